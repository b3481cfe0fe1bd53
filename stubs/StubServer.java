/*
 * Stand-in server for the outside services of the Kino app, which can't be reached here. From the
 * films of films.json it computes the answers of:
 *  - the film catalogue API behind app.movie.scraper.MovieSource (api.kinopoisk.dev):
 *      GET /v1.4/movie           ?page&limit&type(comma list)&genres.id&genres.name&year(N or N-M)
 *                                 &networks.items.name&sortField(ratings.kp|votes.kp|year)&sortType(-1|1)
 *      GET /v1.4/movie/search    ?query&page&limit
 *      GET /v1.4/movie/{kpId}    (404 when unknown)
 *      GET /v1.4/genres
 *      GET /v1.4/premieres       ?year&month(JANUARY..DECEMBER or 1..12; whole year without it)
 *  - the Vibix publisher API behind app.kino.catalog.VibixSource (vibix.org):
 *      GET /api/v1/publisher/videos/kp/{kpId}
 *  - the Apbugall lookup behind MovieSource.fetchPlayerSource (api.apbugall.org):
 *      GET /api/franchise        ?kp&token
 *  - the VeoVeo content API behind app.kino.catalog.PlayerUrlFetcher (webmaster-api.rstprgapipt.com):
 *      POST /v1/contents         {"kinopoiskId":[...],"pagination":{"page","pageSize"}}
 *      GET  /v1/contents/{id}
 *      GET  /v1/domain           (the player's current host, MovieSource.fetchDomain)
 * The app reaches it with the system property kino.host=http://127.0.0.1:PORT, which sends every
 * request of NetworkModule.httpClient here with path and query kept (the services' paths don't
 * overlap; the original host comes along in X-Original-Host).
 *
 * Start (JDK 17+, nothing to build): java stubs/StubServer.java PORT [path/to/films.json]
 * JDK only: the JSON reader and writer are the small class Json at the bottom.
 */

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StubServer {
    static final String[] MONTHS = {"JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE", "JULY",
            "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER", "DECEMBER"};
    static final Pattern MOVIE_ID = Pattern.compile("/v1\\.4/movie/(\\d+)");
    static final Pattern VIBIX = Pattern.compile("/api/v1/publisher/videos/kp/([^/]+)");
    static final Pattern CONTENT = Pattern.compile("/v1/contents/([^/]+)");

    static List<Map<String, Object>> films;
    static List<Map<String, Object>> genres;
    static String veoveoDomain;

    /** A status and a JSON value to send. */
    record Reply(int status, Object body) {}

    /** A reply that ends the handling early (bad parameter, auth, not found). */
    static final class Stop extends RuntimeException {
        final Reply reply;
        Stop(int status, Object body) { super(null, null, false, false); reply = new Reply(status, body); }
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = args.length > 1 ? Path.of(args[1])
                : Files.exists(Path.of("stubs/films.json")) ? Path.of("stubs/films.json") : Path.of("films.json");
        Map<String, Object> root = (Map<String, Object>) Json.parse(Files.readString(file));
        films = (List<Map<String, Object>>) (List<?>) root.get("films");
        genres = (List<Map<String, Object>>) (List<?>) root.get("genres");
        veoveoDomain = (String) root.get("veoveoDomain");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("StubServer on http://127.0.0.1:" + port + " with " + films.size() + " films from " + file);
    }

    static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()),
                    ex.getRequestHeaders(), body);
        } catch (Stop s) {
            reply = s.reply;
        } catch (RuntimeException e) {
            reply = new Reply(500, obj("message", String.valueOf(e)));
        }
        byte[] bytes = Json.write(reply.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status());
    }

    static Reply route(String method, String path, Map<String, String> q, Headers headers, String body) {
        Matcher m;
        if (path.startsWith("/v1.4/")) {
            need(method, "GET");
            if (headers.getFirst("X-API-KEY") == null || headers.getFirst("X-API-KEY").isBlank())
                throw new Stop(401, obj("statusCode", 401, "message", "В запросе не указан токен!", "error", "Unauthorized"));
            if (path.equals("/v1.4/movie")) return catalogue(q);
            if (path.equals("/v1.4/movie/search")) return search(q);
            if ((m = MOVIE_ID.matcher(path)).matches()) return movieById(Long.parseLong(m.group(1)));
            if (path.equals("/v1.4/genres")) return new Reply(200, obj("genres", genres));
            if (path.equals("/v1.4/premieres")) return premieres(q);
        } else if ((m = VIBIX.matcher(path)).matches()) {
            need(method, "GET");
            return vibix(m.group(1));
        } else if (path.equals("/api/franchise")) {
            need(method, "GET");
            return apbugall(q);
        } else if (path.startsWith("/v1/")) {
            String auth = headers.getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7)
                throw new Stop(401, obj("message", "Unauthorized"));
            if (path.equals("/v1/contents")) { need(method, "POST"); return contents(body); }
            if ((m = CONTENT.matcher(path)).matches()) { need(method, "GET"); return contentById(m.group(1)); }
            if (path.equals("/v1/domain")) { need(method, "GET"); return new Reply(200, obj("mainPage", veoveoDomain)); }
        }
        return new Reply(404, obj("message", "Not found: " + path));
    }

    // ---- catalogue API ----

    static Reply catalogue(Map<String, String> q) {
        List<Map<String, Object>> list = new ArrayList<>(films);
        String type = q.get("type");
        if (type != null) {
            Set<String> types = Set.of(type.split(","));
            list.removeIf(f -> !types.contains(f.get("type")));
        }
        Integer genreId = intParam(q, "genres.id", null);
        String genre = q.get("genres.name");
        if (genreId != null) {
            genre = genres.stream().filter(g -> num(g.get("id")) == genreId).map(g -> (String) g.get("name"))
                    .findFirst().orElse("\u0000");
        }
        if (genre != null) {
            String g = genre;
            list.removeIf(f -> !strings(f.get("genres")).contains(g));
        }
        String year = q.get("year");
        if (year != null) {
            String[] range = year.split("-");
            int from = parseInt("year", range[0]), to = range.length > 1 ? parseInt("year", range[1]) : from;
            list.removeIf(f -> f.get("year") == null || num(f.get("year")) < from || num(f.get("year")) > to);
        }
        String network = q.get("networks.items.name");
        if (network != null) list.removeIf(f -> !network.equals(f.get("network")));
        Comparator<Map<String, Object>> order = switch (q.getOrDefault("sortField", "votes.kp")) {
            case "ratings.kp", "rating.kp" -> Comparator.comparingDouble(f -> dbl(f, "rating", "kp"));
            case "votes.kp" -> Comparator.comparingDouble(f -> dbl(f, "votes", "kp"));
            case "year" -> Comparator.<Map<String, Object>>comparingDouble(f -> f.get("year") == null ? 0 : num(f.get("year")))
                    .thenComparing(f -> String.valueOf(f.get("premiere")));
            default -> throw badRequest("sortField must be ratings.kp, votes.kp or year");
        };
        list.sort("1".equals(q.get("sortType")) ? order : order.reversed());
        return page(list, q);
    }

    static Reply search(Map<String, String> q) {
        String query = q.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) throw badRequest("query must not be empty");
        List<Map<String, Object>> list = films.stream()
                .filter(f -> String.valueOf(f.get("name")).toLowerCase(Locale.ROOT).contains(query)
                        || String.valueOf(f.get("enName")).toLowerCase(Locale.ROOT).contains(query))
                .sorted(Comparator.<Map<String, Object>>comparingDouble(f -> dbl(f, "votes", "kp")).reversed())
                .collect(Collectors.toList());
        return page(list, q);
    }

    static Reply page(List<Map<String, Object>> list, Map<String, String> q) {
        int page = intParam(q, "page", 1), limit = intParam(q, "limit", 10);
        if (page < 1 || limit < 1 || limit > 250) throw badRequest("page must be >= 1, limit 1..250");
        int total = list.size(), from = Math.min(total, (page - 1) * limit), to = Math.min(total, from + limit);
        List<Object> docs = list.subList(from, to).stream().map(StubServer::doc).collect(Collectors.toList());
        return new Reply(200, obj("docs", docs, "total", total, "limit", limit, "page", page,
                "pages", (total + limit - 1) / limit));
    }

    static Reply movieById(long id) {
        Map<String, Object> f = film(id);
        if (f == null) return new Reply(404, obj("statusCode", 404, "message", "Фильм не найден", "error", "Not Found"));
        return new Reply(200, doc(f));
    }

    static Reply premieres(Map<String, String> q) {
        if (q.get("year") == null) throw badRequest("year is required");
        int year = parseInt("year", q.get("year"));
        String month = q.get("month");
        int m = 0;
        if (month != null && !month.isBlank()) {
            m = List.of(MONTHS).indexOf(month.toUpperCase(Locale.ROOT)) + 1;
            if (m == 0) m = parseInt("month", month);
            if (m < 1 || m > 12) throw badRequest("month must be JANUARY..DECEMBER or 1..12");
        }
        String prefix = m == 0 ? year + "-" : String.format("%d-%02d-", year, m);
        List<Object> docs = films.stream()
                .filter(f -> String.valueOf(f.get("premiere")).startsWith(prefix))
                .sorted(Comparator.comparing(f -> String.valueOf(f.get("premiere"))))
                .map(StubServer::doc).collect(Collectors.toList());
        return new Reply(200, obj("docs", docs, "total", docs.size()));
    }

    /** A film as the catalogue API's document. */
    static Map<String, Object> doc(Map<String, Object> f) {
        Map<String, Object> d = obj("id", f.get("id"), "name", f.get("name"), "enName", f.get("enName"),
                "year", f.get("year"), "type", f.get("type"),
                "poster", f.get("poster") == null ? null : obj("url", f.get("poster"), "previewUrl", f.get("poster")),
                "backdrop", f.get("backdrop") == null ? null : obj("url", f.get("backdrop"), "previewUrl", f.get("backdrop")),
                "rating", f.get("rating"), "votes", f.get("votes"),
                "description", f.get("description"), "shortDescription", f.get("shortDescription"),
                "genres", named(f.get("genres")), "countries", named(f.get("countries")),
                "premiere", obj("world", f.get("premiere") + "T00:00:00.000Z"),
                "networks", f.get("network") == null ? null : obj("items", named(List.of(f.get("network")))));
        if (f.get("seasons") != null) d.put("seasonsCount", f.get("seasons"));
        return d;
    }

    // ---- Vibix publisher API ----

    @SuppressWarnings("unchecked")
    static Reply vibix(String kp) {
        Map<String, Object> f = film(parseLong("kp", kp));
        if (f == null) return new Reply(404, obj("message", "Video not found"));
        // A film without a Vibix player: the title is known, its player fields are empty.
        Map<String, Object> v = (Map<String, Object>) f.getOrDefault("vibix", Map.of());
        List<Object> voiceovers = new ArrayList<>();
        for (String name : strings(v.get("voiceovers"))) voiceovers.add(obj("id", voiceovers.size() + 1, "name", name));
        return new Reply(200, obj("id", v.isEmpty() ? null : f.get("id"), "kp_id", f.get("id"),
                "type", "tv-series".equals(f.get("type")) ? "serial" : "movie", "year", f.get("year"),
                "name_rus", f.get("name"), "name_eng", f.get("enName"),
                "iframe_url", v.get("iframe_url"), "embed_code", v.get("embed_code"),
                "poster_url", f.get("poster"), "backdrop_url", f.get("backdrop"),
                "description_short", f.get("shortDescription"), "voiceovers", voiceovers, "quality", v.get("quality")));
    }

    // ---- Apbugall lookup ----

    @SuppressWarnings("unchecked")
    static Reply apbugall(Map<String, String> q) {
        if (q.get("token") == null || q.get("token").isBlank())
            return new Reply(403, obj("status", "error", "error_info", "token is required"));
        if (q.get("kp") == null) return new Reply(400, obj("status", "error", "error_info", "kp is required"));
        Map<String, Object> f = film(parseLong("kp", q.get("kp")));
        if (f == null) return new Reply(404, obj("status", "error", "error_info", "not found"));
        Map<String, Object> a = (Map<String, Object>) f.get("apbugall");
        List<Object> results = new ArrayList<>();
        if (a != null) {
            int category = switch (String.valueOf(f.get("type"))) { case "tv-series" -> 2; case "cartoon" -> 3; default -> 1; };
            results.add(obj("id", f.get("id"), "name", f.get("name"), "iframe", a.get("iframe"), "poster", f.get("poster"),
                    "quality", a.get("quality"), "translation", a.get("translation"), "description", f.get("description"),
                    "category", category, "seasons", a.get("seasons"), "last_episode", a.get("last_episode")));
        }
        return new Reply(200, obj("status", "success", "results", results));
    }

    // ---- VeoVeo content API ----

    @SuppressWarnings("unchecked")
    static Reply contents(String body) {
        Object parsed;
        try { parsed = Json.parse(body); } catch (RuntimeException e) { throw badRequest("body is not JSON"); }
        if (!(parsed instanceof Map)) throw badRequest("body must be an object");
        Map<String, Object> req = (Map<String, Object>) parsed;
        Object ids = req.get("kinopoiskId");
        if (!(ids instanceof List)) throw badRequest("kinopoiskId must be an array");
        Map<String, Object> pg = req.get("pagination") instanceof Map ? (Map<String, Object>) req.get("pagination") : Map.of();
        int page = pg.get("page") == null ? 1 : (int) num(pg.get("page"));
        int size = pg.get("pageSize") == null ? 20 : (int) num(pg.get("pageSize"));
        if (page < 1 || size < 1) throw badRequest("page and pageSize must be >= 1");
        List<Object> data = new ArrayList<>();
        for (Object id : (List<Object>) ids) {
            Map<String, Object> f = id instanceof Number ? film(((Number) id).longValue()) : null;
            if (f == null || f.get("veoveo") == null) continue;
            Map<String, Object> v = (Map<String, Object>) f.get("veoveo");
            // Some records come without playerUrl in the list; GET /v1/contents/{id} has it.
            data.add(record(f, Boolean.TRUE.equals(v.get("urlInSearch")) ? v.get("playerUrl") : ""));
        }
        int total = data.size(), from = Math.min(total, (page - 1) * size), to = Math.min(total, from + size);
        return new Reply(200, obj("data", new ArrayList<>(data.subList(from, to)),
                "pagination", obj("page", page, "pageSize", size, "total", total)));
    }

    @SuppressWarnings("unchecked")
    static Reply contentById(String id) {
        long contentId = parseLong("id", id);
        for (Map<String, Object> f : films) {
            Map<String, Object> v = (Map<String, Object>) f.get("veoveo");
            if (v != null && num(v.get("id")) == contentId) return new Reply(200, record(f, v.get("playerUrl")));
        }
        return new Reply(404, obj("message", "Content not found"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> record(Map<String, Object> f, Object playerUrl) {
        Map<String, Object> v = (Map<String, Object>) f.get("veoveo");
        return obj("id", v.get("id"), "kinopoiskId", f.get("id"), "title", f.get("name"),
                "type", "tv-series".equals(f.get("type")) ? "serial" : "movie", "year", f.get("year"),
                "playerUrl", playerUrl);
    }

    // ---- helpers ----

    static Map<String, Object> film(long id) {
        return films.stream().filter(f -> num(f.get("id")) == id).findFirst().orElse(null);
    }

    static void need(String method, String expected) {
        if (!method.equals(expected)) throw new Stop(405, obj("message", "Method " + method + " not allowed"));
    }

    static Stop badRequest(String message) {
        return new Stop(400, obj("statusCode", 400, "message", message, "error", "Bad Request"));
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.merge(k, v, (a, b) -> a + "," + b); // type=movie&type=tv-series == type=movie,tv-series
        }
        return q;
    }

    static Integer intParam(Map<String, String> q, String key, Integer fallback) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? fallback : Integer.valueOf(parseInt(key, v));
    }

    static int parseInt(String key, String v) {
        try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw badRequest(key + " must be a number"); }
    }

    static long parseLong(String key, String v) {
        try { return Long.parseLong(v.trim()); } catch (NumberFormatException e) { throw badRequest(key + " must be a number"); }
    }

    static double num(Object o) { return o instanceof Number ? ((Number) o).doubleValue() : Double.NaN; }

    @SuppressWarnings("unchecked")
    static double dbl(Map<String, Object> f, String key, String field) {
        Object o = f.get(key) instanceof Map ? ((Map<String, Object>) f.get(key)).get(field) : null;
        return o instanceof Number ? ((Number) o).doubleValue() : 0;
    }

    @SuppressWarnings("unchecked")
    static List<String> strings(Object o) { return o instanceof List ? (List<String>) o : List.of(); }

    static List<Object> named(Object names) {
        return strings(names).stream().map(n -> (Object) obj("name", n)).collect(Collectors.toList());
    }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Minimal JSON: objects as LinkedHashMap, arrays as ArrayList, numbers as Long or Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            if (p.i != text.length()) throw p.error("trailing characters");
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error("unexpected end");
            char c = s.charAt(i);
            switch (c) {
                case '{': {
                    i++;
                    Map<String, Object> m = new LinkedHashMap<>();
                    ws();
                    if (peek('}')) return m;
                    do {
                        ws();
                        if (s.charAt(i) != '"') throw error("expected a key");
                        String k = string();
                        ws();
                        expect(':');
                        m.put(k, value());
                        ws();
                    } while (peek(','));
                    expect('}');
                    return m;
                }
                case '[': {
                    i++;
                    List<Object> l = new ArrayList<>();
                    ws();
                    if (peek(']')) return l;
                    do { l.add(value()); ws(); } while (peek(','));
                    expect(']');
                    return l;
                }
                case '"':
                    return string();
                default:
                    if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
                    if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
                    if (s.startsWith("null", i)) { i += 4; return null; }
                    int start = i;
                    while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
                    String n = s.substring(start, i);
                    if (n.isEmpty()) throw error("unexpected '" + c + "'");
                    try {
                        return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
                    } catch (NumberFormatException e) {
                        throw error("bad number " + n);
                    }
            }
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw error("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        private boolean peek(char c) {
            if (i < s.length() && s.charAt(i) == c) { i++; return true; }
            return false;
        }

        private void expect(char c) { if (!peek(c)) throw error("expected '" + c + "'"); }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException("JSON: " + what + " at " + i);
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v == null || v instanceof Boolean || v instanceof Number) {
                b.append(v);
            } else if (v instanceof Map<?, ?> m) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : m.entrySet()) {
                    b.append(sep);
                    write(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List<?> l) {
                b.append('[');
                for (int k = 0; k < l.size(); k++) {
                    if (k > 0) b.append(',');
                    write(b, l.get(k));
                }
                b.append(']');
            } else {
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    switch (c) {
                        case '"': b.append("\\\""); break;
                        case '\\': b.append("\\\\"); break;
                        case '\n': b.append("\\n"); break;
                        case '\r': b.append("\\r"); break;
                        case '\t': b.append("\\t"); break;
                        default:
                            if (c < 0x20) b.append(String.format("\\u%04x", (int) c)); else b.append(c);
                    }
                }
                b.append('"');
            }
        }
    }
}
