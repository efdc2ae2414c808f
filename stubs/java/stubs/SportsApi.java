package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the sports API (not part of the app): the routes of the local server under
 * /sports/ (base URL SPORTS_API_URL) for the app's SportsApiService and SubscriptionApiService.
 * The games come from stubs/data/games.json, each on a day given as an offset from today (the
 * server's day, worked out at each request) at a Brasília time; the game subscriptions posted
 * (per push token) are kept in memory while the server runs.
 */
final class SportsApi {
    private static final ZoneOffset BRASILIA = ZoneOffset.ofHours(-3);
    /** Push token to the ids of the games it is subscribed to. */
    private static final Map<String, Set<Long>> subscriptions = new HashMap<>();

    private SportsApi() {}

    static void register() {
        LocalServer.route("/sports/api/", SportsApi::answer);
    }

    private static void answer(HttpExchange e) throws IOException {
        String[] path = e.getRequestURI().getPath().substring("/sports/api/".length()).split("/");
        boolean post = e.getRequestMethod().equals("POST");
        try {
            if (post && path.length == 1 && (path[0].equals("subscribe") || path[0].equals("unsubscribe"))) {
                subscription(e, path[0].equals("subscribe"));
            } else if (post) {
                LocalServer.reply(e, 405, message(false, "Método não permitido"));
            } else if (path.length == 1 && path[0].equals("games")) {
                JsonArray games = games(null);
                JsonObject answer = new JsonObject();
                answer.addProperty("success", true);
                answer.add("games", games);
                answer.addProperty("count", games.size());
                answer.addProperty("source", "local");
                LocalServer.reply(e, 200, answer.toString());
            } else if (path.length == 2 && path[0].equals("games")) {
                JsonObject game = game(path[1]);
                LocalServer.reply(e, game == null ? 404 : 200, game == null ? message(false, "Jogo não encontrado") : game.toString());
            } else if (path.length == 2 && path[0].equals("livegameslist")) {
                JsonArray games = games(LocalDate.parse(path[1]));
                JsonObject answer = new JsonObject();
                answer.addProperty("success", true);
                answer.addProperty("lastUpdated", OffsetDateTime.now(BRASILIA).truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                answer.addProperty("count", games.size());
                answer.add("games", games);
                LocalServer.reply(e, 200, answer.toString());
            } else {
                LocalServer.reply(e, 404, message(false, "Rota não encontrada"));
            }
        } catch (DateTimeParseException ex) {
            LocalServer.reply(e, 400, message(false, "Data inválida: use AAAA-MM-DD"));
        } catch (RuntimeException ex) {
            LocalServer.reply(e, 500, message(false, ex.toString()));
        }
    }

    /** The games of [day] (all when null) by kick-off, with their dates worked out from today. */
    private static JsonArray games(LocalDate day) throws IOException {
        LocalDate today = LocalDate.now();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement g : JsonParser.parseString(LocalServer.data("games.json")).getAsJsonArray()) {
            JsonObject game = g.getAsJsonObject().deepCopy();
            LocalDate date = today.plusDays(game.remove("day").getAsLong());
            if (day == null || day.equals(date)) {
                game.addProperty("date", date + "T" + game.remove("time").getAsString() + ":00-03:00");
                for (String part : new String[] {"home_team", "away_team", "league"}) {
                    JsonObject o = game.getAsJsonObject(part);
                    o.addProperty("logo", LocalServer.url(o.get("logo").getAsString()));
                }
                if (game.has("url_games")) {
                    game.addProperty("url_games", LocalServer.url(game.get("url_games").getAsString()));
                }
                found.add(game);
            }
        }
        found.sort(Comparator.comparing(o -> o.get("date").getAsString()));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return list;
    }

    static JsonObject game(String id) throws IOException {
        for (JsonElement g : games(null)) {
            if (g.getAsJsonObject().get("fixture_id").getAsString().equals(id)) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    /** A form post: subscribe and unsubscribe take fixture_id and token. */
    private static void subscription(HttpExchange e, boolean subscribe) throws IOException {
        Map<String, List<String>> form = LocalServer.params(LocalServer.body(e));
        String id = LocalServer.param(form, "fixture_id", "");
        String token = LocalServer.param(form, "token", "");
        if (id.isEmpty() || token.isEmpty()) {
            LocalServer.reply(e, 400, message(false, "Parâmetros obrigatórios ausentes"));
            return;
        }
        if (game(id) == null) {
            LocalServer.reply(e, 404, message(false, "Jogo não encontrado"));
            return;
        }
        synchronized (subscriptions) {
            Set<Long> games = subscriptions.computeIfAbsent(token, k -> new LinkedHashSet<>());
            String answer;
            if (subscribe) {
                games.add(Long.parseLong(id));
                answer = message(true, "Inscrição realizada");
            } else {
                answer = games.remove(Long.parseLong(id)) ? message(true, "Inscrição cancelada") : message(false, "Inscrição não encontrada");
            }
            // what the server holds, for a run of the app to show
            System.out.println("sports API: token " + token + " is subscribed to games " + games);
            LocalServer.reply(e, 200, answer);
        }
    }

    private static String message(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o.toString();
    }
}
