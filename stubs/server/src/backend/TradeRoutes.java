// Stand-in for the app's backend (which can't be had): trade query and details, receipt photos, profit
// query and the account ledger, computed from seed/trade.json (dates relative to today, set at load)
// and the agents' balances.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TradeRoutes {
    private TradeRoutes() {
    }

    /** TradeRecord fields the app reads as strings: sent as "" when the seed has none. */
    private static final String[] TRADE_KEYS = {"transName", "statusName", "status", "mainMemberName", "mainMemberNo", "transDate",
        "transTime", "transOrderNo", "transCode", "serialNo", "terminalNo", "remark", "t1FeeAmount", "d0FeeAmount", "d0SingleAmount",
        "marketingAmount", "settlePeriod", "settleStatus", "accountSettleOrderNo", "externalAccountType", "entryMode",
        "externalAccountNo", "authCode", "agentCode"};

    static void register(Server s) {
        s.route("POST", "transaction/transList", r -> {
            String status = r.str("status"), code = r.str("transCode"), settle = r.str("settleStatus");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject t : visibleTrades(s, r.me)) {
                if (inRange(t.get("transDate").getAsString(), r) && any(status, t, "status") && any(code, t, "transCode")
                        && any(settle, t, "settleStatus")) rows.add(t);
            }
            return Page.of(rows, r.num("page", 1), r.num("pageSize", 10));
        });
        s.route("GET", "transaction/transList/detail/{no}", r -> detail(s, r, "posp"));
        s.route("GET", "transaction/transList/refund/detail/{no}", r -> detail(s, r, "refund"));
        s.route("GET", "transaction/transList/qr/detail/{no}", r -> detail(s, r, "qr"));
        s.route("GET", "transaction/transList/unionPay/qr/detail/{no}", r -> detail(s, r, "unionpay"));
        s.route("POST", "transaction/photo/getList", r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : state(s).getAsJsonArray("photos")) {
                JsonObject p = e.getAsJsonObject();
                if (receipt(s, r, p) && r.str("memberNo").equals(text(p, "memberNo")) && r.str("downloadFilePath").equals(text(p, "downloadFilePath"))) rows.add(p);
            }
            return Page.of(rows, 1, Math.max(rows.size(), 1));
        });
        s.route("POST", "transaction/photo/delete", r -> {
            JsonArray photos = state(s).getAsJsonArray("photos");
            for (int i = 0; i < photos.size(); i++) {
                JsonObject p = photos.get(i).getAsJsonObject();
                if (receipt(s, r, p) && text(p, "id").equals(r.str("id").replaceAll("\\.0$", ""))) {
                    photos.remove(i);
                    return null;
                }
            }
            throw new Fail("凭证不存在");
        });
        s.route("POST", "transaction/profit/query", r -> {
            long undivided = 0, distributed = 0;
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject p : profits(s, text(r.me, "memberNo"))) {
                if (!inRange(text(p, "transDate"), r)) continue;
                long amount = p.get("actualProfitAmount").getAsLong();
                switch (text(p, "profitStatus")) {
                    case "undivided" -> undivided += amount;
                    case "refund" -> distributed -= amount;
                    default -> distributed += amount;
                }
                rows.add(p);
            }
            JsonObject page = Page.of(rows, r.num("page", 1), r.num("pageSize", 10));
            page.addProperty("undividedProfit", String.valueOf(undivided));
            page.addProperty("distributedProfit", String.valueOf(distributed));
            return page;
        });
        s.route("POST", "transaction/accountDetail/list", r -> {
            long income = 0, outcome = 0;
            List<JsonElement> rows = new ArrayList<>();
            List<JsonObject> ledger = ledger(s, text(r.me, "memberNo"));
            for (int i = ledger.size() - 1; i >= 0; i--) {
                JsonObject l = ledger.get(i);
                String code = r.str("transCode");
                if (!inRange(text(l, "ctime").substring(0, 10).replace("-", ""), r) || !any(code, l, "transCode")) continue;
                if (l.get("debit").getAsBoolean()) outcome += l.get("amount").getAsLong();
                else income += l.get("amount").getAsLong();
                rows.add(l);
            }
            JsonObject page = Page.of(rows, r.num("page", 1), r.num("pageSize", 10));
            page.addProperty("income", String.valueOf(income));
            page.addProperty("outcome", String.valueOf(outcome));
            return page;
        });
    }

    /** The trades of the merchants of this agent and of its subordinates, newest first (for the home figures too). */
    public static List<JsonObject> trades(Server s, String memberNo) {
        return visibleTrades(s, s.agent(memberNo));
    }

    /** The agent's profit rows, newest first: actualProfitAmount (cents), profitStatus, transDate (yyyyMMdd), amount, ... */
    public static List<JsonObject> profits(Server s, String memberNo) {
        JsonObject st = state(s);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.getAsJsonArray("profits")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject t = trade(s, text(p, "transOrderNo"));
            if (!memberNo.equals(text(p, "memberNo")) || t == null) continue;
            JsonObject o = p.deepCopy();
            o.addProperty("profitStatusName", text(st.getAsJsonObject("profitStatusNames"), text(p, "profitStatus")));
            o.addProperty("amount", text(t, "amount"));
            o.addProperty("feeAmount", text(t, "feeAmount"));
            o.addProperty("merchantMemberNo", text(t, "mainMemberNo"));
            o.addProperty("merchantName", text(t, "mainMemberName"));
            o.addProperty("transDate", text(t, "transDate"));
            o.addProperty("transName", text(t, "transName"));
            out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject o) -> text(o, "transDate")).reversed());
        return out;
    }

    /** The agent's ledger, oldest first; the entries are live. */
    static List<JsonObject> ledger(Server s, String memberNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state(s).getAsJsonArray("ledger")) {
            if (memberNo.equals(text(e.getAsJsonObject(), "memberNo"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Books an entry now (a withdrawal, ...): amount in cents, accountType 现金账户 or 营销账户; the balance after it runs on from the last entry. */
    public static void addLedger(Server s, String memberNo, boolean debit, long amount, String remark, String accountType, String transCode) {
        JsonObject st = state(s);
        JsonObject l = new JsonObject();
        l.addProperty("memberNo", memberNo);
        l.addProperty("ctime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        l.addProperty("debit", debit);
        l.addProperty("amount", amount);
        long after = balance(s, memberNo, accountType);
        for (JsonObject e : ledger(s, memberNo)) {
            if (accountType.equals(text(e, "accountType"))) after = e.get("afterBalance").getAsLong() + (debit ? -amount : amount);
        }
        l.addProperty("afterBalance", after);
        l.addProperty("remark", remark);
        l.addProperty("accountType", accountType);
        l.addProperty("transCode", transCode);
        l.addProperty("transOrderNo", String.format("L%04d", st.getAsJsonArray("ledger").size() + 1));
        st.getAsJsonArray("ledger").add(l);
    }

    /** Keeps a receipt photo uploaded for a trade (root "trans.receipt", to "<memberNo>/<transOrderNo>/"); answers its id. */
    public static long addPhoto(Server s, String memberNo, String to, String storedPath) {
        JsonArray photos = state(s).getAsJsonArray("photos");
        long id = state(s).get("lastPhotoId").getAsLong() + 1;
        state(s).addProperty("lastPhotoId", id);
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("memberNo", memberNo);
        p.addProperty("downloadFilePath", to);
        p.addProperty("downloadToken", storedPath);
        photos.add(p);
        return id;
    }

    /** A receipt of a merchant of mine. */
    private static boolean receipt(Server s, Req r, JsonObject photo) {
        return MerchantRoutes.under(s, r.me, MerchantRoutes.agentOf(s, text(photo, "memberNo")));
    }

    private static Object detail(Server s, Req r, String family) {
        JsonObject t = trade(s, r.path.get("no"));
        if (t == null || !MerchantRoutes.under(s, r.me, MerchantRoutes.agentOf(s, text(t, "mainMemberNo")))) throw new Fail("交易不存在");
        String code = text(t, "transCode");
        boolean refund = code.endsWith(".refund");
        boolean fits = switch (family) {
            case "refund" -> refund;
            case "qr" -> !refund && (code.startsWith("wechat") || code.startsWith("alipay"));
            default -> !refund && code.startsWith(family);
        };
        if (!fits) throw new Fail("交易类型不符");
        return t;
    }

    private static List<JsonObject> visibleTrades(Server s, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state(s).getAsJsonArray("trades")) {
            JsonObject t = e.getAsJsonObject();
            if (MerchantRoutes.under(s, me, MerchantRoutes.agentOf(s, text(t, "mainMemberNo")))) out.add(t);
        }
        out.sort(Comparator.comparing((JsonObject t) -> text(t, "transDate") + text(t, "transTime")).reversed());
        return out;
    }

    private static JsonObject trade(Server s, String no) {
        for (JsonElement e : state(s).getAsJsonArray("trades")) {
            if (no.equals(text(e.getAsJsonObject(), "transOrderNo"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The trade state, its day offsets turned into dates and its records completed once. */
    private static synchronized JsonObject state(Server s) {
        JsonObject st = s.data("trade").getAsJsonObject();
        if (st.has("loaded")) return st;
        for (JsonElement e : st.getAsJsonArray("trades")) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("transDate", daysAgo(t.remove("day").getAsInt()).format(DateTimeFormatter.BASIC_ISO_DATE));
            JsonObject m = MerchantRoutes.merchant(s, text(t, "mainMemberNo"));
            t.addProperty("mainMemberName", m == null ? "" : text(m, "merchantName"));
            t.addProperty("agentCode", MerchantRoutes.agentOf(s, text(t, "mainMemberNo")));
            if (!t.has("serialNo")) t.addProperty("serialNo", text(t, "transDate") + text(t, "transTime") + text(t, "transOrderNo").substring(1));
            if (!t.has("accountSettleOrderNo") && text(t, "settleStatus").matches("SUCCESS|SOME")) {
                t.addProperty("accountSettleOrderNo", "AS" + text(t, "transDate") + text(t, "transOrderNo").substring(1));
            }
            for (String k : TRADE_KEYS) {
                if (!t.has(k)) t.addProperty(k, "");
            }
        }
        List<JsonObject> ledger = new ArrayList<>();
        for (JsonElement e : st.getAsJsonArray("ledger")) {
            JsonObject l = e.getAsJsonObject();
            l.addProperty("ctime", daysAgo(l.remove("day").getAsInt()).format(DateTimeFormatter.ISO_LOCAL_DATE) + " "
                    + text(l, "time").replaceAll("(..)(..)(..)", "$1:$2:$3"));
            l.remove("time");
            ledger.add(l);
        }
        ledger.sort(Comparator.comparing(l -> text(l, "ctime")));
        // Each account runs up to the agent's balance of today: it opens at that balance less the seed entries.
        Map<String, Long> running = new HashMap<>();
        for (JsonObject l : ledger) running.merge(account(l), -signed(l), Long::sum);
        JsonArray sorted = new JsonArray();
        for (JsonObject l : ledger) {
            String[] key = account(l).split("/", 2);
            l.addProperty("afterBalance", running.merge(account(l), signed(l), Long::sum) + balance(s, key[0], key[1]));
            sorted.add(l);
        }
        st.add("ledger", sorted);
        st.addProperty("loaded", true);
        return st;
    }

    private static String account(JsonObject l) {
        return text(l, "memberNo") + "/" + text(l, "accountType");
    }

    private static long signed(JsonObject l) {
        long amount = l.get("amount").getAsLong();
        return l.get("debit").getAsBoolean() ? -amount : amount;
    }

    /** The agent's balance (cents) of the account: 营销账户 is marketAmount, else cashAmount; 0 when unknown. */
    private static long balance(Server s, String memberNo, String accountType) {
        JsonObject a = s.agent(memberNo);
        String key = "营销账户".equals(accountType) ? "marketAmount" : "cashAmount";
        JsonObject b = a == null || !a.has("balance") ? new JsonObject() : a.getAsJsonObject("balance");
        return b.has(key) ? b.get(key).getAsLong() : 0;
    }

    static LocalDate daysAgo(int days) {
        return LocalDate.now().minusDays(days);
    }

    /** date (yyyyMMdd) within the request's startDate..endDate (either may be left out). */
    static boolean inRange(String date, Req r) {
        String from = r.str("startDate"), to = r.str("endDate");
        return (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0);
    }

    /** A filter value: empty or "all" lets everything through. */
    static boolean any(String want, JsonObject o, String key) {
        return want.isEmpty() || want.equals("all") || want.equals(text(o, key));
    }

    static String text(JsonObject o, String key) {
        return AuthRoutes.text(o, key);
    }
}
