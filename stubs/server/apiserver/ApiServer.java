package apiserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's API server (http://api.example in the app; RetrofitClient's setting points
 * the app here): a small JDK HTTP server on 127.0.0.1 that answers each endpoint from the data files
 * in stubs/server/data.
 */
public class ApiServer {

    public final File data;
    public final HttpServer server;

    public ApiServer(File data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config/ad", ex -> send(ex, "application/json", read("ad_config.json").replace("{base}", baseUrl())));
        server.createContext("/config/app", ex -> send(ex, "application/json", read("app_config.json")));
        server.createContext("/update", ex -> send(ex, "application/json", update(query(ex).get("version"))));
        server.createContext("/hotwords", ex -> send(ex, "application/json", hotWords()));
        server.createContext("/suggest", ex -> send(ex, "application/json", suggest(query(ex).get("wd"))));
        server.createContext("/download/", ex -> send(ex, "application/octet-stream",
                Files.readAllBytes(file(ex.getRequestURI().getPath().substring("/download/".length())).toPath())));
        server.start();
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(new File("stubs/server/data"), port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** update.json's newest version against the one asked about, with the package's address and md5. */
    public String update(String asked) throws IOException {
        JsonObject update = JsonParser.parseString(read("update.json")).getAsJsonObject();
        String newest = update.get("version").getAsString();
        String apk = "xssearch-" + newest + ".apk";
        update.addProperty("need", compareVersions(newest, asked == null ? "" : asked) > 0 ? 1 : 0);
        update.addProperty("down_address", baseUrl() + "download/" + apk);
        update.addProperty("md5", md5(Files.readAllBytes(file(apk).toPath())));
        return update.toString();
    }

    public String hotWords() throws IOException {
        StringBuilder json = new StringBuilder("{\"words\":[");
        String[] lines = read("hot_words.txt").trim().split("\n");
        for (int i = 0; i < lines.length; i++) {
            String[] parts = lines[i].split(",");
            json.append(i == 0 ? "" : ",").append("{\"word\":\"").append(parts[0].trim())
                    .append("\",\"is_hot\":").append(parts.length > 1 ? parts[1].trim() : "0").append('}');
        }
        return json.append("]}").toString();
    }

    /** The words of the word list that start with the typed text, as ["typed",["word1","word2"]]. */
    public String suggest(String typed) throws IOException {
        String text = typed == null ? "" : typed;
        List<String> found = new ArrayList<>();
        for (String word : read("suggest_words.txt").split("\n")) {
            if (!text.isEmpty() && word.trim().startsWith(text)) {
                found.add("\"" + word.trim() + "\"");
            }
        }
        return "[\"" + text + "\",[" + String.join(",", found) + "]]";
    }

    public static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    File file(String name) {
        return new File(data, new File(name).getName());
    }

    String read(String name) throws IOException {
        return new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.UTF_8);
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void send(HttpExchange ex, String type, String body) throws IOException {
        send(ex, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server alone: java apiserver.ApiServer [port] */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server stand-in at " + server.baseUrl());
    }
}
