// Stand-in for the library's server (JSON API, e-book files, sign-in); the real server cannot be had here.
// Answers are computed from the data files in stubs/server/data and the request.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serves the library app's requests on the loopback address from JSON arrays in a data folder,
 * read afresh on each request, with an absent file reading as an empty list. handle routes by
 * path: get_banners, get_news, get_ebooks and get_videos go to list, which sorts by bestsellers or
 * recommend descending (items without the field last) or else by created descending, drops each
 * item's text and gives e-books a zip address on the request's Host. files/<nid>.zip zips that
 * e-book's title and text as title.txt and content.txt, or gives 404 when it has no text.
 * login.json matches username and password, from the query and the form body, against users.json.
 * Other paths give 404, a RuntimeException gives 500, and every exchange is closed. start returns
 * the bound port, which matters when port 0 is passed.
 */
public class LibraryServer {
    private static final Pattern LIST = Pattern.compile(".*/get_(banners|news|ebooks|videos)\\.json");
    private static final Pattern FILE = Pattern.compile(".*/files/([^/]+)\\.zip");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final File dataDir;
    private HttpServer server;

    public LibraryServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        int bound = new LibraryServer(dir).start(port);
        System.out.println("Library server stand-in on port " + bound);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
            String path = ex.getRequestURI().getPath();
            Matcher m;
            try {
                if ((m = LIST.matcher(path)).matches()) {
                    list(ex, m.group(1), params.get("orderby"));
                } else if ((m = FILE.matcher(path)).matches()) {
                    file(ex, m.group(1));
                } else if (path.endsWith("/login.json")) {
                    params.putAll(parse(body));
                    login(ex, params.get("username"), params.get("password"));
                } else {
                    ex.sendResponseHeaders(404, -1);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                ex.sendResponseHeaders(500, -1);
            }
        } finally {
            ex.close();
        }
    }

    private void list(HttpExchange ex, String name, String orderby) throws IOException {
        List<JsonObject> items = read(name + ".json");
        Comparator<JsonObject> order;
        if ("ib.field_bestsellers_value".equals(orderby)) {
            order = Comparator.comparingDouble((JsonObject o) -> number(o, "bestsellers")).reversed();
        } else if ("recommend".equals(orderby)) {
            order = Comparator.comparingDouble((JsonObject o) -> number(o, "recommend")).reversed();
        } else {
            order = Comparator.comparing((JsonObject o) -> string(o, "created")).reversed();
        }
        items.sort(order);
        JsonArray output = new JsonArray();
        for (JsonObject item : items) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : item.entrySet()) {
                if (!e.getKey().equals("text")) {
                    out.add(e.getKey(), e.getValue());
                }
            }
            if (name.equals("ebooks")) {
                out.addProperty("file", "http://" + ex.getRequestHeaders().getFirst("Host")
                        + "/silovelibrarydotnet/files/" + string(item, "nid") + ".zip");
            }
            output.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", output.size() > 0);
        answer.add("output", output);
        json(ex, answer);
    }

    private void file(HttpExchange ex, String nid) throws IOException {
        for (JsonObject book : read("ebooks.json")) {
            if (nid.equals(string(book, "nid")) && book.has("text")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes, StandardCharsets.UTF_8)) {
                    entry(zip, "title.txt", string(book, "title"));
                    entry(zip, "content.txt", string(book, "text"));
                }
                ex.getResponseHeaders().set("Content-Type", "application/zip");
                send(ex, bytes.toByteArray());
                return;
            }
        }
        ex.sendResponseHeaders(404, -1);
    }

    private void login(HttpExchange ex, String username, String password) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", false);
        if (username != null && password != null) {
            for (JsonObject user : read("users.json")) {
                if (username.equals(string(user, "username")) && password.equals(string(user, "password"))) {
                    JsonObject out = new JsonObject();
                    out.addProperty("uid", string(user, "uid"));
                    out.addProperty("name", string(user, "name"));
                    out.addProperty("email", string(user, "email"));
                    out.addProperty("url", "http://mobile.library.example/mobile/user/" + string(user, "uid"));
                    answer.addProperty("result", true);
                    answer.add("output", out);
                    break;
                }
            }
        }
        json(ex, answer);
    }

    private List<JsonObject> read(String name) throws IOException {
        List<JsonObject> items = new ArrayList<>();
        File f = new File(dataDir, name);
        if (!f.isFile()) return items;
        try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
            JsonArray array = GSON.fromJson(r, JsonArray.class);
            if (array != null) array.forEach(e -> items.add(e.getAsJsonObject()));
        }
        return items;
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? Double.NEGATIVE_INFINITY : e.getAsDouble();
    }

    private static void entry(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    private static void json(HttpExchange ex, JsonObject answer) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
