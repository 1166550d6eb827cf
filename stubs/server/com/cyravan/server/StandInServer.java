// Stand-in for the app's own server (its hosts are not reachable here): a small working
// replacement on this machine. It serves each method of the app's ApiService at /app/<method>
// (and the seeded pictures at /img/), reads the Base64 JSON "param" form field, works on an
// in-memory store seeded from seed.json, and answers {code, msg, data} with data AES-encrypted as
// the app's JsonUtils.decrypt reads it.
package com.cyravan.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {
    /** What one method does with a request; returns the data to encrypt, or throws Answer. */
    public interface Method {
        Object handle(Request request) throws Answer;
    }

    /** An answer other than success: code and message. */
    public static class Answer extends Exception {
        final String code;

        public Answer(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call: its parameter JSON and its headers. */
    public static class Request {
        public final JsonObject param;
        public final String token;
        public final byte[] body;

        Request(JsonObject param, String token, byte[] body) {
            this.param = param;
            this.token = token;
            this.body = body;
        }

        public String string(String key) {
            return param.has(key) && !param.get(key).isJsonNull() ? param.get(key).getAsString() : null;
        }

        public int integer(String key, int fallback) {
            String value = string(key);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }
    }

    final Gson gson = new Gson();
    final JsonObject seed;
    /** Logged-in sessions: token to user id. */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, Method> methods = new HashMap<>();
    /** The parameters of every call to each method, oldest first. */
    private final Map<String, List<JsonObject>> calls = new ConcurrentHashMap<>();
    private final byte[] key;
    final AccountArea accounts;
    final CustomerArea customers;
    /** The folder of the seed file, whose img/ holds the pictures served at /img/. */
    private final Path files;
    private final ShareArea shareArea;
    private final DarenArea darenArea;
    private HttpServer http;

    public StandInServer(byte[] aesKey, Path seedFile) throws IOException {
        this.key = aesKey.clone();
        this.files = seedFile.toAbsolutePath().getParent();
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            this.seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        accounts = new AccountArea(this);
        accounts.register();
        customers = new CustomerArea(this);
        customers.register();
        new CommissionArea(this).register();
        new StoreArea(this).register();
        new CarPickerArea(this).register();
        shareArea = new ShareArea(this);
        shareArea.register();
        darenArea = new DarenArea(this);
        darenArea.register();
    }

    public void on(String name, Method method) {
        methods.put(name, method);
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        log("listening on " + url());
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** The base URL the app takes as its default server. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** How many times upload keys were asked for. */
    public int creditRequests() {
        return accounts.creditRequests.get();
    }

    /** How long (seconds) the upload keys handed out from now on hold. */
    public void creditLifetime(long seconds) {
        accounts.creditLifetime = seconds;
    }

    /** Every share recorded, oldest first: userId, shareType, id, time. */
    public List<Map<String, Object>> shares() {
        return new ArrayList<>(shareArea.shares);
    }

    /** The ids of the articles this user collected. */
    public Set<Long> collected(String userId) {
        return darenArea.collected.getOrDefault(userId, Set.of());
    }

    /** The parameters of every call to this method so far, oldest first. */
    public List<JsonObject> calls(String method) {
        return new ArrayList<>(calls.getOrDefault(method, List.of()));
    }

    /** The code last sent by SMS to phone, as the gateway's log shows it. */
    public String sentCode(String phone) {
        return accounts.sentCode(phone);
    }

    /** The user behind a token, or a 401 answer. */
    String userOf(Request request) throws Answer {
        String user = request.token == null ? null : sessions.get(request.token);
        if (user == null) throw new Answer("401", "未登录");
        return user;
    }

    static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (path.startsWith("/qr/") && path.endsWith(".png")) {
            try {
                shareArea.serveQrCode(exchange, path);
            } catch (IllegalStateException e) {
                reply(exchange, 404, "{}");
            }
            return;
        }
        if (path.startsWith("/img/")) {
            servePicture(exchange, path);
            return;
        }
        if (path.startsWith("/apk/")) {
            serveApk(exchange, path);
            return;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        Method method = methods.get(name);
        if (method == null) {
            reply(exchange, 404, "{\"code\":\"404\",\"msg\":\"no method " + name + "\"}");
            return;
        }
        JsonObject answer = new JsonObject();
        JsonObject param = param(exchange, body);
        calls.computeIfAbsent(name, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(param);
        try {
            Object data = method.handle(new Request(param, exchange.getRequestHeaders().getFirst("X-TOKEN"), body));
            answer.addProperty("code", "200");
            answer.addProperty("msg", "成功");
            if (data instanceof Plain) {
                answer.add("data", gson.toJsonTree(((Plain) data).value));
            } else if (data != null) {
                answer.addProperty("data", encrypt(gson.toJson(data)));
            }
        } catch (Answer a) {
            answer.addProperty("code", a.code);
            answer.addProperty("msg", a.getMessage());
        }
        answer.addProperty("systemTime", String.valueOf(System.currentTimeMillis()));
        log(name + " -> " + answer.get("code").getAsString());
        reply(exchange, 200, answer.toString());
    }

    /**
     * The update's package at the download_url that getUpgradeInfo names: a stand-in file (no
     * real APK is built here) of a size that shows the download's progress.
     */
    private void serveApk(HttpExchange exchange, String path) throws IOException {
        String name = seed.getAsJsonObject("upgrade").get("download_url").getAsString();
        if (!path.equals("/" + name)) {
            reply(exchange, 404, "{}");
            return;
        }
        byte[] apk = new byte[256 * 1024];
        byte[] mark = ("stand-in package " + name).getBytes(StandardCharsets.UTF_8);
        System.arraycopy(mark, 0, apk, 0, mark.length);
        send(exchange, 200, "application/vnd.android.package-archive", apk);
        log("download " + name);
    }

    /** A seeded picture under img/ beside the seed file; 404 when there is none. */
    private void servePicture(HttpExchange exchange, String path) throws IOException {
        Path file = files.resolve(path.substring(1));
        if (!Files.isRegularFile(file)) {
            reply(exchange, 404, "{}");
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    /** Data sent as plain JSON rather than encrypted (the update check). */
    public static class Plain {
        final Object value;

        public Plain(Object value) {
            this.value = value;
        }
    }

    private JsonObject param(HttpExchange exchange, byte[] body) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("application/x-www-form-urlencoded")) return new JsonObject();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("param")) {
                String b64 = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                String json = new String(Base64.getDecoder().decode(b64), StandardCharsets.UTF_8);
                return JsonParser.parseString(json).getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private String encrypt(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers with status and these bytes of this content type. */
    static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
