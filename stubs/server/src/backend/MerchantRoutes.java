// Stand-in for the app's backend (which can't be had): the agent's merchants and institutions (its
// subordinate agents), their details and the short-name change, from seed/merchant.json and agents.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class MerchantRoutes {
    private MerchantRoutes() {
    }

    static void register(Server s) {
        s.route("POST", "merchant/information/query", r -> {
            String type = r.str("merchantType"), open = r.str("transOpen"), name = r.str("merchantName");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : state(s).getAsJsonArray("merchants")) {
                JsonObject m = e.getAsJsonObject();
                if (!under(s, r.me, text(m, "agentMemberNo")) || !TradeRoutes.any(type, m, "merchantType") || !TradeRoutes.any(open, m, "transOpen")
                        || !(text(m, "merchantName").contains(name) || text(m, "memberNo").contains(name))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[] {"transOpen", "merchantName", "mobileNo", "openTime", "merchantType", "username", "agentMemberNo"}) o.add(k, m.get(k));
                o.addProperty("merchantMemberNo", text(m, "memberNo"));
                o.addProperty("agentCode", text(m, "agentMemberNo"));
                o.addProperty("agentName", text(member(s, text(m, "agentMemberNo")), "merchantName"));
                rows.add(o);
            }
            return Page.of(rows, r.num("page", 1), r.num("pageSize", 10));
        });
        s.route("GET", "merchant/information/queryDetail/{memberNo}", r -> {
            JsonObject m = myMerchant(s, r, r.path.get("memberNo"));
            JsonObject posp = new JsonObject(), member = new JsonObject(), agent = new JsonObject(), o = new JsonObject();
            m.entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) posp.add(e.getKey(), e.getValue());
            });
            posp.addProperty("agentCode", text(m, "agentMemberNo"));
            for (String k : new String[] {"memberNo", "username", "mobileNo", "email"}) member.add(k, m.get(k));
            agent.addProperty("agentCode", text(m, "agentMemberNo"));
            agent.addProperty("merchantName", text(member(s, text(m, "agentMemberNo")), "merchantName"));
            JsonArray options = new JsonArray();
            if (m.has("transOptions")) {
                for (JsonElement e : m.getAsJsonArray("transOptions")) {
                    JsonObject t = new JsonObject();
                    t.add("name", e);
                    options.add(t);
                }
            }
            o.add("merchantPosp", posp);
            o.add("member", member);
            o.add("agent", agent);
            for (String k : new String[] {"legalIdentity", "controlIdentity", "identity", "cardholderIdentity"}) o.add(k, m.get("identity"));
            o.add("bankCard", m.get("bankCard"));
            o.add("feeTemplate", FeeRoutes.merchantFeeGroups(s, m));
            o.add("transLimit", FeeRoutes.transLimits(s, m));
            o.add("transOptions", options);
            o.add("terminal", TerminalRoutes.boundTo(s, text(m, "memberNo")));
            o.add("wechat", m.has("wechat") ? m.get("wechat") : new JsonObject());
            o.add("alipay", m.has("alipay") ? m.get("alipay") : new JsonObject());
            o.add("isDirect", m.get("isDirect"));
            return o;
        });
        s.route("POST", "merchant/information/small/important/update/showName", r -> {
            JsonObject m = myMerchant(s, r, r.str("memberNo"));
            if (!"small".equals(text(m, "merchantType"))) throw new Fail("仅小微商户可修改简称");
            if (r.str("showName").isBlank()) throw new Fail("请输入客户简称");
            m.addProperty("shortName", r.str("showName"));
            m.addProperty("doorImg", r.str("doorImg"));
            m.addProperty("storeImg", r.str("storeImg"));
            return null;
        });
        s.route("POST", "agent/list", r -> {
            String name = r.str("merchantName"), open = r.str("transOpen"), type = r.str("merchantType"), co = r.str("cooperationType");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject i : institutions(s, text(r.me, "memberNo"))) {
                if (!TradeRoutes.any(type, i, "merchantType") || !TradeRoutes.any(open, i, "transOpen") || !TradeRoutes.any(co, i, "cooperationType")
                        || !(text(i, "merchantName").contains(name) || text(i, "memberNo").contains(name))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[] {"ctime", "merchantName", "mobileNo", "transOpen", "memberNo", "cooperationType", "merchantType"}) o.add(k, i.get(k));
                o.addProperty("agentCode", text(i, "memberNo"));
                rows.add(o);
            }
            JsonObject page = Page.of(rows, r.num("page", 1), r.num("pageSize", 10));
            page.addProperty("lastId", 0);
            return page;
        });
        s.route("GET", "agent/getByMemberNo/{memberNo}", r -> {
            JsonObject i = institution(s, r.path.get("memberNo"));
            if (i == null || !text(r.me, "memberNo").equals(text(i, "parentMemberNo"))) throw new Fail("合作机构不存在");
            JsonObject agent = new JsonObject(), o = new JsonObject();
            i.entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) agent.add(e.getKey(), e.getValue());
            });
            agent.addProperty("agentCode", text(i, "memberNo"));
            o.add("agent", filled(agent, "contactName", "contactPhone", "contactEmail", "merchantType", "merchantName", "shortName", "orgRegisterNo",
                    "orgExpiryDateStart", "orgExpiryDateEnd", "realProvinceName", "realCityName", "realDistrictName", "realAddress", "profitPercent", "profitSettleType"));
            JsonObject identity = filled(i.has("identity") ? i.getAsJsonObject("identity").deepCopy() : new JsonObject(), "identityName", "type", "identityNo", "expiryDate");
            o.add("legalIdentity", identity);
            o.add("smallIdentity", identity);
            o.add("bankCard", filled(i.has("bankCard") ? i.getAsJsonObject("bankCard").deepCopy() : new JsonObject(),
                    "accountName", "bankName", "province", "city", "bankBranchName", "cardNo", "mobileNo"));
            o.add("fee", FeeRoutes.agentFeeGroups(s, i));
            o.add("agentServiceFee", new JsonArray());
            return o;
        });
    }

    static JsonObject merchant(Server s, String memberNo) {
        return find(state(s).getAsJsonArray("merchants"), memberNo);
    }

    /** The institution record (seed/merchant.json) of a subordinate agent, or null. */
    static JsonObject institution(Server s, String memberNo) {
        return find(state(s).getAsJsonArray("institutions"), memberNo);
    }

    /** An institution or a logged-in agent by memberNo (merchantName, shortName, ...), or null. */
    static JsonObject member(Server s, String memberNo) {
        JsonObject i = institution(s, memberNo);
        return i != null ? i : s.agent(memberNo);
    }

    /** The agent a merchant belongs to ("" when unknown). */
    static String agentOf(Server s, String merchantNo) {
        JsonObject m = merchant(s, merchantNo);
        return m == null ? "" : text(m, "agentMemberNo");
    }

    /** Whether the agent is me or one of my subordinates. */
    static boolean under(Server s, JsonObject me, String agentNo) {
        if (me == null || agentNo.isEmpty()) return false;
        String mine = text(me, "memberNo");
        JsonObject a = member(s, agentNo);
        return mine.equals(agentNo) || a != null && mine.equals(text(a, "parentMemberNo"));
    }

    /** The institutions under this agent: its seed records, and the subordinates in agents.json that have none. */
    static List<JsonObject> institutions(Server s, String parentNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state(s).getAsJsonArray("institutions")) {
            if (parentNo.equals(text(e.getAsJsonObject(), "parentMemberNo"))) out.add(e.getAsJsonObject());
        }
        for (JsonElement e : s.agents()) {
            JsonObject a = e.getAsJsonObject();
            if (!parentNo.equals(text(a, "parentMemberNo")) || institution(s, text(a, "memberNo")) != null) continue;
            JsonObject i = new JsonObject();
            for (String k : new String[] {"memberNo", "parentMemberNo", "merchantName", "shortName", "ctime", "identity", "bankCard"}) {
                if (a.has(k)) i.add(k, a.get(k).deepCopy());
            }
            i.add("mobileNo", a.get("mobile"));
            i.add("contactName", a.get("name"));
            i.add("contactPhone", a.get("mobile"));
            if (a.has("address")) {
                JsonObject ad = a.getAsJsonObject("address");
                i.add("realProvinceName", ad.get("provinceName"));
                i.add("realCityName", ad.get("cityName"));
                i.add("realDistrictName", ad.get("countyName"));
                i.add("realAddress", ad.get("address"));
            }
            i.addProperty("merchantType", "org".equals(text(a, "orgType")) ? "org" : "small");
            i.addProperty("cooperationType", "directlyUnder");
            i.addProperty("transOpen", "true".equals(text(a, "isIdentity")));
            i.addProperty("profitPercent", "100");
            i.addProperty("profitSettleType", "self");
            if (i.has("bankCard")) {
                i.getAsJsonObject("bankCard").add("accountName", a.get("name"));
                i.getAsJsonObject("bankCard").addProperty("isPrivate", true);
            }
            state(s).getAsJsonArray("institutions").add(i);
            out.add(i);
        }
        return out;
    }

    /** o with "" for each of keys it lacks (the app passes them on as non-null strings). */
    private static JsonObject filled(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!o.has(k) || o.get(k).isJsonNull()) o.addProperty(k, "");
        }
        return o;
    }

    private static JsonObject myMerchant(Server s, Req r, String memberNo) {
        JsonObject m = merchant(s, memberNo);
        if (m == null || !under(s, r.me, text(m, "agentMemberNo"))) throw new Fail("商户不存在");
        return m;
    }

    private static JsonObject find(JsonArray a, String memberNo) {
        for (JsonElement e : a) {
            if (memberNo.equals(text(e.getAsJsonObject(), "memberNo"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject state(Server s) {
        return s.data("merchant").getAsJsonObject();
    }

    private static String text(JsonObject o, String key) {
        return o == null ? "" : AuthRoutes.text(o, key);
    }
}
