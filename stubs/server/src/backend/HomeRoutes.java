// Stand-in for the app's backend (which can't be had): version check, service parameters, banners,
// the home figures and the notifications.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(Server s) {
        JsonObject home = s.data("home").getAsJsonObject();
        s.publicRoute("POST", "dynamic/latestVersion", r -> {
            JsonObject latest = home.getAsJsonObject("version").getAsJsonObject(r.str("systemType"));
            if (latest == null) throw new Fail("不支持的系统类型");
            boolean isLatest = r.num("appVersion", 0) >= latest.get("appVersion").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("isLatestversion", isLatest);
            o.addProperty("isForceUpdateVersion", !isLatest && latest.get("force").getAsBoolean());
            o.add("versionDto", latest);
            return o;
        });
        s.publicRoute("GET", "dynamic/globalParameter", r -> home.get("globalParameter"));
        s.publicRoute("GET", "banner/bannerList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : home.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("imageUrl", "http://localhost:" + s.port() + Server.PREFIX + "file/show/" + banner(s, b));
                out.add(b);
            }
            return out;
        });
        s.route("GET", "agent/getChart", r -> chart(s, r.me));
        s.route("POST", "messageInform/selectBySite", r -> {
            List<JsonElement> rows = new ArrayList<>();
            boolean unread = false;
            for (JsonElement e : home.getAsJsonArray("notifications")) {
                JsonObject n = notice(r, e.getAsJsonObject());
                unread |= n.get("status").getAsInt() != 1;
                rows.add(n);
            }
            rows.sort((a, b) -> b.getAsJsonObject().get("ctime").getAsString().compareTo(a.getAsJsonObject().get("ctime").getAsString()));
            JsonObject page = Page.of(rows, r.num("page", 1), r.num("pageSize", 10));
            for (JsonElement e : page.getAsJsonArray("list")) {
                e.getAsJsonObject().addProperty("total", rows.size());
                e.getAsJsonObject().addProperty("current", page.get("current").getAsInt());
                e.getAsJsonObject().addProperty("statusCount", unread);
            }
            JsonObject o = new JsonObject();
            o.addProperty("statusCount", unread);
            o.add("list", page.get("list"));
            return o;
        });
        s.route("POST", "messageInform/selectManageInform/detail", r -> {
            for (JsonElement e : home.getAsJsonArray("notifications")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.str("id"))) {
                    if (!r.me.has("readNotices")) r.me.add("readNotices", new JsonArray());
                    if (!r.me.getAsJsonArray("readNotices").contains(e.getAsJsonObject().get("id"))) r.me.getAsJsonArray("readNotices").add(e.getAsJsonObject().get("id"));
                    return notice(r, e.getAsJsonObject());
                }
            }
            throw new Fail("消息不存在");
        });
    }

    /**
     * The home figures: today's and this month's successful trades (cents) and yesterday's and this
     * month's profit (yuan), from server2's trade state; the review counts from the subordinates' records.
     */
    private static JsonObject chart(Server s, JsonObject me) {
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        long dayAmount = 0, monthAmount = 0, yesterdayProfit = 0, monthProfit = 0;
        int dayCount = 0, monthCount = 0;
        for (JsonObject t : TradeRoutes.trades(s, AuthRoutes.text(me, "memberNo"))) {
            String date = AuthRoutes.text(t, "transDate");
            if (!"success".equals(AuthRoutes.text(t, "status")) || AuthRoutes.text(t, "transCode").endsWith(".refund")) continue;
            if (date.equals(today)) {
                dayAmount += t.get("amount").getAsLong();
                dayCount++;
            }
            if (date.startsWith(today.substring(0, 6))) {
                monthAmount += t.get("amount").getAsLong();
                monthCount++;
            }
        }
        for (JsonObject p : TradeRoutes.profits(s, AuthRoutes.text(me, "memberNo"))) {
            String date = AuthRoutes.text(p, "transDate");
            long amount = p.get("actualProfitAmount").getAsLong() * ("refund".equals(AuthRoutes.text(p, "profitStatus")) ? -1 : 1);
            if (date.equals(yesterday)) yesterdayProfit += amount;
            if (date.startsWith(today.substring(0, 6))) monthProfit += amount;
        }
        // Reviews of the direct subordinates: new applications (新建) and changes (变更), by their latest record.
        int[] n = new int[7];
        String day = LocalDate.now().toString();
        for (JsonElement e : s.agents()) {
            JsonObject a = e.getAsJsonObject();
            if (!AuthRoutes.text(me, "memberNo").equals(AuthRoutes.text(a, "parentMemberNo"))) continue;
            if (AuthRoutes.text(a, "ctime").startsWith(day)) n[4]++;
            if ("true".equals(AuthRoutes.text(a, "isIdentity"))) n[5]++;
            JsonObject latestNew = null, latestChange = null;
            for (JsonElement re : a.has("reviews") ? a.getAsJsonArray("reviews") : new JsonArray()) {
                JsonObject rv = re.getAsJsonObject();
                if ("新建".equals(AuthRoutes.text(rv, "sceneName"))) latestNew = rv;
                else latestChange = rv;
                if ("审核通过".equals(AuthRoutes.text(rv, "statusName")) && AuthRoutes.text(rv, "ctime").startsWith(day)) n[6]++;
            }
            n[0] += status(latestNew, "审核中");
            n[1] += status(latestChange, "审核中");
            n[2] += status(latestNew, "审核不通过");
            n[3] += status(latestChange, "审核不通过");
        }
        JsonObject o = new JsonObject();
        o.add("day", amountCount(dayAmount, dayCount));
        o.add("month", amountCount(monthAmount, monthCount));
        o.addProperty("yesterdayProfit", yesterdayProfit / 100.0);
        o.addProperty("monthProfit", monthProfit / 100.0);
        o.addProperty("initCount", n[0]);
        o.addProperty("firstPassCount", n[1]);
        o.addProperty("rejectedCount", n[2]);
        o.addProperty("firstRejectedCount", n[3]);
        o.addProperty("todayPassCount", String.valueOf(n[6]));
        o.addProperty("todayCount", n[4]);
        o.addProperty("passCount", n[5]);
        return o;
    }

    private static int status(JsonObject review, String status) {
        return review != null && status.equals(AuthRoutes.text(review, "statusName")) ? 1 : 0;
    }

    private static JsonObject amountCount(long amount, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("amount", amount);
        o.addProperty("count", count);
        return o;
    }

    /** The notification as this agent sees it: status 1 once read, else 0. */
    private static JsonObject notice(Req r, JsonObject n) {
        JsonObject o = n.deepCopy();
        boolean read = r.me.has("readNotices") && r.me.getAsJsonArray("readNotices").contains(n.get("id"));
        o.addProperty("status", read ? 1 : 0);
        return o;
    }

    /** The banner's picture: a plain image in its colour, stored once among the uploads. */
    private static String banner(Server s, JsonObject b) throws Exception {
        String path = "upload/banner" + b.get("sort").getAsInt() + ".png";
        if (!Files.exists(s.files.resolve(path))) {
            BufferedImage img = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(Color.decode(b.get("color").getAsString()));
            g.fillRect(0, 0, 750, 300);
            g.dispose();
            Files.createDirectories(s.files.resolve("upload"));
            ImageIO.write(img, "png", s.files.resolve(path).toFile());
        }
        return path;
    }
}
