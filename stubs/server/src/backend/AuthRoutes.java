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
        // Forgotten login password: account -> SMS code + security answer -> reset token -> new password.
        s.publicRoute("POST", "safe/reset/select/account/login", r -> {
            JsonObject a = live(s, r.str("username"));
            if (a == null) throw new Fail("账号不存在");
            JsonObject o = new JsonObject();
            o.addProperty("memberNo", text(a, "memberNo"));
            o.addProperty("userName", text(a, "account"));
            o.addProperty("securityQuestion", text(a, "question"));
            o.addProperty("email", text(a, "email"));
            o.addProperty("mobileNo", text(a, "mobile"));
            return o;
        });
        s.publicRoute("GET", "safe/send/mobile/check/{mobile}", r -> {
            if (!known(s, r.path.get("mobile"))) throw new Fail("该手机号未注册");
            s.sendSms(r.path.get("mobile"));
            JsonObject o = new JsonObject();
            o.addProperty("code", "SUCCESS");
            o.addProperty("message", "验证码已发送");
            return o;
        });
        s.publicRoute("POST", "safe/submit/reset/password", r -> {
            JsonObject a = live(s, r.str("userName"));
            if (a == null || !text(a, "mobile").equals(r.str("mobileNo"))) throw new Fail("账号信息不匹配");
            String answer = r.str("securityAnswer");
            if (!text(a, "answer").isEmpty() && !text(a, "answer").equals(answer.trim())) throw new Fail("密保答案错误");
            s.checkSms(text(a, "mobile"), r.str("code"));
            String token = java.util.UUID.randomUUID().toString();
            a.addProperty("resetToken", token);
            JsonObject o = new JsonObject();
            o.addProperty("memberNo", text(a, "memberNo"));
            o.addProperty("userName", text(a, "account"));
            o.addProperty("memberResetToken", token);
            return o;
        });
        s.publicRoute("POST", "safe/forget/password/login", r -> {
            JsonObject a = live(s, r.str("userName"));
            if (a == null || r.str("token").isEmpty() || !r.str("token").equals(text(a, "resetToken"))) throw new Fail("重置已失效，请重新验证");
            String pwd = s.decrypt(r.str("onePwd"));
            if (!pwd.equals(s.decrypt(r.str("twoPwd")))) throw new Fail("两次输入的密码不一致");
            checkPassword(pwd);
            a.addProperty("password", pwd);
            a.remove("resetToken");
            s.endSessions(text(a, "memberNo"));
            JsonObject o = new JsonObject();
            o.addProperty("memberNo", text(a, "memberNo"));
            o.addProperty("username", text(a, "account"));
            o.addProperty("mobileNo", text(a, "mobile"));
            return o;
        });
        // First-login setup: allowed once, while the account is still flagged as first login.
        s.publicRoute("POST", "register/reg/password/add", r -> {
            JsonObject a = s.agent(r.str("mobileNo"));
            if (a == null) a = live(s, r.str("mobileNo"));
            if (a == null || !a.get("isFirstLogin").getAsBoolean()) throw new Fail("该账号已设置过密码");
            String pwd = r.str("onePassword");
            if (!pwd.equals(r.str("twoPassword"))) throw new Fail("两次输入的密码不一致");
            checkPassword(pwd);
            if (!r.str("payPassword").isEmpty()) {
                if (!r.str("payPassword").matches("\\d{6}")) throw new Fail("支付密码为6位数字");
                a.addProperty("payPassword", r.str("payPassword"));
            }
            if (!r.str("securityQuestion").isEmpty()) {
                a.addProperty("question", r.str("securityQuestion"));
                a.addProperty("answer", r.str("securityAnswer").trim());
            }
            a.addProperty("password", pwd);
            a.addProperty("isFirstLogin", false);
            return null;
        });
        s.route("POST", "safe/update/password/login", r -> {
            if (!s.decrypt(r.str("pwd")).equals(text(r.me, "password"))) throw new Fail("原密码错误");
            String pwd = s.decrypt(r.str("onePwd"));
            if (!pwd.equals(s.decrypt(r.str("twoPwd")))) throw new Fail("两次输入的密码不一致");
            if (pwd.equals(text(r.me, "password"))) throw new Fail("新密码不能与原密码相同");
            checkPassword(pwd);
            r.me.addProperty("password", pwd);
            s.endSessions(text(r.me, "memberNo"));
            return null;
        });
    }

    /** Login passwords: 8 to 22 characters. */
    private static void checkPassword(String pwd) {
        if (pwd.length() < 8 || pwd.length() > 22) throw new Fail("密码长度为8-22位");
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

    /** True when mobile is an agent's mobile or the reserved mobile of a settlement card. */
    private static boolean known(Server s, String mobile) {
        for (JsonElement e : s.agents()) {
            JsonObject a = e.getAsJsonObject();
            if (mobile.equals(text(a, "mobile")) || a.has("bankCard") && mobile.equals(text(a.getAsJsonObject("bankCard"), "mobileNo"))) return true;
        }
        return false;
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
