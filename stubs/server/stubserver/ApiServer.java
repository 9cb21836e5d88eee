// Stand-in for the app's REST server, which can't be had here: a small working server on 127.0.0.1.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's REST server: the endpoints of the app's network/*Service interfaces under
 * http://127.0.0.1:PORT/api/v1/, over the catalogue of seed.json (targets, categories, exercises with
 * their workouts). Users, recorded workouts, plans and feedback live in memory; statistics are computed
 * from the recorded workouts. Bodies are read as JSON, url-encoded forms or the query string. A reply is
 * {"status":true,"message":...,"results":...}; an error answers a 4xx code with {"status":false,...},
 * which Retrofit throws on, so the app's ResultWrapper yields a null value. The seed's thumbnails
 * (img/...) are handed out as URLs of this server, which answers each with the plain placeholder
 * image of its kind (category, exercise or workout) kept in img/.
 */
public final class ApiServer {
    private static final String ROOT = "/api/v1/";
    private static final Gson GSON = new Gson();

    private final Clock clock;
    private final JsonObject seed;
    private final Map<Integer, JsonObject> exercises = new HashMap<>(), workouts = new TreeMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    /** app_id → recorded workouts, each {workout_id, date}. */
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<Integer, JsonObject> plans = new LinkedHashMap<>();
    private final Map<Integer, List<Integer>> planWorkouts = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    /** Thumbnail path (img/...) → the kind of placeholder served for it; the objects that show one. */
    private final Map<String, String> images = new HashMap<>();
    private final List<JsonObject> pictured = new ArrayList<>();
    private int lastUserId, lastPlanId;
    private HttpServer http;

    public ApiServer() {
        this(Clock.systemDefaultZone());
    }

    /** The clock dates recorded workouts and tells "today" to the statistics. */
    public ApiServer(Clock clock) {
        this.clock = clock;
        try (Reader in = new InputStreamReader(ApiServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement t : seed.getAsJsonArray("targets")) stamp(t.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("exercises")) {
            JsonObject ex = picture(stamp(e.getAsJsonObject()), "exercise");
            int seconds = 0;
            for (JsonElement w : ex.getAsJsonArray("workouts")) {
                JsonObject wo = picture(w.getAsJsonObject(), "workout");
                wo.addProperty("exercises_id", id(ex));
                wo.addProperty("status", 1);
                workouts.put(id(wo), wo);
                seconds += wo.get("time").getAsInt();
            }
            ex.addProperty("estimated_time", (seconds + 59) / 60 + " min");
            exercises.put(id(ex), ex);
        }
        for (JsonElement c : seed.getAsJsonArray("categories")) picture(c.getAsJsonObject(), "category");
        routes();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    /** Starts on 127.0.0.1 with an ephemeral port. */
    public ApiServer start() throws IOException {
        return start(0);
    }

    private ApiServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(ROOT, this::handle);
        http.createContext("/img/", this::image);
        http.start();
        for (JsonObject o : pictured) o.addProperty("thumbnail", host() + o.get("thumbnail").getAsString());
        return this;
    }

    private String host() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private JsonObject picture(JsonObject o, String kind) {
        images.put(o.get("thumbnail").getAsString(), kind);
        pictured.add(o);
        return o;
    }

    /** GET img/NAME.png or .gif: the placeholder of NAME's kind in that format; 404 for other names. */
    private void image(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String ext = path.substring(path.lastIndexOf('.') + 1);
        String kind = images.get(path);
        try (InputStream in = kind == null ? null : ApiServer.class.getResourceAsStream("img/" + kind + "." + ext)) {
            if (in == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            reply(ex, 200, "image/" + ext, in.readAllBytes());
        }
    }

    /** The value for the app's system property app.base.url, e.g. http://127.0.0.1:40123/api/v1/. */
    public String baseUrl() {
        return host() + ROOT.substring(1);
    }

    public void stop() {
        http.stop(0);
    }

    /** Texts received by feedback/create, oldest first. */
    public synchronized List<String> feedbacks() {
        List<String> texts = new ArrayList<>();
        for (JsonObject f : feedbacks) texts.add(f.get("content_feedback").getAsString());
        return texts;
    }

    private void routes() {
        route("GET", "master/target/list", r -> ok("Targets", seed.get("targets")));
        route("GET", "category/list", r -> {
            String type = r.get("type");
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("type").getAsString().equals(type)) continue;
                JsonArray exs = new JsonArray();
                for (JsonElement id : c.getAsJsonArray("exercises")) {
                    JsonObject ex = exercises.get(id.getAsInt());
                    exs.add(obj("id", ex.get("id"), "name", ex.get("name"), "thumbnail", ex.get("thumbnail"),
                            "level", ex.get("level"), "workouts", ex.getAsJsonArray("workouts").size()));
                }
                list.add(obj("id", c.get("id"), "name", c.get("name"), "thumbnail", c.get("thumbnail"),
                        "level", c.get("level"), "exercises", exs));
            }
            if (list.size() == 0) throw new ApiError(404, "Unknown category type " + type);
            JsonObject res = ok("Categories", list);
            JsonObject banner = exercises.get(seed.get("banner_exercise").getAsInt());
            if (type.equals("home")) res.add("extraData", obj("id", banner.get("id"), "name", banner.get("name"),
                    "description", banner.get("description"), "thumbnail", banner.get("thumbnail")));
            return res;
        });
        route("GET", "exercises/detail/(\\d+)", r -> ok("Exercise", find(exercises, r.seg(1), "Exercise")));
        route("GET", "workouts/list", r -> {
            JsonArray page = new JsonArray();
            workouts.values().stream().skip(Math.max(0, r.num("offset", 0)))
                    .limit(Math.max(0, r.num("limit", 25))).forEach(page::add);
            return ok("Workouts", page);
        });

        route("POST", "users/me", r -> ok("User", user(r.get("app_id"))));
        route("POST", "users/create", r -> {
            // Creating an existing app_id again updates its profile.
            JsonObject u = users.computeIfAbsent(r.get("app_id"),
                    id -> obj("id", ++lastUserId, "app_id", id, "created_at", now()));
            return ok("User saved", profile(u, r));
        });
        route("PUT", "users/edit/([^/]+)", r -> ok("User updated", profile(user(r.path.group(1)), r)));
        route("POST", "users/restart", r -> {
            String appId = r.get("app_id");
            user(appId);
            List<JsonObject> removed = records.remove(appId);
            return ok("Progress restarted", obj("app_id", appId, "deleted_workouts", removed == null ? 0 : removed.size()));
        });
        route("POST", "users/create/workout", r -> {
            String appId = r.get("app_id");
            user(appId);
            JsonObject w = find(workouts, r.num("workout_id"), "Workout");
            String date = LocalDate.now(clock).toString();
            records.computeIfAbsent(appId, id -> new ArrayList<>()).add(obj("workout_id", id(w), "date", date));
            JsonObject res = ok("Workout recorded", date);
            res.add("extraData", w);
            return res;
        });

        route("GET", "plans/list", r -> ok("Plans", plansOf(r.get("app_id"))));
        route("POST", "plans/create", r -> {
            String appId = r.get("app_id");
            JsonObject p = obj("id", ++lastPlanId, "sort_order", plansOf(appId).size(), "app_id", appId,
                    "name", r.get("name"), "status", 1, "created_at", now(), "updated_at", now());
            plans.put(lastPlanId, p);
            planWorkouts.put(lastPlanId, new ArrayList<>());
            return ok("Plan created", plan(p));
        });
        route("PUT", "plans/edit/(\\d+)", r -> {
            JsonObject p = find(plans, r.seg(1), "Plan");
            String appId = p.get("app_id").getAsString();
            if (!appId.equals(r.get("app_id"))) throw new ApiError(403, "Plan " + id(p) + " belongs to another user");
            p.addProperty("name", r.get("name"));
            p.addProperty("updated_at", now());
            return ok("Plan updated", plansOf(appId));
        });
        route("DELETE", "plans/delete/(\\d+)", r -> {
            planWorkouts.remove(id(find(plans, r.seg(1), "Plan")));
            plans.remove(r.seg(1));
            return new JsonPrimitive("Plan deleted");
        });
        route("GET", "plans/workouts", r -> {
            JsonArray list = new JsonArray();
            for (int id : workoutsOf(r.num("plan_id"))) list.add(workouts.get(id));
            return ok("Workouts of plan", list);
        });
        route("POST", "plans/create/workout", r -> {
            List<Integer> list = workoutsOf(r.num("plan_id"));
            JsonObject w = find(workouts, r.num("workout_id"), "Workout");
            if (!list.contains(id(w))) list.add(id(w));
            return ok("Workout added", w);
        });
        route("DELETE", "plans/delete/workout/(\\d+)/(\\d+)", r -> {
            if (!workoutsOf(r.seg(1)).remove(Integer.valueOf(r.seg(2))))
                throw new ApiError(404, "Workout " + r.seg(2) + " is not in plan " + r.seg(1));
            return new JsonPrimitive("Workout removed");
        });
        route("POST", "plans/workouts/sort", r -> {
            // The given ids come first in the given order; ids of the plan left out keep theirs.
            List<Integer> list = workoutsOf(r.num("plan_id")), order = new ArrayList<>();
            JsonElement given = r.body.get("sort_order");
            if (given == null || !given.isJsonArray()) throw new ApiError(422, "The sort_order field must be an array.");
            for (JsonElement e : given.getAsJsonArray()) {
                if (!list.contains(e.getAsInt())) throw new ApiError(422, "Workout " + e + " is not in the plan");
                if (!order.contains(e.getAsInt())) order.add(e.getAsInt());
            }
            for (Integer id : list) if (!order.contains(id)) order.add(id);
            list.clear();
            list.addAll(order);
            return ok("Workouts sorted", GSON.toJsonTree(order));
        });

        route("POST", "statistical/chart", this::statistics);
        route("POST", "feedback/create", r -> {
            JsonObject f = obj("id", feedbacks.size() + 1, "content_feedback", r.get("content_feedback"),
                    "app_id", r.get("app_id"), "created_at", now());
            feedbacks.add(f);
            return ok("Feedback received", f);
        });
    }

    /**
     * Figures of the user's recorded workouts: today and all-time totals, per day of start_date..end_date
     * (yyyy-MM-dd) the calories (chart) and a 1/0 flag for "trained that day" (weekly_goals), and with
     * exercise_id that exercise's totals over the same days. A workout counts its own calories and time.
     */
    private JsonElement statistics(Req r) {
        String appId = r.get("app_id");
        user(appId);
        LocalDate from = date(r.get("start_date")), to = date(r.get("end_date")), today = LocalDate.now(clock);
        if (to.isBefore(from)) throw new ApiError(422, "The end_date must not be before start_date.");
        List<JsonObject> done = records.getOrDefault(appId, List.of());
        JsonArray chart = new JsonArray(), goals = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            double[] day = sum(done, d, d, null);
            chart.add(obj("date", d.toString(), "calories", day[1]));
            goals.add(day[0] > 0 ? 1 : 0);
        }
        JsonObject res = obj("today", total(sum(done, today, today, null)), "total", total(sum(done, null, null, null)),
                "chart", chart, "weekly_goals", goals);
        if (r.params.containsKey("exercise_id")) {
            double[] ex = sum(done, from, to, id(find(exercises, r.num("exercise_id"), "Exercise")));
            res.add("exercise", obj("workouts", (int) ex[0], "calories", ex[1], "time", (int) ex[2]));
        }
        return ok("Statistics", res);
    }

    /** {workouts, calories, seconds} of the records dated from..to (null: unbounded), of one exercise if given. */
    private double[] sum(List<JsonObject> done, LocalDate from, LocalDate to, Integer exerciseId) {
        double[] s = new double[3];
        for (JsonObject rec : done) {
            LocalDate d = LocalDate.parse(rec.get("date").getAsString());
            JsonObject w = workouts.get(rec.get("workout_id").getAsInt());
            if (from != null && d.isBefore(from) || to != null && d.isAfter(to)
                    || exerciseId != null && exerciseId != w.get("exercises_id").getAsInt()) continue;
            s[0]++;
            s[1] += w.get("calories").getAsDouble();
            s[2] += w.get("time").getAsInt();
        }
        return s;
    }

    private static JsonObject total(double[] s) {
        return obj("workouts", (int) s[0], "calories", Math.round(s[1]), "time", (int) s[2]);
    }

    private JsonObject profile(JsonObject user, Req r) {
        for (String key : new String[] {"name", "height", "weight"})
            if (r.params.containsKey(key)) user.addProperty(key, r.params.get(key));
        if (r.params.containsKey("target")) user.addProperty("target", r.num("target"));
        user.addProperty("updated_at", now());
        return user;
    }

    private JsonObject user(String appId) {
        return find(users, appId, "User");
    }

    private JsonArray plansOf(String appId) {
        user(appId);
        JsonArray list = new JsonArray();
        for (JsonObject p : plans.values()) if (p.get("app_id").getAsString().equals(appId)) list.add(plan(p));
        return list;
    }

    private JsonObject plan(JsonObject p) {
        JsonObject copy = p.deepCopy();
        copy.addProperty("workouts", planWorkouts.get(id(p)).size());
        return copy;
    }

    private List<Integer> workoutsOf(int planId) {
        return planWorkouts.get(id(find(plans, planId, "Plan")));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            out = dispatch(ex);
        } catch (ApiError e) {
            code = e.code;
            out = obj("status", false, "message", e.getMessage());
        } catch (RuntimeException e) {
            // A body or field of the wrong form is the client's fault; anything else is the server's.
            boolean malformed = e instanceof JsonParseException || e instanceof IllegalStateException
                    || e instanceof NumberFormatException || e instanceof UnsupportedOperationException;
            code = malformed ? 400 : 500;
            out = obj("status", false, "message", (malformed ? "Malformed request: " : "Server error: ") + e);
        }
        reply(ex, code, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(ROOT.length());
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(ex.getRequestMethod())) continue;
            Req r = new Req(m);
            form(ex.getRequestURI().getRawQuery(), r.params);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            if (type.startsWith("application/json") && !body.isBlank()) {
                r.body = new JsonParser().parse(body).getAsJsonObject();
                r.body.entrySet().forEach(e -> {
                    if (e.getValue().isJsonPrimitive()) r.params.put(e.getKey(), e.getValue().getAsString());
                });
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                form(body, r.params);
            }
            return route.handler.apply(r);
        }
        throw new ApiError(pathKnown ? 405 : 404, (pathKnown ? "Method not allowed: " : "Not found: ") + path);
    }

    private void route(String method, String path, Function<Req, JsonElement> handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private static JsonObject ok(String message, Object results) {
        return obj("status", true, "message", message, "results", results);
    }

    /** A JSON object of key, value pairs; a value is a JsonElement or anything Gson serialises. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static <K> JsonObject find(Map<K, JsonObject> map, K key, String what) {
        JsonObject o = map.get(key);
        if (o == null) throw new ApiError(404, what + " " + key + " not found");
        return o;
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private JsonObject stamp(JsonObject o) {
        o.addProperty("status", 1);
        o.addProperty("created_at", now());
        o.addProperty("updated_at", now());
        return o;
    }

    private String now() {
        return Instant.now(clock).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s);
        } catch (DateTimeParseException e) {
            throw new ApiError(422, "Dates are yyyy-MM-dd, not " + s);
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Function<Req, JsonElement> handler;

        Route(String method, Pattern path, Function<Req, JsonElement> handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    /** One request: the matched path, the query/body fields as strings, and the JSON body if any. */
    private static final class Req {
        final Matcher path;
        final Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();

        Req(Matcher path) {
            this.path = path;
        }

        String get(String key) {
            String v = params.get(key);
            if (v == null || v.isEmpty()) throw new ApiError(422, "The " + key + " field is required.");
            return v;
        }

        int num(String key) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                throw new ApiError(422, "The " + key + " field must be an integer.");
            }
        }

        int num(String key, int fallback) {
            return params.containsKey(key) ? num(key) : fallback;
        }

        int seg(int group) {
            return Integer.parseInt(path.group(group));
        }
    }

    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
