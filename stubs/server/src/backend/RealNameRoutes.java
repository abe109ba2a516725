// Stand-in for the app's backend (which can't be had): the real-name wizard (ID, bank card, business
// address), the OCR stand-ins (answering from the documents on record for the agent), the bank lookup
// by card BIN, the region tree and the review records.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;

final class RealNameRoutes {
    private RealNameRoutes() {
    }

    static final String ID_DONE = "身份证验证通过";
    static final String CARD_DONE = "银行卡验证通过";

    static void register(Server s) {
        JsonObject regions = s.data("region").getAsJsonObject();
        s.route("POST", "agentAccess/distinguish/querySteps", r -> {
            JsonObject id = r.me.has("identity") ? r.me.getAsJsonObject("identity") : new JsonObject();
            JsonObject card = MyRoutes.card(s, r.me);
            JsonObject ad = r.me.has("address") ? r.me.getAsJsonObject("address") : new JsonObject();
            return MyRoutes.put(new JsonObject(), "currentSteps", AuthRoutes.text(r.me, "currentSteps"),
                    "identityNo", AuthRoutes.text(id, "identityNo"), "identityName", AuthRoutes.text(id, "identityName"),
                    "expiryDate", AuthRoutes.text(id, "expiryDate"), "imgHead", AuthRoutes.text(id, "imgHead"), "imgEmblem", AuthRoutes.text(id, "imgEmblem"),
                    "cardNo", AuthRoutes.text(card, "cardNo"), "bankName", AuthRoutes.text(card, "bankName"), "cardType", AuthRoutes.text(card, "cardType"),
                    "mobileNo", AuthRoutes.text(card, "mobileNo"), "imgCardno", AuthRoutes.text(card, "imgCardno"),
                    "provinceName", AuthRoutes.text(ad, "provinceName"), "cityName", AuthRoutes.text(ad, "cityName"),
                    "countyName", AuthRoutes.text(ad, "countyName"), "address", AuthRoutes.text(ad, "address"));
        });
        // OCR stand-in: reads "the card" as the identity document on record for the agent.
        s.route("POST", "agentAccess/distinguish/identity", r -> {
            JsonObject dto = r.obj().has("identityDTO") ? r.obj().getAsJsonObject("identityDTO") : new JsonObject();
            if (!FileRoutes.exists(s, AuthRoutes.text(dto, "imgHead")) || !FileRoutes.exists(s, AuthRoutes.text(dto, "imgEmblem"))) throw new Fail("请上传身份证正反面照片");
            if (!r.me.has("idCard")) throw new Fail("身份证识别失败，请重新拍摄");
            return r.me.get("idCard");
        });
        s.route("POST", "agentAccess/distinguish/newAuthFaceIdCard", r -> {
            if ("true".equals(AuthRoutes.text(r.me, "isIdentity"))) throw new Fail("已完成实名认证");
            for (String img : new String[] {"imgHead", "imgEmblem", "imgHand"}) {
                if (!FileRoutes.exists(s, r.str(img))) throw new Fail("请上传身份证照片和人脸照片");
            }
            checkDocument(r.me, r.str("identityNo"), r.str("identityName"), r.str("expiryDate"));
            r.me.add("identity", MyRoutes.put(new JsonObject(), "identityName", r.str("identityName"), "identityNo", r.str("identityNo"),
                    "expiryDate", r.str("expiryDate"), "imgHead", r.str("imgHead"), "imgEmblem", r.str("imgEmblem"), "imgHand", r.str("imgHand"),
                    "idNo", "ID" + AuthRoutes.text(r.me, "memberNo").substring(1), "type", "ID_CARD"));
            if (!CARD_DONE.equals(AuthRoutes.text(r.me, "currentSteps"))) r.me.addProperty("currentSteps", ID_DONE);
            return null;
        });
        // OCR stand-in: reads "the card" as the first card on record for the agent that isn't the settlement card yet.
        s.route("POST", "bind/bankCard/recognition", r -> {
            if (!FileRoutes.exists(s, r.str("imgCardno"))) throw new Fail("请上传银行卡照片");
            String current = r.me.has("bankCard") ? AuthRoutes.text(r.me.getAsJsonObject("bankCard"), "cardNo") : "";
            for (JsonElement c : r.me.getAsJsonArray("cards")) {
                if (!c.getAsString().equals(current)) return MyRoutes.put(new JsonObject(), "accountNo", c.getAsString());
            }
            throw new Fail("银行卡识别失败，请重新拍摄");
        });
        s.route("GET", "bind/bankCard/select/{cardNo}", r -> {
            String[] bank = bank(s, r.path.get("cardNo"));
            if (bank == null) throw new Fail("未查询到该卡所属银行");
            return MyRoutes.put(new JsonObject(), "bankName", bank[0], "cdFlag", bank[1]);
        });
        s.route("POST", "bind/bankCard/mobile", r -> {
            debit(s, r.str("cardNo"));
            if (!r.str("mobile").matches("1\\d{10}")) throw new Fail("手机号格式不正确");
            s.sendSms(r.str("mobile"));
            return null;
        });
        s.route("POST", "bind/bankCard/add", r -> {
            JsonObject id = r.me.getAsJsonObject("identity");
            if (id == null || AuthRoutes.text(r.me, "currentSteps").isEmpty()) throw new Fail("请先完成身份证验证");
            if (!r.str("memberNo").equals(AuthRoutes.text(r.me, "memberNo")) || !r.str("identityNo").equals(AuthRoutes.text(id, "identityNo"))
                    || !r.str("identityName").equals(AuthRoutes.text(id, "identityName"))) throw new Fail("持卡人信息与实名信息不一致");
            debit(s, r.str("cardNo"));
            if (!r.me.getAsJsonArray("cards").contains(new com.google.gson.JsonPrimitive(r.str("cardNo")))) throw new Fail("仅限绑定本人借记卡");
            if (!FileRoutes.exists(s, r.str("imgCardno"))) throw new Fail("请上传银行卡照片");
            s.checkSms(r.str("mobileNo"), r.str("code"));
            JsonObject card = MyRoutes.put(new JsonObject(), "cardNo", r.str("cardNo"), "mobileNo", r.str("mobileNo"), "imgCardno", r.str("imgCardno"),
                    "province", "", "city", "", "bankBranchName", "");
            if ("update".equals(r.str("origin"))) {
                r.me.add("pendingCard", card);
            } else {
                r.me.add("bankCard", card);
                r.me.addProperty("currentSteps", CARD_DONE);
            }
            return null;
        });
        s.publicRoute("GET", "otherInfo/list/{type}", r -> {
            if (!regions.has(r.path.get("type"))) throw new Fail("暂无地区数据");
            return regions.get(r.path.get("type"));
        });
        s.route("POST", "otherInfo/add", r -> {
            if (!CARD_DONE.equals(AuthRoutes.text(r.me, "currentSteps"))) throw new Fail("请先完成银行卡验证");
            if (!"false".equals(AuthRoutes.text(r.me, "isIdentity"))) throw new Fail("资料已提交，请勿重复提交");
            if (r.str("address").isBlank() || !inTree(regions.getAsJsonArray("small"), r.str("provinceName"), r.str("cityName"), r.str("countyName"))) {
                throw new Fail("请选择经营地址");
            }
            r.me.add("address", MyRoutes.put(new JsonObject(), "provinceName", r.str("provinceName"), "cityName", r.str("cityName"),
                    "countyName", r.str("countyName"), "address", r.str("address").trim()));
            r.me.addProperty("isIdentity", "checking");
            review(r.me, "新建", "审核中", "");
            return null;
        });
        s.route("GET", "examine/agentInfo/{memberNo}", r -> {
            if (!r.path.get("memberNo").equals(AuthRoutes.text(r.me, "memberNo"))) throw new Fail("无权查看该审核记录");
            return r.me.has("reviews") ? r.me.get("reviews") : new JsonArray();
        });
    }

    /** The bank {name, "D" debit | "C" credit} of a card number, by its first six digits; null if unknown. */
    static String[] bank(Server s, String cardNo) {
        JsonObject bins = s.data("my").getAsJsonObject().getAsJsonObject("bins");
        if (cardNo == null || !cardNo.matches("\\d{6,19}") || !bins.has(cardNo.substring(0, 6))) return null;
        JsonArray b = bins.getAsJsonArray(cardNo.substring(0, 6));
        return new String[] {b.get(0).getAsString(), b.get(1).getAsString()};
    }

    private static void debit(Server s, String cardNo) {
        String[] bank = bank(s, cardNo);
        if (bank == null) throw new Fail("未查询到该卡所属银行");
        if (!"D".equals(bank[1])) throw new Fail("仅限绑定本人借记卡");
    }

    /** Refuses identity data that doesn't match the agent's ID document, an expired ID, or an age outside 18 to 65. */
    static void checkDocument(JsonObject a, String identityNo, String name, String expiry) {
        JsonObject doc = a.getAsJsonObject("idCard");
        String period = AuthRoutes.text(doc, "validPeriod");
        if (!identityNo.equals(AuthRoutes.text(doc, "idCard")) || !name.equals(AuthRoutes.text(doc, "name"))) throw new Fail("身份信息与证件不一致");
        if (!expiry.replace("-", "").equals(period.substring(period.lastIndexOf('-') + 1).replace(".", ""))) throw new Fail("证件有效期与证件不一致");
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        if (expiry.replace("-", "").compareTo(today) < 0) throw new Fail("证件已过期");
        int age = Integer.parseInt(today.substring(0, 4)) - Integer.parseInt(identityNo.substring(6, 10));
        if (age < 18 || age > 65) throw new Fail("年龄须在18至65岁之间");
    }

    /** Adds a review record to the agent. */
    static void review(JsonObject a, String scene, String status, String category) {
        if (!a.has("reviews")) a.add("reviews", new JsonArray());
        a.getAsJsonArray("reviews").add(MyRoutes.put(new JsonObject(), "sceneName", scene, "statusName", status,
                "ctime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "remark", "", "modifyCatName", category, "modifyCategory", ""));
    }

    private static boolean inTree(JsonArray level, String... names) {
        if (names.length == 0) return true;
        for (JsonElement e : level) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("name").getAsString().equals(names[0])) {
                String[] rest = java.util.Arrays.copyOfRange(names, 1, names.length);
                return rest.length == 0 || n.has("children") && inTree(n.getAsJsonArray("children"), rest);
            }
        }
        return false;
    }
}
