/*
 * Exercises the marketing-activity and risk screens against the server's seed data. The tests open
 * the screens from home tiles, check the sums and rows they show, save subordinate cashback
 * levels, and search and page lists. Each test logs in, opens the main activity and follows a
 * chain of started activities with fromHome and tapOpen; both settle after each click, so server
 * replies are on screen before any assertion. Rows are read by forcing a tall layout pass on the
 * screen's RecyclerView. texts flattens a row's visible TextViews into one "|"-joined string that
 * the assertions match. twoLevelsOfOneKindAreBothSaved edits the server's marketing data in place.
 */
package com.ralvelor.agent.active

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvelor.agent.AgentTest
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.agent.modules.home.active.ActiveActivity
import com.ralvelor.agent.modules.home.active.ActiveBackmActivity
import com.ralvelor.agent.modules.home.active.ActiveChildActivity
import com.ralvelor.agent.modules.home.active.ActiveListActivity
import com.ralvelor.agent.modules.home.active.ActiveLoseActivity
import com.ralvelor.agent.modules.home.active.ActiveLoseChildActivity
import com.ralvelor.agent.modules.home.active.ActiveSetActivity
import com.ralvelor.agent.modules.home.risk.RiskActivity
import com.ralvelor.agent.modules.home.risk.RiskListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ActiveTest : AgentTest() {

    /**
     * Returns v and all its descendants depth-first, with each group listed before its children.
     */
    private fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

    /**
     * Only each view's own visibility is checked, so a visible TextView inside a hidden parent
     * still counts. An empty text adds an empty segment between the bars.
     */
    private fun texts(v: View) = all(v).filter { it is TextView && it.visibility == View.VISIBLE }.joinToString("|") { (it as TextView).text }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** The rows a list shows after a layout pass tall enough for all of them. */
    private fun rows(a: Activity, id: Int): List<View> {
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        // The exact 40000-pixel height lets the RecyclerView lay out every item at once, so its
        // children are all rows rather than only those that fit a screen. Children lacking the
        // given id are left out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 40000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(id) != null }
    }

    /** Taps the home tile that shows [tile] and opens the screen it starts. */
    private fun <T : Activity> fromHome(tile: String, cls: Class<T>): T {
        login()
        val main = open(MainActivity::class.java)
        settle()
        tap(main.window.decorView, tile)
        // follow needs an activity that has already been started, so this waits until the main
        // activity has started one after the tap.
        until("$tile opens") { shadowOf(main).peekNextStartedActivity() != null }
        return follow(main, cls).also { settle() }
    }

    private fun <T : Activity> tapOpen(from: Activity, v: View, cls: Class<T>): T {
        v.performClick()
        settle()
        return follow(from, cls).also { settle() }
    }

    /** Drags the list up, as a user pulls for the next page. */
    private fun pullUp(a: Activity) {
        val v = a.findViewById<View>(R.id.refreshLayout)
        // Down at y=900, moves to 500 and 100, then up at 100, all at x=500. This is an 800-pixel
        // upward drag across the refresh layout.
        listOf(MotionEvent.ACTION_DOWN to 900f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
            .forEach { (action, y) -> v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500f, y, 0)) }
        settle()
    }

    private fun search(a: Activity, keyword: String) {
        a.findViewById<EditText>(R.id.et_search).setText(keyword)
        a.findViewById<View>(R.id.iv_search).performClick()
        settle()
    }

    /** Home → 营销活动 (its sums checked) → 活动设置 → the first activity → its subordinates. */
    private fun subordinates(): ActiveChildActivity {
        val active = fromHome("营销活动", ActiveActivity::class.java)
        // The five sum fields are read in this order and joined with "|", then compared with the
        // figures the seed data yields.
        assertEquals("230.00|150.00|99.00|99.00|20.00", listOf(R.id.tv_yfx, R.id.tv_bjyfx, R.id.tv_bjykk, R.id.tv_bjcd, R.id.tv_cdxj).joinToString("|") { text(active, it) })
        val list = tapOpen(active, active.findViewById(R.id.tv_hdsz), ActiveListActivity::class.java)
        val first = rows(list, R.id.activechild_item)
        assertEquals(2, first.size)
        // Passing the row text as the message makes a failure print what the row actually showed.
        assertTrue(texts(first[0]), texts(first[0]).contains("开门红激活返现|活动编号|PC2025001|激活返现|100.00元"))
        return tapOpen(list, first[0], ActiveChildActivity::class.java)
    }

    private fun setLevels(child: ActiveChildActivity, name: String, vararg values: String): ActiveSetActivity {
        // Opens the level screen of the first subordinate row whose text begins with the given
        // name.
        val set = tapOpen(child, rows(child, R.id.activechild_item).first { texts(it).startsWith(name) }, ActiveSetActivity::class.java)
        val fields = all(set.findViewById(R.id.recyclerView)).filterIsInstance<EditText>()
        // Values are written from the second EditText on, so values[0] lands in fields[1] and the
        // first field is left as loaded.
        values.forEachIndexed { i, v -> fields[i + 1].setText(v) }
        set.findViewById<View>(R.id.bt_commit).performClick()
        settle()
        return set
    }

    @Test
    fun summaryAndSubordinateLevelsSavedWithinTheParentsLimits() {
        val child = subordinates()
        val before = rows(child, R.id.activechild_item).map { texts(it) }
        assertTrue(before.toString(), before.any { it.startsWith("杭州娜美商贸有限公司|激活返现|80.00元|首刷返现|40.00元") })

        // Entering 90.5, 50 and 0 later shows as 90.50元, 50.00元 and 0.00元: amounts are displayed
        // with two decimals.
        val set = setLevels(child, "王芳", "90.5", "50", "0")
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
        assertTrue(set.isFinishing)
        // A fresh activity opened with the same intent reloads the list from the server, proving
        // the values were saved rather than only shown.
        val again = open(ActiveChildActivity::class.java, child.intent).also { settle() }
        val after = rows(again, R.id.activechild_item).map { texts(it) }
        assertTrue(after.toString(), after.contains("王芳|激活返现|90.50元|首刷返现|50.00元|流量费返现|0.00元|设置 >"))
    }

    @Test
    fun twoLevelsOfOneKindAreBothSaved() {
        val marketing = server.data("marketing").asJsonObject
        val levels = marketing.getAsJsonArray("activities")[0].asJsonObject.getAsJsonObject("config").getAsJsonArray("time.active.level")
        // A deep copy of the first level under a new name and code adds a second level of the same
        // kind, so the set screen shows one more field.
        levels.add(levels[0].deepCopy().asJsonObject.apply { addProperty("name", "激活返现二档"); addProperty("code", "active.cashback2") })
        val configs = marketing.getAsJsonObject("configs").getAsJsonObject("MK01")
        // Removing any saved config for M10003 means the config read back below comes only from
        // this commit.
        configs.remove("M10003")
        try {
            setLevels(subordinates(), "王芳", "90", "60", "50", "0")
            assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
            val saved = configs.getAsJsonObject("M10003").getAsJsonObject("config").getAsJsonArray("time.active.level")
            // The entered 90 and 60 are stored as 9000 and 6000, that is, amount × 100.
            assertEquals(listOf("9000", "6000"), saved.map { it.asJsonObject.get("value").asString })
        } finally {
            // Runs even when an assertion fails, so later tests again see a single level.
            levels.remove(1)
        }
    }

    @Test
    fun aLevelAboveTheParentsLimitIsRefused() {
        // 100.01 is one cent over the parent's 100.00 limit. The commit is refused with a toast,
        // and the set screen stays open.
        val set = setLevels(subordinates(), "王芳", "100.01", "50", "30")
        assertEquals("激活返现金额不能大于100.00元！", ShadowToast.getTextOfLatestToast())
        assertTrue(!set.isFinishing)
    }

    @Test
    fun cashbacksAndDeductionsWithTheirDetail() {
        val active = fromHome("营销活动", ActiveActivity::class.java)
        val back = tapOpen(active, active.findViewById(R.id.tv_hdfx), ActiveBackmActivity::class.java)
        // Three rows before any search. Searching by the device serial narrows them to the single
        // matching row.
        assertEquals(3, rows(back, R.id.a_fxfws).size)
        search(back, "SN88002001")
        // Each row becomes its eight fields in this fixed order, joined with "|".
        assertEquals(listOf("M10002|M10001|SN88002001|杭州娜美商贸有限公司|2025-03-15 14:00:00|2025-03-15 14:02:00|激活返现|80.00"),
            rows(back, R.id.a_fxfws).map { row -> listOf(R.id.a_fxfws, R.id.a_ssyj, R.id.a_snnum, R.id.a_ssshm, R.id.a_cffxtime, R.id.a_sjrztime, R.id.a_type, R.id.a_money).joinToString("|") { row.findViewById<TextView>(it).text } })

        val lose = tapOpen(active, active.findViewById(R.id.tv_hdkk), ActiveLoseActivity::class.java)
        val orders = rows(lose, R.id.lose_item)
        assertEquals(2, orders.size)
        // The deduction detail for the order with this serial lists one row per party charged,
        // each with its account and amount.
        val detail = tapOpen(lose, orders.first { texts(it).contains("SN88002004") }, ActiveLoseChildActivity::class.java)
        assertEquals(listOf("M10002|杭州娜美商贸有限公司|2025-03-22 11:02:00|营销账户|30.00", "M10001|上海伟业支付服务有限公司|2025-03-22 11:05:00|现金账户|20.00"),
            rows(detail, R.id.lose_item).map { row -> listOf(R.id.l_skfws, R.id.l_skfwsmc, R.id.l_sjkksj, R.id.l_kkzh, R.id.l_skje).joinToString("|") { row.findViewById<TextView>(it).text } })
    }

    @Test
    fun riskSumsSearchPagingAndDetail() {
        val risk = fromHome("风险管理", RiskActivity::class.java)
        assertEquals("250.00|200.00|20.00", listOf(R.id.r_bjykk, R.id.r_bjcd, R.id.r_cdxj).joinToString("|") { text(risk, it) })
        val list = tapOpen(risk, risk.findViewById(R.id.tv_fxkk), RiskListActivity::class.java)
        assertEquals(3, rows(list, R.id.agent_item).size)
        // After the pull-up there are still three rows, so the next-page request adds none.
        pullUp(list)
        assertEquals(3, rows(list, R.id.agent_item).size)

        // A keyword matching nothing empties the list. A second search by name then finds exactly
        // one row.
        search(list, "没有这个商户")
        assertEquals(0, rows(list, R.id.agent_item).size)
        search(list, "李强")
        val found = rows(list, R.id.agent_item)
        assertEquals(1, found.size)
        assertTrue(texts(found[0]), texts(found[0]).contains("订单进行中_共享扣款|应扣金额(元)|150.00|实扣金额(元)|60.00"))
        val detail = tapOpen(list, found[0], ActiveLoseChildActivity::class.java)
        assertEquals(2, rows(detail, R.id.lose_item).size)
    }
}
