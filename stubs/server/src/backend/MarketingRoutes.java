// Stand-in for the app's backend (which can't be had): marketing activities and the levels an agent
// gives each subordinate, cashbacks, deductions and risk deductions with their sums, from seed/marketing.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class MarketingRoutes {
    private MarketingRoutes() {
    }

    static void register(Server s) {
        s.route("GET", "marketing/amountQuery/{type}", r -> {
            String me = me(r);
            boolean risk = r.path.get("type").equals("risk");
            long cashback = 0, ownCashback = 0, cut = 0, own = 0, sub = 0;
            for (JsonObject c : visible(s, r, "cashbacks", "toMemberNo")) {
                cashback += cents(c, "amount");
                if (me.equals(text(c, "toMemberNo"))) ownCashback += cents(c, "amount");
            }
            for (JsonObject d : visible(s, r, risk ? "risks" : "deductions", risk ? "agentMemberNo" : "fromMemberNo")) {
                boolean mine = me.equals(text(d, risk ? "agentMemberNo" : "fromMemberNo"));
                if (mine) cut += cents(d, "amount");
                for (JsonElement e : d.getAsJsonArray("cuts")) {
                    if (!me.equals(text(e.getAsJsonObject(), "cutAgentMemberNo"))) continue;
                    if (mine) own += cents(e.getAsJsonObject(), "cutAmount");
                    else sub += cents(e.getAsJsonObject(), "cutAmount");
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("cashbackAmount", String.valueOf(cashback));
            o.addProperty("ownCashbackAmount", String.valueOf(ownCashback));
            o.addProperty("cutAmount", String.valueOf(cut));
            o.addProperty("ownAmount", String.valueOf(own));
            o.addProperty("subAmount", String.valueOf(sub));
            return o;
        });
        s.route("GET", "marketing/activity/{memberNo}", r -> {
            List<JsonElement> rows = new ArrayList<>();
            if (MerchantRoutes.under(s, r.me, r.path.get("memberNo"))) {
                for (JsonObject a : activities(s, r.path.get("memberNo"))) rows.add(a);
            }
            return Page.of(rows, 1, Math.max(rows.size(), 1));
        });
        s.route("POST", "marketing/list", r -> {
            JsonObject activity = activity(s, me(r), r.str("marketId"));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject i : MerchantRoutes.institutions(s, me(r))) {
                if (!text(i, "merchantName").contains(r.str("merchantName"))) continue;
                JsonObject saved = configs(s, r.str("marketId")).getAsJsonObject(text(i, "memberNo"));
                JsonObject o = new JsonObject();
                o.add("config", saved != null ? saved.get("config") : unset(activity.getAsJsonObject("config")));
                o.addProperty("marketCtime", saved != null ? text(saved, "marketCtime") : "");
                o.add("memberNo", i.get("memberNo"));
                o.add("merchantName", i.get("merchantName"));
                rows.add(o);
            }
            return Page.of(rows, r.num("page", 1), r.num("pageSize", 10));
        });
        s.route("POST", "marketing/save", r -> {
            JsonObject limits = activity(s, me(r), r.str("marketId")).getAsJsonObject("config");
            String to = r.str("toMemberNo");
            if (MerchantRoutes.institutions(s, me(r)).stream().noneMatch(i -> to.equals(text(i, "memberNo")))) throw new Fail("请选择下级合作机构");
            JsonObject config = JsonParser.parseString(r.str("config")).getAsJsonObject();
            for (String key : config.keySet()) {
                JsonArray parent = limits.getAsJsonArray(key);
                if (parent == null || parent.isEmpty()) throw new Fail("活动没有该配置项");
                BigDecimal max = new BigDecimal(text(parent.get(0).getAsJsonObject(), "value"));
                for (JsonElement e : config.getAsJsonArray(key)) {
                    BigDecimal v;
                    try {
                        v = new BigDecimal(text(e.getAsJsonObject(), "value"));
                    } catch (NumberFormatException bad) {
                        throw new Fail(text(e.getAsJsonObject(), "name") + "金额有误");
                    }
                    if (v.signum() < 0 || v.compareTo(max) > 0) throw new Fail(text(e.getAsJsonObject(), "name") + "金额不能大于上级配置");
                }
            }
            JsonObject saved = new JsonObject();
            saved.add("config", config);
            saved.addProperty("marketCtime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            configs(s, r.str("marketId")).add(to, saved);
            return null;
        });
        s.route("POST", "marketing/cashbackQuery", r -> Page.of(search(visible(s, r, "cashbacks", "toMemberNo"), r.str("data")), r.num("page", 1), r.num("pageSize", 10)));
        s.route("POST", "marketing/deductionQuery", r -> Page.of(search(visible(s, r, "deductions", "fromMemberNo"), r.str("data")), r.num("page", 1), r.num("pageSize", 10)));
        s.route("POST", "marketing/riskDeductionQuery", r -> Page.of(search(visible(s, r, "risks", "agentMemberNo"), r.str("data")), r.num("page", 1), r.num("pageSize", 10)));
        s.route("GET", "marketing/deductionDetails/{orderNo}", r -> {
            for (String kind : new String[] {"deductions", "risks"}) {
                for (JsonObject d : visible(s, r, kind, kind.equals("risks") ? "agentMemberNo" : "fromMemberNo")) {
                    if (text(d, "orderNo").equals(r.path.get("orderNo"))) return Page.of(d.getAsJsonArray("cuts").asList(), 1, Math.max(d.getAsJsonArray("cuts").size(), 1));
                }
            }
            throw new Fail("扣款订单不存在");
        });
    }

    /** The activities of an agent: its own, or its parent's ones with the levels the parent gave it. */
    private static List<JsonObject> activities(Server s, String memberNo) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject member = MerchantRoutes.member(s, memberNo);
        String parent = member == null ? "" : text(member, "parentMemberNo");
        for (JsonElement e : state(s).getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (memberNo.equals(text(a, "memberNo"))) {
                out.add(a);
            } else if (parent.equals(text(a, "memberNo")) && configs(s, text(a, "marketId")).has(memberNo)) {
                JsonObject own = a.deepCopy();
                own.add("config", configs(s, text(a, "marketId")).getAsJsonObject(memberNo).get("config"));
                out.add(own);
            }
        }
        return out;
    }

    private static JsonObject activity(Server s, String memberNo, String marketId) {
        for (JsonObject a : activities(s, memberNo)) {
            if (marketId.equals(text(a, "marketId"))) return a;
        }
        throw new Fail("活动不存在");
    }

    /** The activity's levels with no value set yet ("0"). */
    private static JsonObject unset(JsonObject config) {
        JsonObject o = config.deepCopy();
        for (String k : o.keySet()) {
            for (JsonElement e : o.getAsJsonArray(k)) e.getAsJsonObject().addProperty("value", "0");
        }
        return o;
    }

    private static JsonObject configs(Server s, String marketId) {
        JsonObject all = state(s).getAsJsonObject("configs");
        if (!all.has(marketId)) all.add(marketId, new JsonObject());
        return all.getAsJsonObject(marketId);
    }

    /** The records of a kind whose member is me or a subordinate of mine. */
    private static List<JsonObject> visible(Server s, Req r, String kind, String memberKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state(s).getAsJsonArray(kind)) {
            if (MerchantRoutes.under(s, r.me, text(e.getAsJsonObject(), memberKey))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Rows with a field containing the keyword (all rows when it is empty). */
    private static List<JsonElement> search(List<JsonObject> rows, String keyword) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (keyword.isBlank() || o.entrySet().stream().anyMatch(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsString().contains(keyword.trim()))) out.add(o);
        }
        return out;
    }

    private static long cents(JsonObject o, String key) {
        String v = text(o, key);
        return v.isEmpty() ? 0 : Long.parseLong(v);
    }

    private static JsonObject state(Server s) {
        return s.data("marketing").getAsJsonObject();
    }

    private static String me(Req r) {
        return text(r.me, "memberNo");
    }

    private static String text(JsonObject o, String key) {
        return AuthRoutes.text(o, key);
    }
}
