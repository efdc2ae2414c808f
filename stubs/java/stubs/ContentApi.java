package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Stand-in for the content API (not part of the app): the routes of the local server for the
 * app's CmsService and ArcService (base URL CMS_PATH_URL, /cms/; CmsService's home layout path is
 * absolute, /v1/; an Arc site may also be this server's root, /arc/), SnippetService
 * (SNIPPETS_BASE_URL, /snippets/), the pictures they name (/images/) and the videos' streams (/media/). Sections come from stubs/data/sections.json, news items (articles, galleries,
 * videos) from news.json, snippets from snippets.json; every answer is worked out from them:
 * content by id and type (404 when unknown), headlines and Arc feeds by section and page, the
 * home layout per section, the menu categories grouped from the sections.
 */
final class ContentApi {
    /** The section whose layout CmsService.getHomeLayoutGroups asks for: the home page. */
    static final String HOME_SECTION = "520e62a3090cda3f310083d5";
    /** The portal's web site (PortalSite), where the items' web links point. */
    static final String PORTAL = LocalServer.url("/");
    private static final ZoneOffset BRASILIA = ZoneOffset.ofHours(-3);

    private ContentApi() {}

    static void register() {
        LocalServer.route("/cms/", e -> answer(e, e.getRequestURI().getPath().substring("/cms/".length())));
        LocalServer.route("/v1/", e -> answer(e, e.getRequestURI().getPath().substring(1)));
        LocalServer.route("/arc/", e -> answer(e, e.getRequestURI().getPath().substring(1)));
        LocalServer.route("/snippets/snippet/", e -> {
            JsonElement snippet = json("snippets.json").getAsJsonObject()
                    .get(e.getRequestURI().getPath().substring("/snippets/snippet/".length()));
            reply(e, snippet == null ? null : absolute(snippet));
        });
        LocalServer.route("/images/", ContentApi::image);
        LocalServer.route("/media/", ContentApi::media);
    }

    private static void answer(HttpExchange e, String path) throws IOException {
        try {
            Map<String, List<String>> query = LocalServer.params(e.getRequestURI().getRawQuery());
            String[] parts = path.split("/");
            int arc = path.indexOf("arc/outboundfeeds/ans");
            if (arc >= 0) {
                reply(e, arcFeed(path.substring(0, Math.max(arc - 1, 0)), path.substring(arc + "arc/outboundfeeds/ans".length()), query));
            } else if (parts.length == 2 && List.of("article", "gallery", "video").contains(parts[0])) {
                JsonObject item = find(parts[0], parts[1]);
                reply(e, item == null ? null : content(item));
            } else if (path.equals("v1/r7app/categories")) {
                reply(e, categories());
            } else if (parts.length == 5 && path.startsWith("v1/r7app/sections/") && parts[4].equals("layout_contents")) {
                reply(e, layout(parts[3]));
            } else if (query.containsKey("section[]") || query.containsKey("q")) {
                reply(e, headlines(query));
            } else {
                reply(e, null);
            }
        } catch (RuntimeException ex) {
            LocalServer.reply(e, 500, "{\"error\":\"" + ex + "\"}");
        }
    }

    // ---- look-ups in the data files

    private static JsonElement json(String name) throws IOException {
        return JsonParser.parseString(LocalServer.data(name));
    }

    private static List<JsonObject> sections() throws IOException {
        List<JsonObject> list = new ArrayList<>();
        json("sections.json").getAsJsonArray().forEach(s -> list.add(s.getAsJsonObject()));
        return list;
    }

    private static JsonObject section(String slug) throws IOException {
        return sections().stream().filter(s -> s.get("slug").getAsString().equals(slug)).findFirst().orElseThrow();
    }

    /** The news items, newest first. */
    private static List<JsonObject> news() throws IOException {
        List<JsonObject> list = new ArrayList<>();
        json("news.json").getAsJsonArray().forEach(n -> list.add(n.getAsJsonObject()));
        list.sort(Comparator.comparingInt(n -> n.get("hoursAgo").getAsInt()));
        return list;
    }

    private static JsonObject find(String type, String id) throws IOException {
        return news().stream().filter(n -> n.get("id").getAsString().equals(id) && n.get("type").getAsString().equals(type))
                .findFirst().orElse(null);
    }

    /** The items of the sections whose slug is [slug] or lies under it (esportes holds esportes/futebol). */
    private static List<JsonObject> inSection(String slug) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : news()) {
            String s = n.get("section").getAsString();
            if (slug == null || s.equals(slug) || s.startsWith(slug + "/")) {
                list.add(n);
            }
        }
        return list;
    }

    private static <T> List<T> page(List<T> list, int from, int size) {
        return list.subList(Math.min(Math.max(from, 0), list.size()), Math.min(Math.max(from, 0) + Math.max(size, 0), list.size()));
    }

    private static int number(Map<String, List<String>> query, String name, int fallback) {
        try {
            return Integer.parseInt(LocalServer.param(query, name, String.valueOf(fallback)));
        } catch (NumberFormatException ex) {
            return fallback;
        }
    }

    // ---- the answers

    /**
     * ArcService: "<site>/arc/outboundfeeds/ans/category/<path>" (or ".../ans/" for every section)
     * is a list paged by from/size; "<site>/arc/outboundfeeds/ans" is the one item at [from] of the
     * site's section (every section when the site names none).
     */
    private static JsonElement arcFeed(String site, String rest, Map<String, List<String>> query) throws IOException {
        int from = number(query, "from", 0);
        if (rest.isEmpty()) {
            boolean known = sections().stream().anyMatch(s -> s.get("slug").getAsString().equals(site));
            List<JsonObject> items = page(inSection(known ? site : null), from, 1);
            return items.isEmpty() ? null : arcItem(items.get(0));
        }
        String category = rest.startsWith("/category/") ? rest.substring("/category/".length()).replaceAll("/+$", "") : null;
        JsonArray list = new JsonArray();
        for (JsonObject n : page(inSection(category), from, number(query, "size", 10))) {
            list.add(arcItem(n));
        }
        return list;
    }

    private static JsonObject arcItem(JsonObject n) throws IOException {
        JsonObject item = new JsonObject();
        item.add("promo_items", obj("basic", obj("url", image(n))));
        item.add("headlines", obj("basic", n.get("title")));
        item.add("taxonomy", obj("primary_section", obj("name", section(n.get("section").getAsString()).get("name"))));
        item.addProperty("canonical_url", "/" + n.get("section").getAsString() + "/" + n.get("id").getAsString());
        return item;
    }

    /** CmsService headlines: the items of the sections in section[] (and their sub-sections when hierarchy is true) matching q, paged by page (from 1)/per_page. */
    private static JsonArray headlines(Map<String, List<String>> query) throws IOException {
        List<String> ids = query.getOrDefault("section[]", List.of());
        boolean hierarchy = Boolean.parseBoolean(LocalServer.param(query, "hierarchy", "false"));
        String q = LocalServer.param(query, "q", "").trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject n : news()) {
            JsonObject s = section(n.get("section").getAsString());
            boolean inSection = ids.isEmpty() || ids.contains(s.get("id").getAsString())
                    || (hierarchy && s.has("parent") && ids.contains(s.get("parent").getAsString()));
            String text = (n.get("title").getAsString() + " " + n.get("subtitle").getAsString()).toLowerCase();
            if (inSection && (q.isEmpty() || q.equals("*") || text.contains(q))) {
                found.add(n);
            }
        }
        int perPage = number(query, "per_page", 10);
        JsonArray list = new JsonArray();
        for (JsonObject n : page(found, (Math.max(number(query, "page", 1), 1) - 1) * perPage, perPage)) {
            JsonObject s = section(n.get("section").getAsString());
            JsonObject h = common(n, s, "id", "title", "type");
            h.addProperty("url", webUrl(n));
            h.addProperty("cover_image", image(n));
            JsonArray sectionIds = new JsonArray();
            sectionIds.add(s.get("id"));
            if (s.has("parent")) {
                sectionIds.add(s.get("parent"));
            }
            h.add("section_ids_mv_s", sectionIds);
            list.add(h);
        }
        return list;
    }

    /** The home page's layout: a group per section that has a "home" layout type, with its newest items; a section's id gives its own group. */
    private static JsonArray layout(String sectionId) throws IOException {
        JsonArray groups = new JsonArray();
        for (JsonObject s : sections()) {
            boolean wanted = sectionId.equals(HOME_SECTION) ? s.has("home") : s.get("id").getAsString().equals(sectionId);
            if (!wanted) {
                continue;
            }
            JsonObject group = new JsonObject();
            group.add("group", s.get("name"));
            group.add("section_id", s.get("id"));
            group.add("section_color", s.get("color"));
            group.addProperty("type", s.has("home") ? s.get("home").getAsString() : "group");
            JsonArray medias = new JsonArray();
            for (JsonObject n : page(inSection(s.get("slug").getAsString()), 0, 4)) {
                JsonObject m = new JsonObject();
                m.add("resource_id", n.get("id"));
                m.add("title", n.get("title"));
                m.addProperty("url", webUrl(n));
                m.add("section_name", section(n.get("section").getAsString()).get("name"));
                m.add("section_color", s.get("color"));
                m.addProperty("image", image(n));
                m.add("type_media", n.get("type"));
                medias.add(m);
            }
            group.add("medias", medias);
            groups.add(group);
        }
        return groups.isEmpty() ? null : groups;
    }

    /** The menu categories (CategoryDto and InterestCategory read the same list): the sections grouped by their category. */
    private static JsonArray categories() throws IOException {
        Map<String, JsonObject> byName = new LinkedHashMap<>();
        for (JsonObject s : sections()) {
            String name = s.get("category").getAsString();
            JsonObject category = byName.computeIfAbsent(name, k -> {
                JsonObject c = new JsonObject();
                c.addProperty("name", k);
                c.addProperty("url", PORTAL + s.get("slug").getAsString());
                c.addProperty("image", LocalServer.url("/images/" + s.get("slug").getAsString() + ".png"));
                c.add("section_color", s.get("color"));
                c.add("sections", new JsonArray());
                return c;
            });
            JsonObject entry = new JsonObject();
            entry.add("id", s.get("id"));
            entry.add("name", s.get("name"));
            entry.add("title", s.get("name"));
            category.getAsJsonArray("sections").add(entry);
        }
        JsonArray list = new JsonArray();
        byName.values().forEach(list::add);
        return list;
    }

    /** An article, gallery or video as CmsService reads it (ArticleDto, GalleryDto, VideoDto). */
    private static JsonObject content(JsonObject n) throws IOException {
        JsonObject s = section(n.get("section").getAsString());
        JsonObject c = common(n, s, "title", "subtitle", "author");
        c.addProperty("url", webUrl(n));
        c.addProperty("shortened_url", webUrl(n));
        c.addProperty("created_at", c.get("first_published_at").getAsString());
        c.add("section_id", s.get("id"));
        switch (n.get("type").getAsString()) {
            case "article":
                c.addProperty("content_r7app", n.get("body").getAsString());
                c.add("content", new JsonArray());
                c.getAsJsonArray("content").add(obj("article", n.get("body")));
                c.addProperty("cover_r7app", image(n));
                c.addProperty("cover_image", image(n));
                break;
            case "gallery":
                c.addProperty("cover_r7app", image(n));
                JsonArray photos = new JsonArray();
                JsonArray data = n.getAsJsonArray("photos");
                for (int i = 0; i < data.size(); i++) {
                    JsonObject photo = data.get(i).getAsJsonObject().deepCopy();
                    photo.addProperty("image_url", LocalServer.url("/images/" + n.get("id").getAsString() + "-" + (i + 1) + ".png"));
                    photo.addProperty("position", i + 1);
                    photo.add("author", n.get("author"));
                    photos.add(photo);
                }
                c.add("content", photos);
                break;
            default:
                c.add("id", n.get("id"));
                c.addProperty("thumb", image(n));
                c.addProperty("description", "<p>" + n.get("subtitle").getAsString() + "</p>");
                c.add("section", s.get("name"));
                c.addProperty("media_url_hls", LocalServer.url("/media/" + n.get("id").getAsString() + ".m3u8"));
                c.add("media_duration", n.get("duration"));
        }
        return c;
    }

    /** The fields every answer shares: [names] copied from the item, its section's name and colour, its publication time. */
    private static JsonObject common(JsonObject n, JsonObject s, String... names) {
        JsonObject c = new JsonObject();
        for (String name : names) {
            c.add(name, n.get(name));
        }
        c.add("canonical_section_name_t", s.get("name"));
        c.add("section_color", s.get("color"));
        c.addProperty("first_published_at", OffsetDateTime.now(BRASILIA).minusHours(n.get("hoursAgo").getAsInt())
                .truncatedTo(ChronoUnit.MINUTES).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        return c;
    }

    private static String webUrl(JsonObject n) {
        return PORTAL + n.get("section").getAsString() + "/" + n.get("id").getAsString();
    }

    private static String image(JsonObject n) {
        return LocalServer.url("/images/" + n.get("id").getAsString() + ".png");
    }

    private static JsonObject obj(String name, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) {
            o.add(name, (JsonElement) value);
        } else {
            o.addProperty(name, (String) value);
        }
        return o;
    }

    /** [e] with the data files' "/..." paths made absolute on this server. */
    private static JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(entry -> o.add(entry.getKey(), absolute(entry.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(item -> a.add(absolute(item)));
            return a;
        }
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
                ? new com.google.gson.JsonPrimitive(LocalServer.url(e.getAsString())) : e;
    }

    static void reply(HttpExchange e, JsonElement answer) throws IOException {
        LocalServer.reply(e, answer == null ? 404 : 200, answer == null ? "{\"error\":\"not found\"}" : answer.toString());
    }

    /**
     * A video's HLS stream: the playlist /media/ID.m3u8 (404 when ID is no video) names one
     * segment, /media/ID.ts, the 2-second clip stubs/data/video.ts.
     */
    private static void media(HttpExchange e) throws IOException {
        String name = e.getRequestURI().getPath().substring("/media/".length());
        int dot = Math.max(name.lastIndexOf('.'), 0);
        String id = name.substring(0, dot);
        String kind = name.substring(dot);
        if (find("video", id) == null || !(kind.equals(".m3u8") || kind.equals(".ts"))) {
            reply(e, null);
            return;
        }
        byte[] body = kind.equals(".ts") ? java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs", "data", "video.ts"))
                : ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:2.0,\n" + id
                        + ".ts\n#EXT-X-ENDLIST\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        e.getResponseHeaders().set("Content-Type", kind.equals(".ts") ? "video/mp2t" : "application/vnd.apple.mpegurl");
        e.sendResponseHeaders(200, body.length);
        try (OutputStream out = e.getResponseBody()) {
            out.write(body);
        }
    }

    /** A picture of one solid colour (picked from its name) for every /images/NAME.png. */
    private static void image(HttpExchange e) throws IOException {
        String name = e.getRequestURI().getPath().substring("/images/".length());
        BufferedImage picture = new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = picture.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.75f));
        g.fillRect(0, 0, 640, 360);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        e.getResponseHeaders().set("Content-Type", "image/png");
        e.sendResponseHeaders(200, png.size());
        try (OutputStream out = e.getResponseBody()) {
            png.writeTo(out);
        }
    }
}
