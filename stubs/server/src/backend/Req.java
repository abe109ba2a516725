// Stand-in for the app's backend (which can't be had): one request as the handlers see it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

public class Req {
    public final String method;
    public final Map<String, String> path = new HashMap<>();
    public final Map<String, String> query;
    /** The parsed JSON body; JsonNull when there is none (or it is not JSON, e.g. multipart). */
    public final JsonElement body;
    /** The raw body and its Content-Type (multipart uploads). */
    public final byte[] raw;
    public final String contentType;
    /** The logged-in agent's record (live: changes stick); null on public routes. */
    public JsonObject me;
    /** The token the request carried ("" when none). */
    public final String token;
    public final Server server;
    /** Response headers to add (the logins' Authorization). */
    final Map<String, String> headers = new HashMap<>();

    Req(Server server, String method, Map<String, String> query, byte[] raw, String contentType, String token) {
        this.server = server;
        this.method = method;
        this.query = query;
        this.raw = raw;
        this.contentType = contentType == null ? "" : contentType;
        this.token = token == null ? "" : token;
        JsonElement b = JsonNull.INSTANCE;
        if (raw.length > 0 && !this.contentType.startsWith("multipart")) {
            try {
                b = com.google.gson.JsonParser.parseString(new String(raw, java.nio.charset.StandardCharsets.UTF_8));
            } catch (RuntimeException notJson) {
                b = JsonNull.INSTANCE;
            }
        }
        body = b;
    }

    /** The body as an object; empty when there is none. */
    public JsonObject obj() {
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** A body field (or one inside a nested "data" object, or a query parameter) as a string; "" when absent or null. */
    public String str(String key) {
        JsonObject o = obj();
        JsonElement e = o.get(key);
        if ((e == null || e.isJsonNull()) && o.get("data") != null && o.get("data").isJsonObject()) e = o.getAsJsonObject("data").get(key);
        if (e == null || e.isJsonNull()) return query.getOrDefault(key, "");
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** str(key) as an int; def when absent or not a number. */
    public int num(String key, int def) {
        try {
            return (int) Double.parseDouble(str(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Opens a session for the agent: the answer carries the header "Authorization: <token>". */
    public String login(JsonObject agent) {
        String t = server.newToken(agent);
        headers.put("Authorization", t);
        me = agent;
        return t;
    }
}
