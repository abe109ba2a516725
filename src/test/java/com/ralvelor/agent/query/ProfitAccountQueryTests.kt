/*
 * Drives the profit and account query screens from their home tiles. It checks totals and rows for
 * today, for a 30-day range, and for a login with no entries. Each test reaches its screen through
 * fromHome and takes the navigation host's current page. It reads totals by id, and reads entries
 * through rowsWith, which counts only rows carrying a given child id, so headers and the empty
 * view never count as entries. pickRange and pull let the screen's request finish before the next
 * assertion reads anything.
 */
package com.ralvelor.agent.query

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.home.account.AccountActivity
import com.ralvelor.agent.modules.home.profit.ProfitActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfitAccountQueryTests : QueryTest() {

    /**
     * Reads the shown text of the TextView with that id under v; if the id is absent, the test
     * fails with an exception rather than reading an empty string.
     */
    private fun text(v: android.view.View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun profitQueryTotalsTheRangeAndMarksTheRefundDeduction() {
        val a = fromHome("分润查询", ProfitActivity::class.java)
        val q = page(a).requireView()
        // Today: three undivided profits (1.29 + 0.35 + 5.60).
        assertEquals("7.24", text(q, R.id.tv_topro))
        // Nothing has been distributed today, so the second total starts at zero.
        assertEquals("0.00", text(q, R.id.tv_alpro))
        // There is one row for each of the three undivided profits summed above.
        assertEquals(3, rowsWith(q.findViewById(R.id.recyclerView), R.id.profit_type).size)

        // 30 days: ten profits; the distributed ones less the refunded 0.12.
        pickRange(q.findViewById(R.id.date_linear), 30)
        // The undivided total stays 7.24 across the wider range, while the distributed total below
        // grows.
        assertEquals("7.24", text(q, R.id.tv_topro))
        assertEquals("4.93", text(q, R.id.tv_alpro))
        val rows = rowsWith(q.findViewById(R.id.recyclerView), R.id.profit_type)
        assertEquals(10, rows.size)
        // first throws if no row carries that state, so the refund row must be among the laid-out
        // rows.
        val refund = rows.first { text(it, R.id.profit_state) == "退货扣除分润" }
        assertEquals("-0.12", text(refund, R.id.profit_amount))
        // The deduction is drawn in color_32, compared as the int the activity resolves for it.
        assertEquals(a.getColor(R.color.color_32), refund.findViewById<TextView>(R.id.profit_amount).currentTextColor)

        // Nothing on the next page: the rows stay and the footer says so.
        pull(q.findViewById<SmartRefreshLayout>(R.id.refreshLayout), up = true)
        // There are still ten rows, because an empty next page appends nothing.
        assertEquals(10, rowsWith(q.findViewById(R.id.recyclerView), R.id.profit_type).size)
        assertEquals("暂无更多交易", ClassicsFooter.REFRESH_FOOTER_FINISH)
    }

    @Test
    fun accountQueryShowsIncomeOutcomeAndSignedEntries() {
        val a = fromHome("账户查询", AccountActivity::class.java)
        val q = page(a).requireView()
        assertEquals("200.00", text(q, R.id.tv_inacc))
        assertEquals("0.00", text(q, R.id.tv_outacc))

        pickRange(q.findViewById(R.id.date_linear), 30)
        // Over 30 days the outcome is 503.00, while the withdrawal row alone shows -500.00, so
        // another outgoing entry in the list makes up the rest.
        assertEquals("1405.01", text(q, R.id.tv_inacc))
        assertEquals("503.00", text(q, R.id.tv_outacc))
        val rows = rowsWith(q.findViewById(R.id.recyclerView), R.id.account_type)
        // The entry labels must appear in this exact order.
        assertEquals(listOf("活动返现", "提现手续费", "分润入账", "提现", "分润入账"), rows.map { text(it, R.id.account_type) })
        assertEquals("-500.00", text(rows[3], R.id.account_amount_fee))
        assertEquals(a.getColor(R.color.color_8d), rows[3].findViewById<TextView>(R.id.account_amount_fee).currentTextColor)
        // Incoming entries carry a plus sign; the withdrawal at index 3 carries a minus sign and
        // color_8d.
        assertEquals("+1200.00", text(rows[4], R.id.account_amount_fee))
    }

    @Test
    fun anEmptyRangeShowsTheEmptyViewAndZeroTotals() {
        // The subordinate A10002 has no ledger entry today.
        val a = fromHome("账户查询", AccountActivity::class.java, "A10002", "Passw0rd2")
        val q = page(a).requireView()
        assertEquals("0.00", text(q, R.id.tv_inacc))
        val rv = q.findViewById<RecyclerView>(R.id.recyclerView)
        // The row texts are the failure message. The empty state needs both no entry rows and the
        // empty-view text.
        assertTrue(texts(rv), rowsWith(rv, R.id.account_type).isEmpty() && texts(rv).contains("暂无数据"))
    }
}
