// Stand-in for the app's backend (which can't be had): public key, logins, SMS codes, first-login flag,
// real-name status and logout / account cancellation.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(Server s) {
        s.publicRoute("GET", "member/fetch/memberPubKey/{scope}/{key}", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("pubKey", s.publicKey());
            return o;
        });
        s.publicRoute("POST", "member/login", r -> {
            JsonObject a = live(s, r.str("username"));
            if (a == null || !s.decrypt(r.str("password")).equals(text(a, "password"))) throw new Fail("账号或密码错误");
            return login(r, a);
        });
        s.publicRoute("POST", "member/reset/send/mobile", r -> {
            JsonObject a = live(s, r.str("mobileNo"));
            if (a == null) throw new Fail("该手机号未注册");
            s.sendSms(text(a, "mobile"));
            return null;
        });
        s.publicRoute("POST", "member/smsLogin?", r -> {
            JsonObject a = live(s, r.str("mobile"));
            if (a == null) throw new Fail("该手机号未注册");
            s.checkSms(text(a, "mobile"), r.str("code"));
            return login(r, a);
        });
        // Login without a password: lastLoginTime (RSA) must be the time of a login of this account
        // (not earlier than the last one the server saw, not in the future).
        s.publicRoute("POST", "member/noFeelingLogin?", r -> {
            JsonObject a = live(s, r.str("mobile"));
            if (a == null || !a.has("lastLoginTime")) throw new Fail("请使用密码登录");
            long t;
            try {
                t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s.decrypt(r.str("lastLoginTime"))).getTime();
            } catch (ParseException e) {
                throw new Fail("登录信息无效，请重新登录");
            }
            long last = a.get("lastLoginTime").getAsLong() / 1000 * 1000;
            if (t < last || t > System.currentTimeMillis() + 1000) throw new Fail("登录信息已失效，请重新登录");
            return login(r, a);
        });
        s.publicRoute("GET", "safe/isFirstLogin/{username}", r -> {
            JsonObject a = live(s, r.path.get("username"));
            if (a == null) throw new Fail("账号不存在");
            JsonObject o = new JsonObject();
            o.addProperty("isFirstLogin", a.has("isFirstLogin") && a.get("isFirstLogin").getAsBoolean());
            return o;
        });
        s.route("GET", "agentAccess/getIdentityStatus", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("isIdentity", text(r.me, "isIdentity"));
            o.addProperty("agentCode", text(r.me, "memberNo"));
            o.addProperty("remark", text(r.me, "remark"));
            boolean ok = "true".equals(text(r.me, "isIdentity"));
            o.addProperty("merchantName", ok ? text(r.me, "merchantName") : "");
            o.addProperty("shortName", ok ? text(r.me, "shortName") : "");
            return o;
        });
        s.route("GET", "member/logout", r -> {
            s.endSession(r.token);
            return null;
        });
        s.route("GET", "member/logout/member/{memberNo}", r -> {
            if (!r.path.get("memberNo").equals(text(r.me, "memberNo"))) throw new Fail("只能注销本人账号");
            r.me.addProperty("cancelled", true);
            s.endSessions(text(r.me, "memberNo"));
            return null;
        });
    }

    /** The agent whose account or mobile is name, unless cancelled. */
    static JsonObject live(Server s, String name) {
        for (JsonElement e : s.agents()) {
            JsonObject a = e.getAsJsonObject();
            if (!name.isEmpty() && (name.equals(text(a, "account")) || name.equals(text(a, "mobile")))
                    && !(a.has("cancelled") && a.get("cancelled").getAsBoolean())) return a;
        }
        return null;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Opens the session and answers the LoginSucceedBean. */
    private static JsonObject login(Req r, JsonObject a) {
        r.login(a);
        a.addProperty("lastLoginTime", System.currentTimeMillis());
        JsonObject o = new JsonObject();
        for (String k : new String[] {"account", "email", "memberNo", "mobile", "name", "merchantName", "shortName", "orgType", "memberType", "status"}) {
            o.addProperty(k, text(a, k));
        }
        o.addProperty("auditingStatusName", "true".equals(text(a, "isIdentity")) ? "已认证" : "未认证");
        o.addProperty("enable", true);
        o.addProperty("fileHostAddr", "file/show/");
        return o;
    }
}
