// Stand-in for the app's backend server, used by tests and the start command only (never built into the app).
// An in-memory HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) that reads requests the way
// ApiService sends them and replies in the shapes the app's models parse. This file holds the plumbing:
// routing (a map from path to handler), request parsing (form, query, `param` JSON, multipart) and replies.
// Endpoints live in *Endpoints classes that call route(...); add a new group in installEndpoints().
package com.quadalin.catchdoll.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** An endpoint: reads the request, returns the reply object (serialized to JSON) or a {@link RawReply}. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** Thrown by handlers to refuse a request: replies {"code":code,"msg":msg,"errmsg":msg}. */
    public static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Non-JSON reply body (e.g. an uploaded image served back). */
    public static final class RawReply {
        final String contentType;
        final byte[] bytes;

        public RawReply(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Reply codes the app's callers check. */
    public static final int OK = 200, INSUFFICIENT = 401, LOGGED_OUT = 402, REFUSED = 403;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    Store store = new Store();
    ImData im = new ImData(this);
    MineData mine = new MineData();
    RedPacketData redPackets = new RedPacketData();
    private HttpServer http;
    private ExecutorService executor;

    private BackendServer() {
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        s.installEndpoints();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::dispatch);
        s.http.start();
        return s;
    }

    /** Every endpoint group registers its routes here. */
    private void installEndpoints() {
        AccountEndpoints.install(this);
        // home and shop tabs
        ShopEndpoints.install(this);
        // IM, message and mail-list tabs
        ImEndpoints.install(this);
        // mine tab
        MineEndpoints.install(this);
        // wallet, red packets, transfers
        WalletEndpoints.install(this);
        RedPacketEndpoints.install(this);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code generated for this phone (used or not), or null if none was sent. */
    /** Forgets all data, as a freshly started server would. */
    public void reset() {
        store = new Store();
        im = new ImData(this);
        mine = new MineData();
        redPackets = new RedPacketData();
    }

    /** The IM side: sends chat messages on behalf of a user. */
    public ImData im() {
        return im;
    }

    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8899;
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening at " + s.baseUrl());
        // The HTTP dispatcher thread is not a daemon, so the process stays up until killed.
    }

    // ---------------------------------------------------------------- routing

    /**
     * Registers a handler for method ("GET"/"POST") and path as ApiService writes it, without the
     * leading slash (e.g. "wap/wap/login_mbp"). A path ending in "*" matches every path with that prefix.
     */
    public void route(String method, String path, Handler handler) {
        routes.put(method.toUpperCase(Locale.ROOT) + " " + path, handler);
    }

    private Handler find(String method, String path) {
        Handler h = routes.get(method + " " + path);
        if (h != null) return h;
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String key = e.getKey();
            if (key.endsWith("*") && (method + " " + path).startsWith(key.substring(0, key.length() - 1))) {
                return e.getValue();
            }
        }
        return null;
    }

    private void dispatch(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            path = URLDecoder.decode(path, StandardCharsets.UTF_8);
            Handler h = find(ex.getRequestMethod().toUpperCase(Locale.ROOT), path);
            if (h == null) {
                status = 404;
                reply = reply(404, "no such endpoint");
            } else {
                reply = h.handle(new Request(ex, path));
            }
        } catch (Refusal r) {
            status = r.code == 404 ? 404 : 200; // refusals travel in the body's code, as the app reads them
            reply = reply(r.code, r.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = reply(500, "server error: " + e);
        }
        byte[] body;
        String type;
        if (reply instanceof RawReply) {
            body = ((RawReply) reply).bytes;
            type = ((RawReply) reply).contentType;
        } else {
            body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------------------------------------------------------------- replies

    /** A reply object: code, msg and errmsg (the models name the message one or the other), then key/value pairs. */
    public static Map<String, Object> reply(int code, String msg, Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("errmsg", msg);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    public static Map<String, Object> ok(String msg, Object... keyValues) {
        return reply(OK, msg, keyValues);
    }

    /** An ordered JSON object from key/value pairs. */
    public static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    // ---------------------------------------------------------------- requests

    /** One multipart part. */
    public static final class Part {
        public final String name, filename, contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A parsed request: query params, form fields, the `param` JSON, multipart parts and headers. */
    public final class Request {
        public final String method, path;
        public final Map<String, String> query, form;
        public final List<Part> parts;
        private final HttpExchange ex;
        private JsonObject param;

        Request(HttpExchange ex, String path) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            this.path = path;
            this.query = parseUrlEncoded(ex.getRequestURI().getRawQuery());
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = header("Content-Type");
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (type.toLowerCase(Locale.ROOT).startsWith("multipart/") && boundary.find()) {
                this.form = new LinkedHashMap<>();
                this.parts = parseMultipart(body, boundary.group(1));
                for (Part p : parts) {
                    if (p.filename == null) form.put(p.name, new String(p.bytes, StandardCharsets.UTF_8));
                }
            } else {
                this.form = parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
                this.parts = List.of();
            }
        }

        public BackendServer server() {
            return BackendServer.this;
        }

        /** A header value, or "" if absent. */
        public String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** A plain form field or query parameter, or "" if absent. */
        public String field(String name) {
            String v = form.containsKey(name) ? form.get(name) : query.get(name);
            return v == null ? "" : v;
        }

        /** The JSON object sent in form field (or query param) `param`; refused if missing or malformed. */
        public JsonObject param() {
            if (param == null) {
                String raw = field("param");
                try {
                    JsonElement e = JsonParser.parseString(raw);
                    if (!e.isJsonObject()) throw new IllegalArgumentException();
                    param = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Refusal(REFUSED, "参数错误");
                }
            }
            return param;
        }

        /** A value of the `param` JSON as a trimmed string, or "" if absent or null. */
        public String p(String key) {
            JsonElement e = param().get(key);
            if (e == null || e.isJsonNull()) return "";
            return (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
        }

        public Part part(String name) {
            for (Part p : parts) if (p.name.equals(name)) return p;
            return null;
        }

        /**
         * The signed-in user: the session named by the `token` header (http/Api adds it from
         * FastData.getTokenLg()); a uid the request names (in `param`, a field or the query) must be
         * that user's. Otherwise refused with 402 (logged out).
         */
        public Store.User user() {
            Store.User u = store.userByToken(header("token"));
            String uid = form.containsKey("param") ? p("uid") : field("uid");
            if (u == null || (!uid.isEmpty() && !uid.equals(u.uid))) {
                throw new Refusal(LOGGED_OUT, "登录已失效,请重新登录");
            }
            return u;
        }
    }

    private static Map<String, String> parseUrlEncoded(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int end = indexOf(body, next, dataStart);
            if (end < 0) break;
            parts.add(new Part(headerParam(headers, "name"), headerParam(headers, "filename"),
                    headerValue(headers, "Content-Type"), Arrays.copyOfRange(body, dataStart, end)));
            pos = end + 2;
        }
        return parts;
    }

    private static String headerParam(String headers, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static String headerValue(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
