// Stands in for the app's PHP backend (AnimeRoomXGetter/API): answers every endpoint of
// app.network.CartoonApi from a JSON data file, and serves the pictures and videos in stubs/media.
// Start from the project root: see the README.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class Backend {
    public static final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    private static final String BASE = "/AnimeRoomXGetter/API/";
    private static final int PAGE_SIZE = 12;

    public static HttpServer start(String dataFile, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String media = "\"http://127.0.0.1:" + server.getAddress().getPort() + BASE + "media/";
        JsonObject data = new Gson().fromJson(Files.readString(Path.of(dataFile)).replace("\"media/", media), JsonObject.class);
        server.createContext(BASE, exchange -> handle(exchange, data));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? args[0] : "stubs/data.json", args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + BASE);
    }

    private static void handle(HttpExchange exchange, JsonObject data) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BASE.length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        String type = "application/json; charset=utf-8";
        byte[] answer;
        if (path.equals("report/create.php")) {
            reports.add(body);
            type = "text/plain; charset=utf-8";
            answer = "Report created".getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("media/") && !path.contains("..") && Files.isRegularFile(Path.of("stubs", path))) {
            type = path.endsWith(".png") ? "image/png" : "video/mp4";
            answer = Files.readAllBytes(Path.of("stubs", path));
        } else {
            if (exchange.getRequestMethod().equals("POST")) {
                params.putAll(params(body));
            }
            JsonElement json = answer(path, params, data);
            answer = json == null ? null : json.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
        }
        exchange.close();
    }

    private static JsonElement answer(String path, Map<String, String> p, JsonObject data) {
        String s = p.getOrDefault("s", "").toLowerCase();
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        Predicate<JsonObject> titleHas = x -> x.get("title").getAsString().toLowerCase().contains(s);
        switch (path) {
            case "cartoon/readPaging.php": return page(filter(data, "cartoons", x -> true), page);
            case "movie/readPaging.php": return page(filter(data, "movies", x -> true), page);
            case "cartoon/readPagingByType.php": return page(filter(data, "cartoons", x -> is(x, "type", p.get("type"))), page);
            case "cartoon/search.php": return filter(data, "cartoons", titleHas);
            case "movie/search.php": return filter(data, "movies", titleHas);
            case "episode/search.php": return filter(data, "episodes", titleHas.and(x -> is(x, "playlist_id", p.get("playlist_id"))));
            case "episode/latest.php": return latest(data);
            case "episode/dates.php": return data.get("dates");
            case "playlist/read.php": return filter(data, "playlists", x -> is(x, "cartoon_id", p.get("cartoon_id")));
            case "episode/readPaging.php": return page(filter(data, "episodes", x -> is(x, "playlist_id", p.get("playlist_id"))), page);
            case "information/readOne.php": return first(data, "information", "cartoon_id", p.get("cartoon_id"));
            case "admob/readOneTokyoAnimeplayer.php": return data.get("admob");
            case "message/readOneTokyoAnimeplayer.php": return data.get("message");
            case "redirect/readOneTokyoAnimeplayer.php": return data.get("redirect");
            default: return null;
        }
    }

    private static JsonArray latest(JsonObject data) {
        List<JsonObject> episodes = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("episodes")) {
            JsonObject episode = element.getAsJsonObject().deepCopy();
            JsonObject playlist = first(data, "playlists", "id", episode.get("playlist_id").getAsString());
            episode.add("playlist", playlist);
            episode.add("cartoon", first(data, "cartoons", "id", playlist.get("cartoon_id").getAsString()));
            episodes.add(episode);
        }
        episodes.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        JsonArray latest = new JsonArray();
        episodes.forEach(latest::add);
        return latest;
    }

    private static JsonObject first(JsonObject data, String key, String field, String value) {
        JsonArray found = filter(data, key, x -> is(x, field, value));
        return found.size() > 0 ? found.get(0).getAsJsonObject() : new JsonObject();
    }

    private static JsonArray filter(JsonObject data, String key, Predicate<JsonObject> keep) {
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(key)) {
            if (keep.test(element.getAsJsonObject())) {
                found.add(element);
            }
        }
        return found;
    }

    private static JsonArray page(JsonArray all, int page) {
        JsonArray found = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            found.add(all.get(i));
        }
        return found;
    }

    private static boolean is(JsonObject item, String field, String value) {
        return item.has(field) && item.get(field).getAsString().equals(value);
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }
}
