// Stand-in for the app's backend (which can't be had): fee templates of institutions and merchants, the
// agent's fee scope (floor = its own cost, upper limit) and the fee changes of its merchants and
// institutions, from seed/fee.json. Fee templates are JSON strings: rate (a fraction), top and amount (cents).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class FeeRoutes {
    private FeeRoutes() {
    }

    static void register(Server s) {
        s.route("POST", "fee/template/list", r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : state(s).getAsJsonArray("agentTemplates")) {
                if (mine(r, e)) rows.add(0, e);
            }
            JsonObject page = Page.of(rows, r.num("page", 1), r.num("pageSize", 10));
            page.add("value_added", new JsonArray());
            return page;
        });
        s.route("GET", "fee/getFeeScope", r -> {
            JsonObject o = new JsonObject();
            JsonArray floor = new JsonArray(), upper = new JsonArray();
            for (JsonElement p : products(s)) {
                String code = text(p, "productCode");
                floor.add(item(s, p, index(s, code), floor(s, memberNo(r), code), true, memberNo(r)));
                upper.add(item(s, p, index(s, code), text(p, "upper"), true, memberNo(r)));
            }
            o.add("floor", floor);
            o.add("upper_limit", upper);
            o.add("value_added_service_fee", new JsonArray());
            return o;
        });
        s.route("POST", "fee/template/save", r -> {
            if (r.str("feeTemplateName").isBlank()) throw new Fail("请输入模板名称");
            if (!r.str("profitSettleType").matches("self|higher")) throw new Fail("请选择分润结算方式");
            percent(r.str("profitPercent"));
            JsonObject fee = JsonParser.parseString(r.str("feeTemplate")).getAsJsonObject();
            for (JsonElement p : products(s)) {
                JsonObject f = fee.getAsJsonObject(text(p, "productCode"));
                if (f == null) throw new Fail("缺少" + text(p, "productName") + "费率");
                check(s, memberNo(r), text(p, "productCode"), text(f, "template"));
            }
            JsonArray all = state(s).getAsJsonArray("agentTemplates");
            JsonObject t = new JsonObject();
            t.addProperty("feeTemplateId", String.valueOf(nextId(all, "feeTemplateId")));
            t.addProperty("memberNo", memberNo(r));
            for (String k : new String[] {"feeTemplateName", "feeTemplateType", "feeTemplate", "profitSettleType", "profitPercent", "valueAddedTemplate"}) {
                t.addProperty(k, r.str(k));
            }
            t.addProperty("state", "success");
            t.addProperty("redirectUrl", "agent://register?feeTemplateId=" + text(t, "feeTemplateId"));
            all.add(t);
            return null;
        });
        s.route("POST", "fee/merchant/template/list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement g : state(s).getAsJsonArray("merchantGroups")) {
                if (mine(r, g)) list.add(group(s, g.getAsJsonObject()));
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        s.route("GET", "fee/getDefaultOfflineMerchantFee", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement p : products(s)) {
                String code = text(p, "productCode");
                items.add(item(s, p, index(s, code), floor(s, memberNo(r), code), true, memberNo(r)));
            }
            JsonObject o = new JsonObject();
            o.add("defaultOfflineMerchantFee", grouped(items));
            o.add("agent_upper_limit", upperLimit(s, memberNo(r)));
            return o;
        });
        s.route("GET", "fee/getById/{id}", r -> group(s, myGroup(s, r, r.path.get("id"))));
        s.route("POST", "fee/addFeeTemplateGroup", r -> {
            JsonArray all = state(s).getAsJsonArray("merchantGroups");
            JsonObject g = new JsonObject();
            g.addProperty("id", String.valueOf(nextId(all, "id")));
            g.addProperty("memberNo", memberNo(r));
            g.addProperty("code", r.str("code").isEmpty() ? "offline_merchant" : r.str("code"));
            JsonArray items = new JsonArray();
            for (JsonElement p : products(s)) {
                JsonObject i = new JsonObject();
                i.addProperty("id", text(g, "id") + String.format("%02d", index(s, text(p, "productCode"))));
                i.addProperty("productCode", text(p, "productCode"));
                i.addProperty("feeTemplate", floor(s, memberNo(r), text(p, "productCode")));
                i.addProperty("open", true);
                items.add(i);
            }
            g.add("items", items);
            saveGroup(s, r, g, "feeTemplateAddRequestList");
            all.add(g);
            return null;
        });
        s.route("POST", "fee/updateFeeTemplateGroup", r -> {
            saveGroup(s, r, myGroup(s, r, r.str("id")), "feeTemplateUpdateRequests");
            return null;
        });
        s.route("GET", "fee/deleteById/{id}", r -> {
            JsonObject g = myGroup(s, r, r.path.get("id"));
            if (bool(g.get("defaultValue"))) throw new Fail("默认模板不能删除");
            state(s).getAsJsonArray("merchantGroups").remove(g);
            return null;
        });
        s.route("GET", "fee/getFeeConfig/{memberNo}", r -> {
            JsonObject m = MerchantRoutes.merchant(s, r.path.get("memberNo"));
            if (m == null || !MerchantRoutes.under(s, r.me, text(m, "agentMemberNo"))) throw new Fail("商户不存在");
            JsonObject o = new JsonObject();
            o.add("list", grouped(enrich(s, merchantFees(s, m), text(m, "agentMemberNo"))));
            o.add("agent_upper_limit", upperLimit(s, text(m, "agentMemberNo")));
            return o;
        });
        s.route("POST", "merchant/information/update/config", r -> {
            JsonObject body = r.obj();
            String no = text(body.getAsJsonObject("logMerchantPospUpdateRequest"), "memberNo");
            JsonObject m = MerchantRoutes.merchant(s, no);
            if (m == null || !MerchantRoutes.under(s, r.me, text(m, "agentMemberNo"))) throw new Fail("商户不存在");
            JsonArray fees = merchantFees(s, m);
            List<Runnable> changes = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("merchantProductLimits")) {
                JsonObject f = byKey(fees, "productCode", text(e.getAsJsonObject(), "product"));
                boolean open = bool(e.getAsJsonObject().get("open"));
                if (f != null) changes.add(() -> f.addProperty("open", open));
            }
            for (JsonElement e : body.getAsJsonArray("list")) {
                JsonObject f = byKey(fees, "id", text(e.getAsJsonObject(), "id"));
                if (f == null) throw new Fail("费率不存在");
                String template = template(text(e.getAsJsonObject(), "feeTemplate"));
                check(s, text(m, "agentMemberNo"), text(f, "productCode"), template);
                changes.add(() -> f.addProperty("feeTemplate", template));
            }
            changes.forEach(Runnable::run);
            return null;
        });
        s.route("GET", "fee/fetch/fee/{memberNo}", r -> {
            JsonObject inst = institution(s, r, r.path.get("memberNo"));
            JsonObject o = new JsonObject();
            o.addProperty("profitPercent", text(inst, "profitPercent"));
            o.addProperty("profitSettleType", text(inst, "profitSettleType"));
            o.add("fee", grouped(enrich(s, agentFees(s, inst), memberNo(r))));
            o.add("agent_upper_limit", upperLimit(s, memberNo(r)));
            return o;
        });
        s.route("POST", "information/update/fee", r -> {
            JsonObject inst = institution(s, r, r.str("memberNo"));
            percent(r.str("profitPercent"));
            if (!r.str("profitSettleType").matches("self|higher")) throw new Fail("请选择分润结算方式");
            JsonArray fees = agentFees(s, inst);
            List<Runnable> changes = new ArrayList<>();
            for (JsonElement e : r.obj().getAsJsonArray("fee")) {
                JsonObject f = byKey(fees, "id", text(e.getAsJsonObject(), "id"));
                if (f == null) throw new Fail("费率不存在");
                String template = template(text(e.getAsJsonObject(), "feeTemplate"));
                check(s, memberNo(r), text(f, "productCode"), template);
                changes.add(() -> f.addProperty("feeTemplate", template));
            }
            changes.forEach(Runnable::run);
            inst.addProperty("profitPercent", r.str("profitPercent"));
            inst.addProperty("profitSettleType", r.str("profitSettleType"));
            return null;
        });
    }

    /** The merchant's fees, grouped as the detail's feeTemplate reads them. */
    static JsonObject merchantFeeGroups(Server s, JsonObject merchant) {
        return grouped(enrich(s, merchantFees(s, merchant), text(merchant, "agentMemberNo")));
    }

    /** The institution's fees, grouped as its detail's fee reads them. */
    static JsonObject agentFeeGroups(Server s, JsonObject inst) {
        return grouped(enrich(s, agentFees(s, inst), text(inst, "parentMemberNo")));
    }

    /** The merchant's trade limits: one per product, open as its fee is. */
    static JsonArray transLimits(Server s, JsonObject merchant) {
        JsonArray out = new JsonArray();
        for (JsonElement e : merchantFees(s, merchant)) {
            JsonObject p = product(s, text(e.getAsJsonObject(), "productCode"));
            JsonObject l = new JsonObject();
            l.addProperty("code", text(p, "productCode"));
            l.addProperty("name", text(p, "productName"));
            l.add("open", e.getAsJsonObject().get("open"));
            l.add("dayAmountLimit", p.get("day"));
            l.add("singleAmountLimit", p.get("single"));
            l.addProperty("cardTransLimit", p.has("card") ? p.get("card").getAsInt() : 0);
            out.add(l);
        }
        return out;
    }

    /** The products of a merchant fee-template group (the owner's default one when id is empty or gone), as a terminal shows them. */
    static JsonArray groupFees(Server s, String owner, String id) {
        JsonObject found = null;
        for (JsonElement g : state(s).getAsJsonArray("merchantGroups")) {
            JsonObject o = g.getAsJsonObject();
            if (id.equals(text(o, "id"))) {
                found = o;
                break;
            }
            if (found == null && owner.equals(text(o, "memberNo")) && bool(o.get("defaultValue"))) found = o;
        }
        return found == null ? new JsonArray() : enrich(s, found.getAsJsonArray("items"), owner);
    }

    /** The owner's merchant fee-template groups as {id, name} (terminal fee setting). */
    static List<JsonElement> groups(Server s, String owner) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement g : state(s).getAsJsonArray("merchantGroups")) {
            if (owner.equals(text(g.getAsJsonObject(), "memberNo"))) {
                JsonObject o = new JsonObject();
                o.add("id", g.getAsJsonObject().get("id"));
                o.add("name", g.getAsJsonObject().get("name"));
                o.add("code", g.getAsJsonObject().get("code"));
                o.add("defaultValue", g.getAsJsonObject().get("defaultValue"));
                out.add(o);
            }
        }
        return out;
    }

    private static void saveGroup(Server s, Req r, JsonObject g, String listKey) {
        if (r.str("name").isBlank()) throw new Fail("模板名称不能为空");
        JsonArray items = g.getAsJsonArray("items");
        List<Runnable> changes = new ArrayList<>();
        for (JsonElement e : r.obj().getAsJsonArray(listKey)) {
            JsonObject q = e.getAsJsonObject();
            JsonObject i = byKey(items, "productCode", text(q, "productCode"));
            if (i == null) continue;
            String template = template(text(q, "feeTemplate"));
            boolean open = bool(q.get("open"));
            if (open) check(s, memberNo(r), text(i, "productCode"), template);
            changes.add(() -> {
                i.addProperty("feeTemplate", template);
                i.addProperty("open", open);
            });
        }
        changes.forEach(Runnable::run);
        boolean isDefault = bool(r.obj().get("defaultValue"));
        if (isDefault) {
            for (JsonElement o : state(s).getAsJsonArray("merchantGroups")) {
                if (mine(r, o)) o.getAsJsonObject().addProperty("defaultValue", false);
            }
        }
        g.addProperty("name", r.str("name"));
        g.addProperty("defaultValue", isDefault);
    }

    /** Refuses a template outside the agent's floor..upper limit for that product. */
    static void check(Server s, String agent, String code, String template) {
        JsonObject p = product(s, code);
        if (p == null) throw new Fail("未知产品");
        JsonObject t = JsonParser.parseString(template(template)).getAsJsonObject();
        JsonObject lo = JsonParser.parseString(floor(s, agent, code)).getAsJsonObject();
        JsonObject hi = JsonParser.parseString(text(p, "upper")).getAsJsonObject();
        for (String k : new String[] {"rate", "top", "amount"}) {
            if (!t.has(k)) continue;
            BigDecimal v = t.get(k).getAsBigDecimal();
            boolean rate = k.equals("rate");
            String what = text(p, "productName") + (rate ? "费率" : k.equals("top") ? "封顶值" : "单笔费用");
            if (lo.has(k) && v.compareTo(lo.get(k).getAsBigDecimal()) < 0) throw new Fail(what + "不得低于" + show(lo.get(k), rate));
            if (hi.has(k) && v.compareTo(hi.get(k).getAsBigDecimal()) > 0) throw new Fail(what + "不得高于" + show(hi.get(k), rate));
        }
    }

    private static String show(JsonElement v, boolean rate) {
        return v.getAsBigDecimal().movePointLeft(rate ? -2 : 2).stripTrailingZeros().toPlainString() + (rate ? "%" : "元");
    }

    /** A fee template as stored: the app sometimes sends [{...}] or a JSON string of one. */
    private static String template(String t) {
        JsonElement e = JsonParser.parseString(t);
        if (e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        if (e.isJsonArray()) e = e.getAsJsonArray().get(0);
        JsonObject o = e.getAsJsonObject();
        for (String k : o.keySet()) {
            if (!o.get(k).getAsJsonPrimitive().isNumber()) o.addProperty(k, new BigDecimal(o.get(k).getAsString()));
        }
        return o.toString();
    }

    private static void percent(String v) {
        try {
            double d = Double.parseDouble(v);
            if (d >= 0 && d <= 100) return;
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new Fail("分润比例须在0到100之间");
    }

    /** The agent's cost for a product: its fee from its parent if it is an institution, else the product's floor. */
    private static String floor(Server s, String agent, String code) {
        JsonObject inst = MerchantRoutes.institution(s, agent);
        if (inst != null) {
            JsonObject f = byKey(agentFees(s, inst), "productCode", code);
            if (f != null) return text(f, "feeTemplate");
        }
        return text(product(s, code), "floor");
    }

    private static JsonObject upperLimit(Server s, String agent) {
        JsonArray list = new JsonArray();
        for (JsonElement p : products(s)) {
            list.add(item(s, p, index(s, text(p, "productCode")), text(p, "upper"), true, agent));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** One product's fee as the app's fee beans read it. */
    private static JsonObject item(Server s, JsonElement p, Object id, String feeTemplate, boolean open, String agent) {
        String code = text(p, "productCode");
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        for (String k : new String[] {"productCode", "productName", "transName", "transCode"}) o.addProperty(k, text(p, k));
        o.addProperty("name", text(p, "productName"));
        o.addProperty("transLimitCode", code);
        o.addProperty("feeTemplate", feeTemplate);
        o.addProperty("open", open);
        o.addProperty("minFee", floor(s, agent, code));
        o.addProperty("maxFee", text(p, "upper"));
        return o;
    }

    private static JsonArray enrich(Server s, JsonArray fees, String agent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : fees) {
            JsonObject f = e.getAsJsonObject();
            out.add(item(s, product(s, text(f, "productCode")), text(f, "id"), text(f, "feeTemplate"), bool(f.get("open")), agent));
        }
        return out;
    }

    /** Items grouped by their transName ("pos贷记", "pos借记", "银联二维码", "微信二维码", "支付宝二维码", "D0"). */
    private static JsonObject grouped(JsonArray items) {
        JsonObject o = new JsonObject();
        for (JsonElement e : items) {
            String key = text(e, "transName");
            if (!o.has(key)) o.add(key, new JsonArray());
            o.getAsJsonArray(key).add(e);
        }
        return o;
    }

    private static JsonObject group(Server s, JsonObject g) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"id", "code", "name", "defaultValue", "memberNo"}) o.add(k, g.get(k));
        o.addProperty("feeTypeName", "线下商户");
        o.add("feeTemplateDTOList", enrich(s, g.getAsJsonArray("items"), text(g, "memberNo")));
        return o;
    }

    private static JsonObject myGroup(Server s, Req r, String id) {
        for (JsonElement g : state(s).getAsJsonArray("merchantGroups")) {
            if (mine(r, g) && id.equals(text(g, "id"))) return g.getAsJsonObject();
        }
        throw new Fail("模板不存在");
    }

    private static JsonObject institution(Server s, Req r, String memberNo) {
        JsonObject inst = MerchantRoutes.institution(s, memberNo);
        if (inst == null || !memberNo(r).equals(text(inst, "parentMemberNo"))) throw new Fail("合作机构不存在");
        return inst;
    }

    /** The merchant's fees {id, productCode, feeTemplate, open}, copied from its fee-template group at first use. */
    private static JsonArray merchantFees(Server s, JsonObject m) {
        if (!m.has("fees")) {
            JsonArray fees = new JsonArray();
            for (JsonElement g : state(s).getAsJsonArray("merchantGroups")) {
                if (!text(g, "id").equals(text(m, "feeGroupId"))) continue;
                for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject f = i.getAsJsonObject().deepCopy();
                    f.addProperty("id", digits(text(m, "memberNo")) + String.format("%02d", index(s, text(f, "productCode"))));
                    fees.add(f);
                }
            }
            m.add("fees", fees);
        }
        return m.getAsJsonArray("fees");
    }

    /** The institution's fees {id, productCode, feeTemplate} from its seed "fee" map, at first use. */
    private static JsonArray agentFees(Server s, JsonObject inst) {
        if (!inst.has("fees")) inst.add("fees", items(s, inst.has("fee") ? inst.getAsJsonObject("fee") : new JsonObject(), digits(text(inst, "memberNo")), List.of()));
        return inst.getAsJsonArray("fees");
    }

    private static JsonArray items(Server s, JsonObject fee, String idPrefix, List<JsonElement> closed) {
        JsonArray out = new JsonArray();
        for (JsonElement p : products(s)) {
            String code = text(p, "productCode");
            JsonObject f = new JsonObject();
            f.addProperty("id", idPrefix + String.format("%02d", index(s, code)));
            f.addProperty("productCode", code);
            f.addProperty("feeTemplate", fee.has(code) ? fee.get(code).getAsString() : text(p, "floor"));
            f.addProperty("open", !closed.contains(p.getAsJsonObject().get("productCode")));
            out.add(f);
        }
        return out;
    }

    /** The fee state: seed maps turned into stored items and app-format templates once. */
    private static synchronized JsonObject state(Server s) {
        JsonObject st = s.data("fee").getAsJsonObject();
        if (st.has("loaded")) return st;
        st.addProperty("loaded", true);
        for (JsonElement e : st.getAsJsonArray("merchantGroups")) {
            JsonObject g = e.getAsJsonObject();
            List<JsonElement> closed = g.has("closed") ? g.remove("closed").getAsJsonArray().asList() : List.of();
            g.add("items", items(s, g.remove("fee").getAsJsonObject(), text(g, "id"), closed));
        }
        for (JsonElement e : st.getAsJsonArray("agentTemplates")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject fee = t.remove("fee").getAsJsonObject(), app = new JsonObject();
            for (JsonElement p : products(s)) {
                JsonObject f = new JsonObject();
                f.addProperty("template", fee.get(text(p, "productCode")).getAsString());
                f.addProperty("transname", text(p, "productName"));
                f.addProperty("product_name", text(p, "transName"));
                f.addProperty("transcode", text(p, "transCode"));
                f.addProperty("name", text(p, "productName"));
                app.add(text(p, "productCode"), f);
            }
            t.addProperty("feeTemplate", app.toString());
            t.addProperty("feeTemplateType", "agent.template");
            t.addProperty("valueAddedTemplate", "");
            t.addProperty("redirectUrl", "agent://register?feeTemplateId=" + text(t, "feeTemplateId"));
        }
        return st;
    }

    private static JsonArray products(Server s) {
        return s.data("fee").getAsJsonObject().getAsJsonArray("products");
    }

    private static JsonObject product(Server s, String code) {
        return byKey(products(s), "productCode", code);
    }

    /** 1-based position of the product (ids of fee items end with it). */
    private static int index(Server s, String code) {
        JsonArray ps = products(s);
        for (int i = 0; i < ps.size(); i++) {
            if (code.equals(text(ps.get(i), "productCode"))) return i + 1;
        }
        return 0;
    }

    private static JsonObject byKey(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            if (value.equals(text(e, key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static long nextId(JsonArray a, String key) {
        long id = 0;
        for (JsonElement e : a) id = Math.max(id, Long.parseLong(text(e, key)));
        return id + 1;
    }

    private static String digits(String memberNo) {
        return memberNo.replaceAll("\\D", "");
    }

    private static boolean mine(Req r, JsonElement e) {
        return memberNo(r).equals(text(e, "memberNo"));
    }

    private static String memberNo(Req r) {
        return text(r.me, "memberNo");
    }

    static boolean bool(JsonElement e) {
        return e != null && !e.isJsonNull() && Boolean.parseBoolean(e.getAsString());
    }

    private static String text(JsonElement o, String key) {
        return AuthRoutes.text(o.getAsJsonObject(), key);
    }
}
