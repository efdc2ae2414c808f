package stubs;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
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
 * SDK expects of its backend): GET /mdm/config answers stubs/data/mdm-config.json; a POST, PUT or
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
            "fenlaLia", "dataOptIn", "dataLive"};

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
