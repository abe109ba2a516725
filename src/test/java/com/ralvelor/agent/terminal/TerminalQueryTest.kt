/*
 * Drives the terminal screens against the seeded terminals and checks what they show: the home
 * counts, the query list with its filters, paging and search, one terminal's detail and rates, the
 * transfer form's refusals, the histories and a subordinate's record. Each test starts at fromHome
 * and moves on with next, which is given the current screen, the view to click and the activity
 * class expected to open. settle runs after each click or search that reloads a list, before any
 * rows are read.
 */
package com.ralvelor.agent.terminal

import android.view.View
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.home.terminal.query.TerminalDetailFragment
import com.ralvelor.agent.modules.home.terminal.query.TerminalQueryActivity
import com.ralvelor.agent.modules.home.terminal.record.RecordActivity
import com.ralvelor.agent.modules.home.terminal.transferback.TBackActivity
import com.ralvelor.agent.modules.home.terminal.transferback.TbackHisActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The seed's terminals as the agent and its subordinate see them; nothing here changes the server. */
class TerminalQueryTest : TerminalBase() {

    @Test
    fun summaryQueryFiltersAndDetailWithItsOpenRates() {
        val t = fromHome()
        // The first count is the sum of the other two, 5 + 18 = 23, and 23 is also the agent's own
        // share of the 33 terminals paged through below.
        assertEquals("23|5|18", listOf(R.id.tv_rkzl, R.id.tv_bdsl, R.id.tv_wbdsl).joinToString("|") { text(t, it) })

        val q = next(t, R.id.tv_zdcx, TerminalQueryActivity::class.java)
        val v = page(q).requireView()
        val list = v.findViewById<RecyclerView>(R.id.recyclerView)
        // Ten rows make one page, so 33 terminals fill four pages: 10 + 10 + 10 + 3.
        assertEquals(10, rows(list, R.id.agent_item).size)

        // Bound ones only: five of the agent's own and three of its subordinate's.
        v.findViewById<View>(R.id.tv_select).performClick()
        v.findViewById<View>(R.id.rb_status_use).performClick()
        v.findViewById<View>(R.id.tv_ok).performClick()
        // Counting after settle makes these the filtered rows, not the page that was shown before
        // tv_ok.
        settle()
        val bound = rows(list, R.id.agent_item)
        assertEquals(8, bound.size)
        assertTrue(bound.all { texts(it).contains("已绑定") })
        assertEquals(3, bound.count { texts(it).contains("杭州娜美商贸有限公司") })

        bound.first { texts(it).contains("SN88001003") }.performClick()
        settle()
        // The detail replaces the list in the same activity, so it comes from page(q) and a cast,
        // not from next.
        val d = page(q) as TerminalDetailFragment
        val info = rows(d.requireView().findViewById(R.id.ter_listview), R.id.value_text).joinToString("|") { texts(it) }
        // Row texts are joined with |, so the SN, the 所属合作机构 label and the owner must stand next
        // to each other in that order.
        assertTrue(info, info.contains("SN88001003|所属合作机构|上海伟业支付服务有限公司") && info.contains("传统POS") && info.contains("客户名称"))
        // Its rates: the agent's default group, all nine open.
        d.requireView().findViewById<View>(R.id.ll_showlist).performClick()
        val rates = rows(d.requireView().findViewById(R.id.recyclex), R.id.value_text)
        assertEquals(9, rates.size)
        assertTrue(texts(rates[0]), rates.any { texts(it).contains("0.6%") })
    }

    @Test
    fun typeSearchAndPaging() {
        val q = next(fromHome(), R.id.tv_zdcx, TerminalQueryActivity::class.java)
        val v = page(q).requireView()
        val list = v.findViewById<RecyclerView>(R.id.recyclerView)
        // All 33 terminals (23 own, 10 of the subordinate) over four pages, none twice.
        repeat(4) { pull(v.findViewById(R.id.refreshLayout)) }
        // Repeated rows are dropped, so 33 means every terminal appeared at least once over the
        // pulls.
        assertEquals(33, rows(list, R.id.agent_item).map { texts(it) }.distinct().size)

        v.findViewById<View>(R.id.tv_select).performClick()
        v.findViewById<View>(R.id.rb_type_mpos).performClick()
        v.findViewById<View>(R.id.tv_ok).performClick()
        settle()
        assertEquals(8, rows(list, R.id.agent_item).size)

        v.findViewById<View>(R.id.rb_type_all).performClick()
        val search = v.findViewById<EditText>(R.id.et_search)
        search.setText("SN88003")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        assertEquals(listOf("SN88003001", "SN88003002", "SN88003003"), rows(list, R.id.agent_item).map { it.findViewById<android.widget.TextView>(R.id.tv_snnum).text.toString() })
    }

    @Test
    fun theFormRefusesAMissingTargetAnEmptyFieldAndARangeWithNoFreeTerminal() {
        val a = next(fromHome(), R.id.tv_zdhb, TBackActivity::class.java)
        assertEquals("终端划拨", text(a, R.id.tv_title))
        // submit gives null on a refusal and leaves the reason in a toast. Each later refusal
        // shows only once the earlier one is cleared: first the target, then the start SN, then a
        // free range.
        assertNull(submit(a))
        assertEquals("请选择划拨对象", toast())

        pick(a, "杭州娜美商贸有限公司")
        assertNull(submit(a))
        assertEquals("请输入或扫描起始SN号", toast())

        // Bound terminals can't be transferred.
        range(a, "SN88001001", "SN88001005")
        // SN88001003 lies inside this range and is shown bound in the first test.
        assertNull(submit(a))
        assertEquals("SN设备号已被使用！", toast())
    }

    @Test
    fun theHistoriesOfEachKind() {
        val t = fromHome()
        // Each triple holds a form's button, its history's title and the name on its one row: the
        // subordinate for transfers and call-backs, the fee group for settings.
        for ((button, kind, name) in listOf(Triple(R.id.tv_zdhb, "划拨记录", "杭州娜美商贸有限公司"), Triple(R.id.tv_zdht, "回调记录", "杭州娜美商贸有限公司"), Triple(R.id.tv_fvsz, "设置记录", "便利店优惠模板"))) {
            val form = next(t, button, TBackActivity::class.java)
            val h = next(form, R.id.tv_right, TbackHisActivity::class.java)
            assertEquals(kind, text(h, R.id.tv_title))
            val row = rows(list(h), R.id.tv_xjname)
            assertEquals(kind, 1, row.size)
            assertEquals(name, row[0].findViewById<android.widget.TextView>(R.id.tv_xjname).text.toString())
        }
    }

    @Test
    fun theSuperiorRecordOfASubordinate() {
        val r = next(fromHome("A10002", "Passw0rd2"), R.id.tv_sjjl, RecordActivity::class.java)
        val rows = rows(list(r), R.id.tv_zxdz).map { texts(it) }
        assertEquals(2, rows.size)
        assertTrue(rows[0], rows[0].contains("回调") && rows[0].contains("上海伟业支付服务有限公司") && rows[0].contains("SN88001019"))
        assertTrue(rows[1], rows[1].contains("划拨") && rows[1].contains("上海伟业支付服务有限公司") && rows[1].contains("10"))
    }

    /** Pulls the list up (load more) and lets the request finish. */
    private fun pull(layout: SmartRefreshLayout) {
        // y goes from 500 to 100, a −400 px drag past the touch slop, so SmartRefreshLayout sets
        // pull to −1 and loads more on ACTION_UP. Calling onTouchEvent directly skips the
        // canScrollVertically check in onInterceptTouchEvent.
        fun ev(action: Int, y: Float) = android.view.MotionEvent.obtain(0, 0, action, 100f, y, 0)
        layout.onTouchEvent(ev(android.view.MotionEvent.ACTION_DOWN, 500f))
        layout.onTouchEvent(ev(android.view.MotionEvent.ACTION_MOVE, 100f))
        layout.onTouchEvent(ev(android.view.MotionEvent.ACTION_UP, 100f))
        settle()
    }
}
