// Stand-in for the app's backend (which can't be had): the agents' terminals (seed/terminal.json: SN
// ranges per owner, bindings to merchants), transfers to and call-backs from subordinates, fee-template
// groups on SN ranges, and the records of each.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class TerminalRoutes {
    private TerminalRoutes() {
    }

    static void register(Server s) {
        s.route("GET", "agent/terminal/getSum", r -> {
            int used = 0, count = 0;
            for (JsonObject t : terminals(s)) {
                if (!me(r).equals(text(t, "agentMemberNo"))) continue;
                count++;
                if ("used".equals(text(t, "status"))) used++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", count);
            o.addProperty("used", used);
            o.addProperty("unused", count - used);
            return o;
        });
        s.route("POST", "agent/terminal/queryList", r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject t : terminals(s)) {
                if (MerchantRoutes.under(s, r.me, text(t, "agentMemberNo")) && TradeRoutes.any(r.str("status"), t, "status")
                        && TradeRoutes.any(r.str("type"), t, "type") && text(t, "sncode").contains(r.str("sncode").trim())) rows.add(view(s, t));
            }
            return Page.of(rows, r.num("current", 1), r.num("pageSize", 10));
        });
        s.route("POST", "agent/terminal/getTerminalDetail", r -> {
            for (JsonObject t : terminals(s)) {
                if (text(t, "sncode").equals(r.str("sncode")) && MerchantRoutes.under(s, r.me, text(t, "agentMemberNo"))) {
                    JsonObject o = view(s, t);
                    o.addProperty("feeTemplateList", FeeRoutes.groupFees(s, text(t, "agentMemberNo"), text(t, "feeTemplateGroupId")).toString());
                    return o;
                }
            }
            throw new Fail("终端不存在");
        });
        s.route("POST", "agent/terminal/getParentHistory", r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject h : history(s)) {
                String type = text(h, "type");
                if (type.equals("transfer") && me(r).equals(text(h, "toAgentMemberNo")) || type.equals("back") && me(r).equals(text(h, "fromAgentMemberNo"))) rows.add(h);
            }
            return Page.of(rows, r.num("current", 1), r.num("pageSize", 10));
        });
        s.route("GET", "agent/terminal/subordinate/query", r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject i : MerchantRoutes.institutions(s, me(r))) {
                JsonObject o = new JsonObject();
                o.add("label", i.get("merchantName"));
                o.add("value", i.get("memberNo"));
                rows.add(o);
            }
            return Page.of(rows, 1, Math.max(rows.size(), 1));
        });
        s.route("GET", "agent/terminal/getAgentFeeTemplateGroups", r -> {
            List<JsonElement> groups = FeeRoutes.groups(s, me(r));
            return Page.of(groups, 1, Math.max(groups.size(), 1));
        });
        s.route("POST", "agent/terminal/getSncodes", r -> {
            String owner = r.str("agentMemberNo");
            if (!MerchantRoutes.under(s, r.me, owner)) throw new Fail("无权查询该机构的终端");
            JsonArray sncodes = new JsonArray();
            for (JsonObject t : free(s, owner, r, null)) sncodes.add(text(t, "sncode"));
            JsonObject o = new JsonObject();
            o.addProperty("nums", sncodes.size());
            o.add("sncodes", sncodes);
            return o;
        });
        s.route("POST", "agent/terminal/transfer", r -> move(s, r, me(r), subordinate(s, r, r.str("toAgentMemberNo")), "transfer", "划拨"));
        s.route("POST", "agent/terminal/back", r -> move(s, r, subordinate(s, r, r.str("fromAgentMemberNo")), me(r), "back", "回调"));
        s.route("POST", "agent/terminal/createSncodeFeeMap", r -> {
            String id = r.str("feeTemplateGroupId");
            JsonObject group = null;
            for (JsonElement g : FeeRoutes.groups(s, me(r))) {
                if (id.equals(text(g.getAsJsonObject(), "id"))) group = g.getAsJsonObject();
            }
            if (group == null) throw new Fail("费率模板不存在");
            List<JsonObject> set = free(s, me(r), r, null);
            if (set.isEmpty()) throw new Fail("该SN区间没有可设置的终端");
            for (JsonObject t : set) t.addProperty("feeTemplateGroupId", id);
            JsonObject h = record(s, r, "fee", "费率设置", set);
            h.addProperty("feeTemplateGroupId", id);
            h.add("feeTemplateGroupName", group.get("name"));
            return null;
        });
        s.route("POST", "agent/terminal/getAddData", r -> {
            JsonArray children = new JsonArray();
            for (JsonObject i : MerchantRoutes.institutions(s, me(r))) {
                JsonObject c = new JsonObject();
                c.add("memberNo", i.get("memberNo"));
                c.add("shortName", i.get("shortName"));
                children.add(c);
            }
            JsonObject o = new JsonObject();
            o.add("childAgentList", children);
            o.add("historyList", Page.of(mine(s, r, r.str("transferType")), r.num("current", 1), r.num("pageSize", 10)).get("list"));
            return o;
        });
        s.route("POST", "agent/terminal/fetchSncodeFeeLogs", r -> Page.of(mine(s, r, "fee"), r.num("page", 1), r.num("pageSize", 10)));
    }

    /** The terminals bound to a merchant, as its detail lists them. */
    static JsonArray boundTo(Server s, String merchantNo) {
        JsonArray out = new JsonArray();
        for (JsonObject t : terminals(s)) {
            if (merchantNo.equals(text(t, "memberNo"))) out.add(t);
        }
        return out;
    }

    /** Moves the free terminals of the range (of the sncodes sent, when any) from one owner to the other. */
    private static Object move(Server s, Req r, String from, String to, String type, String typeName) {
        List<String> only = new ArrayList<>();
        if (r.obj().has("sncodes") && r.obj().get("sncodes").isJsonArray()) {
            for (JsonElement e : r.obj().getAsJsonArray("sncodes")) only.add(e.getAsString());
        }
        List<JsonObject> moved = free(s, from, r, only.isEmpty() ? null : only);
        if (moved.isEmpty()) throw new Fail("该SN区间没有可" + typeName + "的终端");
        for (JsonObject t : moved) {
            t.addProperty("agentMemberNo", to);
            t.remove("feeTemplateGroupId");
        }
        JsonObject h = record(s, r, type, typeName, moved);
        h.addProperty("fromAgentMemberNo", from);
        h.addProperty("fromAgentName", name(s, from));
        h.addProperty("toAgentMemberNo", to);
        h.addProperty("toAgentName", name(s, to));
        return null;
    }

    /** The unbound terminals of owner within the request's startSncode..endSncode (and among only, when given). */
    private static List<JsonObject> free(Server s, String owner, Req r, List<String> only) {
        String start = r.str("startSncode").trim(), end = r.str("endSncode").trim();
        if (start.isEmpty() || start.length() != end.length() || start.compareTo(end) > 0) throw new Fail("SN号区间有误");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : terminals(s)) {
            String sn = text(t, "sncode");
            if (owner.equals(text(t, "agentMemberNo")) && "unused".equals(text(t, "status")) && sn.length() == start.length()
                    && sn.compareTo(start) >= 0 && sn.compareTo(end) <= 0 && (only == null || only.contains(sn))) out.add(t);
        }
        return out;
    }

    private static JsonObject record(Server s, Req r, String type, String typeName, List<JsonObject> set) {
        LocalDateTime now = LocalDateTime.now();
        JsonArray sncodes = new JsonArray();
        set.forEach(t -> sncodes.add(text(t, "sncode")));
        JsonObject h = new JsonObject();
        h.addProperty("type", type);
        h.addProperty("typeName", typeName);
        h.addProperty("operatorMemberNo", me(r));
        h.addProperty("operatorName", text(r.me, "name"));
        h.addProperty("startSncode", r.str("startSncode").trim());
        h.addProperty("endSncode", r.str("endSncode").trim());
        h.addProperty("nums", String.valueOf(set.size()));
        h.addProperty("sncodes", sncodes.toString());
        h.addProperty("transferBatchNo", "B" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%03d", history(s).size()));
        h.addProperty("ctime", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        state(s).getAsJsonArray("history").add(h);
        return h;
    }

    private static String subordinate(Server s, Req r, String memberNo) {
        for (JsonObject i : MerchantRoutes.institutions(s, me(r))) {
            if (memberNo.equals(text(i, "memberNo"))) return memberNo;
        }
        throw new Fail("请选择下级合作机构");
    }

    /** The operator's records of one type, newest first. */
    private static List<JsonElement> mine(Server s, Req r, String type) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject h : history(s)) {
            if (type.equals(text(h, "type")) && me(r).equals(text(h, "operatorMemberNo"))) out.add(h);
        }
        return out;
    }

    /** All records, newest first. */
    private static List<JsonObject> history(Server s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state(s).getAsJsonArray("history")) out.add(0, e.getAsJsonObject());
        return out;
    }

    /** A terminal as TerQBean reads it. */
    private static JsonObject view(Server s, JsonObject t) {
        JsonObject o = t.deepCopy();
        boolean used = "used".equals(text(t, "status"));
        o.addProperty("statusName", used ? "已绑定" : "未绑定");
        o.addProperty("activityStatus", used ? "active" : "inactive");
        o.addProperty("activityStatusName", used ? "已激活" : "未激活");
        o.addProperty("agentCode", text(t, "agentMemberNo"));
        o.addProperty("agentName", name(s, text(t, "agentMemberNo")));
        o.addProperty("memberName", text(MerchantRoutes.merchant(s, text(t, "memberNo")), "merchantName"));
        o.remove("feeTemplateGroupId");
        return o;
    }

    private static String name(Server s, String memberNo) {
        return text(MerchantRoutes.member(s, memberNo), "merchantName");
    }

    /** The terminals, expanded from the seed's SN ranges and bindings once. */
    private static synchronized List<JsonObject> terminals(Server s) {
        JsonObject st = state(s);
        if (!st.has("terminals")) {
            JsonArray all = new JsonArray();
            for (JsonElement e : st.getAsJsonArray("ranges")) {
                JsonObject range = e.getAsJsonObject();
                String from = text(range, "from"), prefix = from.replaceAll("\\d+$", "");
                String digits = from.substring(prefix.length());
                long last = Long.parseLong(text(range, "to").substring(prefix.length()));
                for (long n = Long.parseLong(digits); n <= last; n++) {
                    JsonObject t = range.deepCopy();
                    t.remove("from");
                    t.remove("to");
                    t.addProperty("sncode", prefix + String.format("%0" + digits.length() + "d", n));
                    t.addProperty("status", "unused");
                    for (String k : new String[] {"memberNo", "terminalNo", "btime"}) t.addProperty(k, "");
                    all.add(t);
                }
            }
            for (JsonElement b : st.getAsJsonArray("bindings")) {
                for (JsonElement t : all) {
                    if (!text(t.getAsJsonObject(), "sncode").equals(text(b.getAsJsonObject(), "sncode"))) continue;
                    b.getAsJsonObject().entrySet().forEach(kv -> t.getAsJsonObject().add(kv.getKey(), kv.getValue()));
                    t.getAsJsonObject().addProperty("status", "used");
                }
            }
            for (JsonElement h : st.getAsJsonArray("history")) {
                JsonObject log = h.getAsJsonObject();
                if (!"fee".equals(text(log, "type"))) continue;
                for (JsonElement t : all) {
                    String sn = text(t.getAsJsonObject(), "sncode");
                    if (sn.compareTo(text(log, "startSncode")) >= 0 && sn.compareTo(text(log, "endSncode")) <= 0
                            && text(log, "operatorMemberNo").equals(text(t.getAsJsonObject(), "agentMemberNo"))) t.getAsJsonObject().add("feeTemplateGroupId", log.get("feeTemplateGroupId"));
                }
            }
            st.add("terminals", all);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.getAsJsonArray("terminals")) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject state(Server s) {
        return s.data("terminal").getAsJsonObject();
    }

    private static String me(Req r) {
        return text(r.me, "memberNo");
    }

    private static String text(JsonObject o, String key) {
        return o == null ? "" : AuthRoutes.text(o, key);
    }
}
