package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Stand-in for the app's server, which can't be had: an HTTP server on this machine that answers
 * each request of the app, at the path that the stand-in rest library gives its URL, with a reply
 * worked out from data.json beside this file and the request's form fields. Replies have the
 * shape {error, msg, data}; pages under page/ are HTML. Match times are minutes from now in the
 * data, so upcoming matches stay upcoming. Teams that users save are kept while it runs.
 * Run alone: mvn -q test-compile exec:java (REST_BASE_URL sets its address).
 */
public class StandInServer {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";
    private static final int RESULTS_PAGE_SIZE = 5;

    private final JsonObject data;
    private final HttpServer http;
    private final List<JsonObject> teams = new CopyOnWriteArrayList<>();

    public StandInServer(String baseUrl, Path dataFile) throws IOException {
        data = new Gson().fromJson(Files.readString(dataFile), JsonObject.class);
        URI uri = URI.create(baseUrl);
        http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        String baseUrl = System.getenv().getOrDefault("REST_BASE_URL", DEFAULT_BASE_URL);
        new StandInServer(baseUrl, Path.of("stubs/server/data.json")).start();
        System.out.println("Stand-in server listening at " + baseUrl);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The teams saved so far, each with its user, match, players, captain and vice-captain.
     */
    public List<JsonObject> getTeams() {
        return teams;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        byte[] body;
        String type;
        int status = 200;
        if (path.startsWith("page/")) {
            JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(path.substring(5));
            type = "text/html; charset=utf-8";
            if (page == null) {
                status = 404;
                body = "<html><body>Page not found</body></html>".getBytes(StandardCharsets.UTF_8);
            } else {
                body = ("<html><head><title>" + page.get("title").getAsString() + "</title></head><body><h1>"
                        + page.get("title").getAsString() + "</h1><p>" + page.get("body").getAsString()
                        + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            }
        } else {
            type = "application/json; charset=utf-8";
            body = answer(path, params).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    public JsonObject answer(String request, Map<String, String> p) {
        if (request.equals("UserLoginUrl")) return login(p.get("userid"), p.get("password"));
        if (request.equals("GetGameTypeUrl")) return ok("", data.get("gametypes"));
        if (request.equals("GetAllSeries")) return ok("", seriesList());
        JsonObject user = find(data.getAsJsonArray("users"), "id", p.get("userid"));
        if (user == null) return error("Please login again.");
        JsonObject profile = user.getAsJsonObject("profile");
        switch (request) {
            case "GetProfileDetailUrl":
            case "GetReferCodeUrl":
                return ok("", profile);
            case "GetPlayedDataURL":
                return ok("", user.get("played"));
            case "GetuserBalanceURL": {
                JsonObject balance = new JsonObject();
                balance.addProperty("totalbalance", user.get("balance").getAsString());
                return ok("", balance);
            }
            case "SendVerifyEmailUrl":
                if (!"0".equals(profile.get("isemailverify").getAsString())) return error("Your email is already verified.");
                return ok("A verification link has been sent to " + profile.get("email").getAsString() + ".", null);
            case "GetListMatchFrontUrl": {
                JsonObject reply = ok("", matches(p.get("gameid"), "fixtures", 0));
                reply.addProperty("serverdate", now());
                reply.addProperty("notificationcount", user.get("unread").getAsInt());
                return reply;
            }
            case "GetMyMatchesUrl": {
                String atype = p.getOrDefault("atype", "");
                int page = atype.equals("results") ? Integer.parseInt(p.getOrDefault("page", "1")) : 0;
                JsonObject reply = ok("", matches(p.get("gameid"), atype, page));
                reply.addProperty("serverdate", now());
                return reply;
            }
            case "GetMatchContestListFrontUrl": {
                return ok("", select("contests", contest -> is(contest, "matchid", p.get("matchid"))));
            }
            case "GetPlayersUrl": {
                JsonObject match = find(data.getAsJsonArray("matches"), "matchid", p.get("matchid"));
                return match == null ? error("Match not found.") : ok("", players(match));
            }
            case "CreateTeamUrl":
                return createTeam(user, p);
            case "GetPlayerDetailsUrl": {
                return ok("", select("points", point -> is(point, "pid", p.get("pid")) && is(point, "seriesid", p.get("seriesid"))));
            }
            case "SeriesLeaderBoard": {
                JsonObject series = find(data.getAsJsonArray("series"), "seriesid", p.get("seriesid"));
                return series == null ? error("Series not found.") : ok("", series.get("leaderboard"));
            }
            default:
                return error("This request is not served here.");
        }
    }

    private JsonObject login(String userId, String password) {
        JsonObject user = find(data.getAsJsonArray("users"), "id", userId);
        if (user == null) return error("No account with this user id.");
        if (!user.get("password").getAsString().equals(password)) return error("Wrong password.");
        return ok("Welcome back!", user.get("profile"));
    }

    private JsonArray seriesList() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("series")) {
            JsonObject series = e.getAsJsonObject().deepCopy();
            series.remove("leaderboard");
            list.add(series);
        }
        return list;
    }

    /**
     * The game's matches of one kind (fixtures, live or results), with their start in epoch
     * seconds; page 0 gives all, else that page of RESULTS_PAGE_SIZE.
     */
    private JsonArray matches(String gameId, String atype, int page) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("matches")) {
            JsonObject match = e.getAsJsonObject();
            if (match.get("gameid").getAsString().equals(gameId) && match.get("atype").getAsString().equals(atype)) {
                JsonObject copy = match.deepCopy();
                copy.remove("atype");
                copy.addProperty("mdate", now() + copy.remove("startsin").getAsLong() * 60);
                found.add(copy);
            }
        }
        if (page > 0) found = found.subList(Math.min(found.size(), (page - 1) * RESULTS_PAGE_SIZE), Math.min(found.size(), page * RESULTS_PAGE_SIZE));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return list;
    }

    private JsonArray players(JsonObject match) {
        return select("players", player -> is(player, "teamname", match.get("team1").getAsString())
                || is(player, "teamname", match.get("team2").getAsString()));
    }

    /**
     * The items of a list in the data that pass the test.
     */
    private JsonArray select(String list, Predicate<JsonObject> test) {
        JsonArray found = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (test.test(e.getAsJsonObject())) found.add(e);
        }
        return found;
    }

    private static boolean is(JsonObject item, String key, String value) {
        return item.get(key).getAsString().equals(value);
    }

    /**
     * Keeps the team when its players all play in the match and the captain and vice-captain are
     * two of them.
     */
    private JsonObject createTeam(JsonObject user, Map<String, String> p) {
        JsonObject match = find(data.getAsJsonArray("matches"), "matchid", p.get("matchid"));
        if (match == null) return error("Match not found.");
        List<String> picked = Arrays.asList(p.getOrDefault("players", "").split(","));
        List<String> allowed = new ArrayList<>();
        players(match).forEach(e -> allowed.add(e.getAsJsonObject().get("pid").getAsString()));
        if (picked.isEmpty() || !allowed.containsAll(picked)) return error("Pick players of this match.");
        String cap = p.get("cap"), vcap = p.get("vcap");
        if (!picked.contains(cap) || !picked.contains(vcap) || cap.equals(vcap))
            return error("Captain and vice-captain must be two of your players.");
        JsonObject team = new JsonObject();
        team.addProperty("userid", user.get("id").getAsString());
        team.addProperty("matchid", p.get("matchid"));
        team.addProperty("players", String.join(",", picked));
        team.addProperty("cap", cap);
        team.addProperty("vcap", vcap);
        teams.add(team);
        return ok("Team " + teams.stream().filter(t -> t.get("userid").equals(team.get("userid"))).count() + " saved.", null);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (is(e.getAsJsonObject(), key, value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject ok(String msg, JsonElement payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", false);
        reply.addProperty("msg", msg);
        if (payload != null) reply.add("data", payload);
        return reply;
    }

    private static JsonObject error(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", true);
        reply.addProperty("msg", msg);
        return reply;
    }
}
