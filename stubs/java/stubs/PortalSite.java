package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the news portal's web site (not part of the app): the pages of the local server's
 * root, which the home web tab (the remote setting WEB_VIEW_MODE_URL) and the web links of the
 * content API's items and the sports API's games point at. "/" is the home page (each section
 * with its headlines, from stubs/data/sections.json and news.json), "/SECTION/ID" an item's page,
 * "/esportes/futebol/jogo/ID" a game's page (stubs/data/games.json); other paths are 404.
 */
final class PortalSite {
    private PortalSite() {}

    static void register() {
        LocalServer.route("/", PortalSite::page);
    }

    private static void page(HttpExchange e) throws IOException {
        String path = e.getRequestURI().getPath();
        StringBuilder html = new StringBuilder();
        if (path.equals("/")) {
            html.append("<h1>Notícias</h1>");
            for (JsonElement s : JsonParser.parseString(LocalServer.data("sections.json")).getAsJsonArray()) {
                String slug = s.getAsJsonObject().get("slug").getAsString();
                html.append("<h2>").append(text(s.getAsJsonObject().get("name"))).append("</h2><ul>");
                for (JsonElement n : JsonParser.parseString(LocalServer.data("news.json")).getAsJsonArray()) {
                    if (n.getAsJsonObject().get("section").getAsString().equals(slug)) {
                        html.append("<li><a href=\"/").append(slug).append('/').append(n.getAsJsonObject().get("id").getAsString())
                                .append("\">").append(text(n.getAsJsonObject().get("title"))).append("</a></li>");
                    }
                }
                html.append("</ul>");
            }
        } else if (path.startsWith("/esportes/futebol/jogo/")) {
            JsonObject game = SportsApi.game(path.substring("/esportes/futebol/jogo/".length()));
            if (game != null) {
                JsonObject home = game.getAsJsonObject("home_team");
                JsonObject away = game.getAsJsonObject("away_team");
                html.append("<h1>").append(text(home.get("name"))).append(' ').append(home.get("goals").isJsonNull() ? "" : home.get("goals"))
                        .append(" x ").append(away.get("goals").isJsonNull() ? "" : away.get("goals")).append(' ').append(text(away.get("name")))
                        .append("</h1><p>").append(text(game.getAsJsonObject("league").get("name"))).append(" · ")
                        .append(text(game.get("venue_name"))).append(" · ").append(text(game.get("date"))).append("</p>");
            }
        } else {
            for (JsonElement n : JsonParser.parseString(LocalServer.data("news.json")).getAsJsonArray()) {
                JsonObject item = n.getAsJsonObject();
                if (path.equals("/" + item.get("section").getAsString() + "/" + item.get("id").getAsString())) {
                    html.append("<h1>").append(text(item.get("title"))).append("</h1><h2>").append(text(item.get("subtitle")))
                            .append("</h2><p>").append(text(item.get("author"))).append("</p>")
                            .append(item.has("body") ? item.get("body").getAsString() : "");
                }
            }
        }
        byte[] bytes = ("<!DOCTYPE html><html lang=\"pt-BR\"><head><meta charset=\"utf-8\"><title>Portal de notícias</title></head><body>"
                + (html.length() == 0 ? "<h1>Página não encontrada</h1>" : html) + "</body></html>").getBytes(StandardCharsets.UTF_8);
        e.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        e.sendResponseHeaders(html.length() == 0 ? 404 : 200, bytes.length);
        try (OutputStream out = e.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String text(JsonElement value) {
        return value.getAsString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
