package stubs;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the push SDK's backend (not part of the app), served by {@link LocalServer} under
 * /mdm/ (the app's mdm_base_url setting). POST /mdm/init registers a device: it answers the
 * user's id ("euid", the same one again for a known advertising id and app id) and the URLs of
 * the endpoints below. Every other request must carry a registered euid header (else 401, as the
 * SDK expects of its backend): GET /mdm/config answers stubs/data/mdm-config.json; a POST to
 * coupons, appInstall or marketplace answers that list of stubs/data/mdm-inbox.json (as "coupons",
 * "appInstall", "products"), keeping the posted preferences as below, less the items whose dateEnd has passed and, when the posted
 * preferences name categories, those of other categories; GET /mdm/featured (the
 * mdm_inbox_featured_url setting) answers the newest article of stubs/data/news.json; a POST, PUT or
 * DELETE to any other name (notificationDeliver, notificationOpen, notificationToken,
 * notificationOptIn, the inbox and in-app reports, ...) is kept in memory under that name, and a
 * GET of such a name answers what that user posted there, as {"items": [...]}.
 */
public final class MdmBackend {

    /** The endpoint names the start answer lists (the names the SDK asks its user's endpoints for). */
    static final String[] ENDPOINTS = {"config", "notificationDeliver", "notificationOpen", "notificationToken",
            "notificationOptIn", "notificationInboxStatus", "notificationInboxShare", "notificationInboxDelete",
            "notificationInAppSingle", "notificationInAppMultiple", "notificationInAppText", "couponsOpen",
            "couponsShare", "marketplaceOpen", "marketplaceShare", "appInstallOpen", "appInstallShare",
            "fenlaLia", "dataOptIn", "dataLive", "coupons", "appInstall", "marketplace"};
    /** The inbox list endpoints and the name of their list in the answer (and in mdm-inbox.json). */
    private static final Map<String, String> LISTS = Map.of("coupons", "coupons", "appInstall", "appInstall", "marketplace", "products");

    /** euid -> the registration body (advertisingId, appId, platform, sdkVersion, appVersion). */
    private static final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** endpoint name -> what was sent there: {"euid", "method", "body"}, oldest first. */
    private static final Map<String, List<JSONObject>> posted = new ConcurrentHashMap<>();

    private MdmBackend() {}

    public static void register() {
        LocalServer.route("/mdm/", MdmBackend::handle);
    }

    /** The registered devices by euid. */
    public static Map<String, JSONObject> users() {
        return users;
    }

    /** What was sent to the endpoint [name], oldest first. */
    public static List<JSONObject> posted(String name) {
        return posted.computeIfAbsent(name, n -> Collections.synchronizedList(new ArrayList<>()));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/mdm/".length());
        String method = exchange.getRequestMethod();
        try {
            if (name.equals("init") && method.equals("POST")) {
                LocalServer.reply(exchange, 200, start(exchange, new JSONObject(LocalServer.body(exchange))).toString());
                return;
            }
            String euid = exchange.getRequestHeaders().getFirst("euid");
            if (euid == null || !users.containsKey(euid)) {
                LocalServer.reply(exchange, 401, "{\"error\":\"unknown euid\"}");
            } else if (name.equals("config")) {
                LocalServer.reply(exchange, 200, LocalServer.data("mdm-config.json"));
            } else if (LISTS.containsKey(name) && method.equals("POST")) {
                String body = LocalServer.body(exchange);
                posted(name).add(new JSONObject().put("euid", euid).put("method", method).put("body", body));
                LocalServer.reply(exchange, 200, list(LISTS.get(name), body).toString());
            } else if (name.equals("featured") && method.equals("GET")) {
                LocalServer.reply(exchange, 200, featured().toString());
            } else if (method.equals("GET")) {
                List<JSONObject> items = new ArrayList<>();
                for (JSONObject item : posted(name).toArray(new JSONObject[0])) {
                    if (euid.equals(item.getString("euid"))) items.add(item);
                }
                LocalServer.reply(exchange, 200, new JSONObject().put("items", new JSONArray(items)).toString());
            } else {
                String body = LocalServer.body(exchange);
                JSONObject item = new JSONObject().put("euid", euid).put("method", method).put("body", body);
                posted(name).add(item);
                LocalServer.reply(exchange, 200, "{}");
            }
        } catch (JSONException e) {
            LocalServer.reply(exchange, 400, JSONObject.quote(String.valueOf(e.getMessage())));
        }
    }

    /** The items of the list [key] still running, of the categories the posted preferences name (all when none). */
    private static JSONObject list(String key, String preferences) throws IOException, JSONException {
        JSONArray categories = preferences.isEmpty() ? null : new JSONObject(preferences).optJSONArray("categories");
        JSONArray items = new JSONObject(LocalServer.data("mdm-inbox.json")).getJSONArray(key);
        JSONArray kept = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            boolean running = Instant.parse(item.getString("dateEnd")).isAfter(Instant.now());
            boolean wanted = categories == null || categories.length() == 0 || !item.has("category");
            for (int c = 0; !wanted && c < categories.length(); c++) wanted = categories.optString(c).equals(item.optString("category"));
            if (running && wanted) kept.put(item);
        }
        return new JSONObject().put(key, kept);
    }

    /** The newest article of news.json as the inbox's featured content, linked to its portal page. */
    private static JSONObject featured() throws IOException, JSONException {
        JSONArray news = new JSONArray(LocalServer.data("news.json"));
        JSONObject newest = null;
        for (int i = 0; i < news.length(); i++) {
            JSONObject n = news.getJSONObject(i);
            if (n.getString("type").equals("article") && (newest == null || n.getInt("hoursAgo") < newest.getInt("hoursAgo"))) newest = n;
        }
        if (newest == null) return new JSONObject();
        return new JSONObject().put("title", newest.getString("title")).put("body", newest.optString("subtitle"))
                .put("picture", LocalServer.url("/images/" + newest.getString("id") + ".png"))
                .put("url", LocalServer.url("/" + newest.getString("section") + "/" + newest.getString("id")));
    }

    /** Registers the device (one euid per advertising id and app id) and lists its endpoints. */
    private static JSONObject start(HttpExchange exchange, JSONObject device) throws JSONException {
        if (device.optString("advertisingId").isEmpty() || device.optString("appId").isEmpty()) {
            return new JSONObject();
        }
        String euid = null;
        for (Map.Entry<String, JSONObject> user : users.entrySet()) {
            JSONObject known = user.getValue();
            if (known.optString("advertisingId").equals(device.optString("advertisingId"))
                    && known.optString("appId").equals(device.optString("appId"))) {
                euid = user.getKey();
            }
        }
        if (euid == null) {
            euid = UUID.randomUUID().toString();
        }
        users.put(euid, device);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/mdm/";
        JSONObject endpoints = new JSONObject();
        for (String name : ENDPOINTS) {
            endpoints.put(name, base + name);
        }
        return new JSONObject().put("euid", euid).put("endpoints", endpoints);
    }
}
