// Stand-in for the app's backend (which can't be had): the agent's own info and fees, the ID and
// settlement-card changes, balances and withdrawals.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class MyRoutes {
    private MyRoutes() {
    }

    static void register(Server s) {
        JsonObject my = s.data("my").getAsJsonObject();
        JsonObject cfg = my.getAsJsonObject("withdraw");
        s.route("GET", "information/my", r -> {
            JsonObject o = new JsonObject();
            o.add("agentInfoDTO", info(s, r.me));
            JsonObject parent = s.agent(AuthRoutes.text(r.me, "parentMemberNo"));
            if (parent != null) {
                o.add("agentInfoParentDTO", put(new JsonObject(), "merchantName", AuthRoutes.text(parent, "merchantName"),
                        "agentCode", AuthRoutes.text(parent, "memberNo"), "mobileNo", AuthRoutes.text(parent, "mobile")));
            }
            return o;
        });
        // A subordinate's fees are its institution record's, which its parent's business change writes.
        s.route("GET", "information/getAgentFee", r -> {
            JsonObject o = (r.me.has("fee") ? r.me.getAsJsonObject("fee") : my.getAsJsonObject("fee")).deepCopy();
            String parent = AuthRoutes.text(r.me, "parentMemberNo");
            if (!parent.isEmpty()) MerchantRoutes.institutions(s, parent); // makes the records that agents.json implies
            JsonObject i = MerchantRoutes.institution(s, AuthRoutes.text(r.me, "memberNo"));
            if (i != null) {
                o.addProperty("profitPercent", AuthRoutes.text(i, "profitPercent"));
                o.addProperty("profitSettleType", "higher".equals(AuthRoutes.text(i, "profitSettleType")) ? "结算上级" : "结算本级");
                o.add("protocolDTOList", FeeRoutes.agentFeeGroups(s, i));
            }
            o.addProperty("merchantName", AuthRoutes.text(r.me, "merchantName"));
            o.addProperty("mobileNo", AuthRoutes.text(r.me, "mobile"));
            o.addProperty("parentMemberNo", AuthRoutes.text(r.me, "parentMemberNo"));
            return o;
        });
        s.route("GET", "bind/find/bankCard", r -> {
            if (!r.me.has("bankCard")) throw new Fail("尚未绑定结算卡");
            return info(s, r.me);
        });
        s.route("POST", "merchant/account/small/important/update/identity", r -> {
            JsonObject id = r.me.getAsJsonObject("identity");
            if (id == null) throw new Fail("请先完成实名认证");
            if (!FileRoutes.exists(s, r.str("imgHead")) || !FileRoutes.exists(s, r.str("imgEmblem"))) throw new Fail("请上传身份证正反面照片");
            RealNameRoutes.checkDocument(r.me, r.str("identityNo"), r.str("identityName"), r.str("expiryDate"));
            if (!r.str("identityNo").equals(AuthRoutes.text(id, "identityNo"))) throw new Fail("证件号码与原实名信息不一致");
            put(id, "imgHead", r.str("imgHead"), "imgEmblem", r.str("imgEmblem"), "expiryDate", r.str("expiryDate").replace("-", ""));
            RealNameRoutes.review(r.me, "变更", "审核通过", "身份证信息变更");
            return null;
        });
        s.route("POST", "bind/small/important/update/bankCard", r -> {
            JsonObject pending = r.me.getAsJsonObject("pendingCard");
            if (pending == null || !AuthRoutes.text(pending, "cardNo").equals(r.str("cardNo"))) throw new Fail("请先验证新的结算卡");
            JsonObject card = r.me.getAsJsonObject("bankCard");
            put(card, "cardNo", r.str("cardNo"), "mobileNo", AuthRoutes.text(pending, "mobileNo"), "imgCardno", r.str("imgCardno"), "bankBranchName", "");
            r.me.remove("pendingCard");
            RealNameRoutes.review(r.me, "变更", "审核通过", "结算卡变更");
            return null;
        });
        s.route("GET", "balance/getBalance", r -> r.me.get("balance"));
        s.route("GET", "balance/getMarketBalance", r -> r.me.get("balance"));
        // The cash account (accountNo AC<memberNo>) and the marketing account (MK<memberNo>) both pay
        // out to the settlement card; cash can also go to the marketing account (accountType "market"
        // on the check, toMarket / market), without a fee.
        s.route("POST", "withdraw/selCashCard", r -> {
            boolean market = "market".equals(r.str("accountType"));
            JsonObject card = card(s, r.me);
            JsonObject item = put(new JsonObject(), "accountNo", (market ? "MK" : "AC") + AuthRoutes.text(r.me, "memberNo"), "memberNo", AuthRoutes.text(r.me, "memberNo"),
                    "cardType", AuthRoutes.text(card, "cardType"), "accountName", AuthRoutes.text(card, "accountName"),
                    "bankName", AuthRoutes.text(card, "bankName"), "cardNo", AuthRoutes.text(card, "cardNo"), "mobileNo", AuthRoutes.text(card, "mobileNo"));
            item.addProperty("isPrivate", true);
            JsonArray list = new JsonArray();
            if (r.me.has("bankCard")) list.add(item);
            JsonObject o = new JsonObject();
            o.addProperty("serviceCharge", cfg.get(market ? "marketServiceCharge" : "cashServiceCharge").getAsInt());
            o.addProperty("mobile", AuthRoutes.text(r.me, "mobile"));
            o.addProperty("count", String.valueOf(list.size()));
            o.add("list", list);
            return o;
        });
        s.route("POST", "withdraw/verifyAvailableBalance", r -> {
            boolean toMarket = "market".equals(r.str("accountType"));
            int amount = r.num("cashWithdrawal", 0);
            boolean market = source(r);
            if (toMarket && market) throw new Fail("提现账户不存在");
            int fee = toMarket ? check(r, false, amount, 0) : check(r, market, amount, fee(cfg, market));
            JsonObject o = new JsonObject();
            o.addProperty("serviceCharge", fee);
            o.addProperty("sendSms", !toMarket && amount >= cfg.get("smsAbove").getAsInt());
            o.addProperty("cashWithdrawal", amount);
            o.addProperty("mobile", Long.parseLong(AuthRoutes.text(r.me, "mobile")));
            return o;
        });
        // With the pay password (RSA); a bank withdrawal from smsAbove on also needs the SMS code.
        s.route("POST", "withdraw/toWithdrawal", r -> {
            boolean market = source(r);
            payPassword(s, r);
            int amount = r.num("amount", 0);
            if (amount >= cfg.get("smsAbove").getAsInt()) s.checkSms(AuthRoutes.text(r.me.getAsJsonObject("bankCard"), "mobileNo"), r.str("code"));
            return pay(s, r, market, amount, fee(cfg, market));
        });
        s.route("POST", "withdraw/toMarket", r -> {
            if (source(r)) throw new Fail("提现账户不存在");
            payPassword(s, r);
            return toMarket(s, r, r.num("amount", 0));
        });
        // Without a pay password (when the service parameter "paypwd" is off).
        s.route("POST", "withdraw/withdrawal", r -> {
            boolean market = source(r);
            return pay(s, r, market, r.num("amount", 0), fee(cfg, market));
        });
        s.route("POST", "withdraw/market", r -> toMarket(s, r, r.num("amount", 0)));
    }

    /** The settlement card as BankCardDTO (bank name and type from the card's BIN). */
    static JsonObject card(Server s, JsonObject a) {
        JsonObject c = a.has("bankCard") ? a.getAsJsonObject("bankCard") : new JsonObject();
        String[] bank = RealNameRoutes.bank(s, AuthRoutes.text(c, "cardNo"));
        JsonObject o = put(new JsonObject(), "accountName", AuthRoutes.text(a.has("identity") ? a.getAsJsonObject("identity") : a, "identityName"),
                "accountNo", AuthRoutes.text(c, "cardNo"), "bankBranchName", AuthRoutes.text(c, "bankBranchName"), "bankCode", "",
                "bankName", bank == null ? "" : bank[0], "bankNo", "", "cardNo", AuthRoutes.text(c, "cardNo"), "cardType", bank == null ? "" : bank[1],
                "city", AuthRoutes.text(c, "city"), "ctime", AuthRoutes.text(a, "ctime"), "externalNo", "", "imgCardno", AuthRoutes.text(c, "imgCardno"),
                "imgExt1", "", "imgExt2", "", "imgTrack", "", "institutionalId", "", "lastestTime", "", "memberNo", AuthRoutes.text(a, "memberNo"),
                "mobileNo", AuthRoutes.text(c, "mobileNo"), "province", AuthRoutes.text(c, "province"), "sms", "", "type", "settle", "utime", "");
        o.addProperty("enable", true);
        o.addProperty("isPrivate", true);
        return o;
    }

    /** The agent's profile as AgentInfoDTO / MyInfoX. */
    private static JsonObject info(Server s, JsonObject a) {
        JsonObject id = a.has("identity") ? a.getAsJsonObject("identity") : new JsonObject();
        JsonObject identity = put(new JsonObject(), "ctime", AuthRoutes.text(a, "ctime"), "expiryDate", AuthRoutes.text(id, "expiryDate"),
                "idNo", AuthRoutes.text(id, "idNo"), "identityName", AuthRoutes.text(id, "identityName"), "identityNo", AuthRoutes.text(id, "identityNo"),
                "imgEmblem", AuthRoutes.text(id, "imgEmblem"), "imgExt1", "", "imgExt2", "", "imgExt3", "", "imgHand", AuthRoutes.text(id, "imgHand"),
                "imgHead", AuthRoutes.text(id, "imgHead"), "memberNo", AuthRoutes.text(a, "memberNo"), "mobileNo", AuthRoutes.text(a, "mobile"),
                "type", AuthRoutes.text(id, "type"), "username", AuthRoutes.text(a, "account"), "utime", "");
        identity.addProperty("enable", true);
        JsonObject ad = a.has("address") ? a.getAsJsonObject("address") : new JsonObject();
        JsonObject o = put(new JsonObject(), "contactEmail", AuthRoutes.text(a, "email"), "contactName", AuthRoutes.text(a, "name"),
                "contactPhone", AuthRoutes.text(a, "mobile"), "ctime", AuthRoutes.text(a, "ctime"), "handCardImg", AuthRoutes.text(id, "imgHand"),
                "image", "", "industryCategoryCode", "", "industryCategoryName", "", "memberNo", AuthRoutes.text(a, "memberNo"),
                "merchantName", AuthRoutes.text(a, "merchantName"), "merchantType", AuthRoutes.text(a, "orgType"), "orgExpiryDateEnd", "",
                "orgExpiryDateStart", "", "orgRegisterNo", "", "otherImg", "", "otherImgs", "", "publicAccount", "",
                "realAddress", AuthRoutes.text(ad, "address"), "realProvinceName", AuthRoutes.text(ad, "provinceName"), "realCityName", AuthRoutes.text(ad, "cityName"),
                "realDistrictName", AuthRoutes.text(ad, "countyName"), "realProvince", "", "realCity", "", "realDistrict", "", "shortName", AuthRoutes.text(a, "shortName"));
        o.add("bankCardDTO", card(s, a));
        o.add("identityDTO", identity);
        o.add("identityLegalDTO", identity);
        return o;
    }

    /** The account a withdrawal is paid from, by accountNo (or key): true for the marketing account. */
    private static boolean source(Req r) {
        String no = r.str("accountNo").isEmpty() ? r.str("key") : r.str("accountNo"), m = AuthRoutes.text(r.me, "memberNo");
        if (!r.me.has("bankCard") || !no.equals("AC" + m) && !no.equals("MK" + m)) throw new Fail("提现账户不存在");
        return no.equals("MK" + m);
    }

    private static int fee(JsonObject cfg, boolean market) {
        return cfg.get(market ? "marketServiceCharge" : "cashServiceCharge").getAsInt();
    }

    private static void payPassword(Server s, Req r) {
        if (r.str("payPassword").isEmpty() || !s.decrypt(r.str("payPassword")).equals(AuthRoutes.text(r.me, "payPassword"))) throw new Fail("支付密码错误");
    }

    /** Refuses an amount that the account's available balance can't cover with the fee; answers the fee. */
    private static int check(Req r, boolean market, int amount, int fee) {
        if (amount <= 0) throw new Fail("请填写金额");
        if (amount + fee > r.me.getAsJsonObject("balance").get(market ? "marketTrueAmount" : "cashTrueAmount").getAsInt()) throw new Fail("提现金额大于可提现金额");
        return fee;
    }

    /** Takes the amount and fee off the account's balance and books them in the ledger. */
    private static Object pay(Server s, Req r, boolean market, int amount, int fee) {
        check(r, market, amount, fee);
        move(r.me, market, -amount - fee);
        String account = market ? "营销账户" : "现金账户", no = AuthRoutes.text(r.me, "memberNo");
        TradeRoutes.addLedger(s, no, true, amount, "提现", account, "withdraw");
        if (fee > 0) TradeRoutes.addLedger(s, no, true, fee, "提现手续费", account, "withdraw.fee");
        return null;
    }

    /** Moves the amount from the cash account to the marketing account. */
    private static Object toMarket(Server s, Req r, int amount) {
        check(r, false, amount, 0);
        move(r.me, false, -amount);
        move(r.me, true, amount);
        String no = AuthRoutes.text(r.me, "memberNo");
        TradeRoutes.addLedger(s, no, true, amount, "提现至营销账户", "现金账户", "withdraw.market");
        TradeRoutes.addLedger(s, no, false, amount, "现金账户转入", "营销账户", "withdraw.market");
        return null;
    }

    private static void move(JsonObject a, boolean market, int delta) {
        JsonObject b = a.getAsJsonObject("balance");
        for (String k : market ? new String[] {"marketAmount", "marketTrueAmount"} : new String[] {"cashAmount", "cashTrueAmount"}) b.addProperty(k, b.get(k).getAsInt() + delta);
    }

    /** Puts string pairs into o; answers o. */
    static JsonObject put(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }
}
