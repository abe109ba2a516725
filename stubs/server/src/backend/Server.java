// Stand-in for the app's backend, which can't be had: a small HTTP server (JDK HttpServer + Gson) that
// answers the paths of ApiService under /app-agent/ in the {code, message, data} envelope, with its
// state in memory, loaded from the seed files (stubs/server/seed) and changed by the requests.
// Seed accounts: see stubs/server/README.md.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;

public class Server {
    public static final String PREFIX = "/app-agent/";
    /** A session outlives the app's own re-login, which it starts 11 whole hours after the login. */
    public static final long SESSION_MS = 24L * 3600 * 1000;
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private record Route(String method, String[] parts, Handler handler, boolean open) {
    }

    private record Session(String memberNo, long expires) {
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, JsonElement> data = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final KeyPair keys;
    /** Where uploaded files are stored (a temp folder). */
    public final Path files;

    private Server(int port) throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(2048);
        keys = g.generateKeyPair();
        files = Files.createTempDirectory("agent-uploads");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    public static Server start(int port) {
        try {
            Server s = new Server(port);
            AuthRoutes.register(s);
            FileRoutes.register(s);
            HomeRoutes.register(s);
            MyRoutes.register(s);
            RealNameRoutes.register(s);
            TradeRoutes.register(s);
            TerminalRoutes.register(s);
            MerchantRoutes.register(s);
            MarketingRoutes.register(s);
            FeeRoutes.register(s);
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8080);
        Server s = start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + s.port() + PREFIX);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** A route that needs a session; pattern is relative to /app-agent/, {name} captures a segment. */
    public void route(String method, String pattern, Handler h) {
        add(method, pattern, h, false);
    }

    /** A route that needs no session. */
    public void publicRoute(String method, String pattern, Handler h) {
        add(method, pattern, h, true);
    }

    private void add(String method, String pattern, Handler h, boolean open) {
        if (pattern.endsWith("?")) pattern = pattern.substring(0, pattern.length() - 1);
        routes.add(new Route(method, pattern.split("/"), h, open));
    }

    /** The state kept under a seed's name: loaded from /seed/<name>.json on first use, then shared and changed in place. */
    public JsonElement data(String name) {
        return data.computeIfAbsent(name, Seed::load);
    }

    /** Every agent (agents.json), live records. */
    public JsonArray agents() {
        return data("agents").getAsJsonArray();
    }

    /** The agent with this memberNo, or null. */
    public JsonObject agent(String memberNo) {
        for (JsonElement e : agents()) {
            if (memberNo.equals(e.getAsJsonObject().get("memberNo").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The last code "sent" to that mobile (null if none). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** "Sends" a new 6-digit code to the mobile: logs and keeps it. */
    public String sendSms(String mobile) {
        if (mobile == null || mobile.isEmpty()) throw new Fail("手机号不能为空");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[sms] " + mobile + " <- " + code);
        return code;
    }

    /** Refuses unless code is the last one sent to mobile; a code is good once. */
    public void checkSms(String mobile, String code) {
        if (code == null || code.isEmpty() || !code.equals(smsCodes.get(mobile))) throw new Fail("验证码错误");
        smsCodes.remove(mobile);
    }

    /** The server's public key: base64 X.509 SubjectPublicKeyInfo. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** Decrypts a base64 RSA/ECB/PKCS1Padding cipher text made with publicKey(). */
    public String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(c.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail("密码解密失败");
        }
    }

    String newToken(JsonObject agent) {
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, new Session(agent.get("memberNo").getAsString(), System.currentTimeMillis() + SESSION_MS));
        return t;
    }

    /** Moves that agent's sessions back by ms, as if its login were that much older. */
    public void backdate(String memberNo, long ms) {
        sessions.replaceAll((t, s) -> s.memberNo().equals(memberNo) ? new Session(s.memberNo(), s.expires() - ms) : s);
    }

    /** Ends the session of that token. */
    public void endSession(String token) {
        sessions.remove(token);
    }

    /** Ends every session of that agent. */
    public void endSessions(String memberNo) {
        sessions.values().removeIf(s -> s.memberNo().equals(memberNo));
    }

    private void serve(HttpExchange x) {
        try (x) {
            String p = x.getRequestURI().getRawPath();
            if (!p.startsWith(PREFIX)) {
                send(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String[] parts = p.substring(PREFIX.length()).split("/");
            Route route = null;
            Map<String, String> captured = null;
            int best = Integer.MAX_VALUE;
            for (Route r : routes) {
                Map<String, String> m = match(r, x.getRequestMethod(), parts);
                if (m != null && m.size() < best) {
                    route = r;
                    captured = m;
                    best = m.size();
                }
            }
            if (route == null) {
                send(x, 404, "text/plain", ("no such path: " + p).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = new Req(this, x.getRequestMethod(), query(x.getRequestURI().getRawQuery()),
                    x.getRequestBody().readAllBytes(), x.getRequestHeaders().getFirst("Content-Type"),
                    x.getRequestHeaders().getFirst("Authorization"));
            req.path.putAll(captured);
            JsonObject envelope = new JsonObject();
            try {
                if (!route.open()) {
                    Session s = sessions.get(req.token);
                    if (s != null && s.expires() < System.currentTimeMillis()) sessions.remove(req.token);
                    req.me = s == null || s.expires() < System.currentTimeMillis() ? null : agent(s.memberNo());
                    if (req.me == null || req.me.has("cancelled") && req.me.get("cancelled").getAsBoolean()) {
                        envelope.addProperty("code", "NEED_LOGIN");
                        envelope.addProperty("message", "请重新登录");
                        sendJson(x, envelope);
                        return;
                    }
                }
                Object out = route.handler().handle(req);
                if (out instanceof byte[] bytes) {
                    send(x, 200, "application/octet-stream", bytes);
                    return;
                }
                req.headers.forEach((k, v) -> x.getResponseHeaders().set(k, v));
                envelope.addProperty("code", "SUCCESS");
                envelope.addProperty("message", "成功");
                if (out != null) envelope.add("data", out instanceof JsonElement e ? e : GSON.toJsonTree(out));
            } catch (Fail f) {
                envelope = new JsonObject();
                envelope.addProperty("code", "FAIL");
                envelope.addProperty("message", f.getMessage());
            }
            sendJson(x, envelope);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // the exchange is already answered or closed
            }
        }
    }

    private static Map<String, String> match(Route r, String method, String[] parts) {
        if (!r.method().equalsIgnoreCase(method) || r.parts().length != parts.length) return null;
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            String want = r.parts()[i];
            String got = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
            if (want.startsWith("{") && want.endsWith("}")) m.put(want.substring(1, want.length() - 1), got);
            else if (!want.equals(got)) return null;
        }
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void sendJson(HttpExchange x, JsonObject envelope) throws java.io.IOException {
        send(x, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] bytes) throws java.io.IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(bytes);
        }
    }
}
