/*
 * Runs the trade query screen end to end: the list for today, a 30-day range loaded in two pages,
 * and the detail page each trade opens. A trade row is found by its amount text and tapped on its
 * trans_item view. The detail fragment then becomes the navigation host's current page.
 * eachChannelOpensItsOwnDetail goes back with the title's back button between details, so the list
 * is the current page again. Detail texts are read only after rows() has laid out the detail's
 * list, because rows that are not laid out hold no views.
 */
package com.ralvelor.agent.query

import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.home.trade.TransActivity
import com.ralvelor.agent.modules.home.trade.TransDetailFragment
import com.ralvelor.agent.modules.home.trade.TransQueryFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TradeQueryTests : QueryTest() {

    /**
     * Looked up fresh on each call, because the current page changes once a detail is opened.
     */
    private fun trades(a: TransActivity) = page(a).requireView().findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun tradeQueryListsTheRangePagesAndOpensADetailWithItsReceipt() {
        val a = fromHome("交易查询", TransActivity::class.java)
        val q = page(a).requireView()
        // Today: the seed's three trades of today, newest first.
        assertEquals("3", q.findViewById<TextView>(R.id.sum_text).text.toString())
        val today = rowsWith(trades(a), R.id.trans_item)
        assertEquals(3, today.size)
        // Row 0 is the newest trade, identified by its channel label and amount; its texts are the
        // failure message.
        assertTrue(texts(today[0]), texts(today[0]).contains("银联二维码") && texts(today[0]).contains("5600.00"))

        // The last 30 days: 12 trades, ten on the first page, the other two on the next.
        pickRange(q.findViewById(R.id.date_linear), 30)
        // The count shows all 12 trades, while only the first page of 10 rows is drawn.
        assertEquals("12", q.findViewById<TextView>(R.id.sum_text).text.toString())
        assertEquals(10, rowsWith(trades(a), R.id.trans_item).size)
        pull(q.findViewById<SmartRefreshLayout>(R.id.refreshLayout), up = true)
        val all = rowsWith(trades(a), R.id.trans_item)
        // Twelve distinct row texts show that the second page appended new trades rather than
        // repeating the first.
        assertEquals(12, all.map { texts(it) }.distinct().size)

        // A POS trade of today with its receipt photo: the detail rows, then the photo's preview.
        rowsWith(trades(a), R.id.trans_item).first { texts(it).contains("1288.00") }.findViewById<View>(R.id.trans_item).performClick()
        settle()
        val d = page(a) as TransDetailFragment
        val detail = d.requireView()
        // Called only to lay out the detail's list; the returned rows are not needed.
        rows(detail.findViewById(R.id.trans_listview))
        val shown = texts(detail)
        // Card type, terminal, settlement state and merchant must all appear among the detail's
        // visible texts.
        assertTrue(shown, shown.contains("贷记卡") && shown.contains("T0001") && shown.contains("部分清算") && shown.contains("M10001"))
        val grid = detail.findViewById<GridView>(R.id.gv_cream)
        // This trade has one receipt image in the grid.
        assertEquals(1, grid.adapter.count)
        forgetLastPictureTap()
        // The grid has not been laid out, so a fresh item view from the adapter supplies the image
        // to click.
        grid.adapter.getView(0, null, grid).findViewById<View>(R.id.iv_cream).performClick()
        // nextStartedActivity consumes the preview intent; a null intent fails the check through
        // the safe calls.
        val preview = shadowOf(a).nextStartedActivity
        assertTrue("$preview", preview?.component?.className?.startsWith("com.luck.picture") == true)
    }

    @Test
    fun eachChannelOpensItsOwnDetail() {
        val a = fromHome("交易查询", TransActivity::class.java)
        pickRange(page(a).requireView().findViewById(R.id.date_linear), 30)
        // Opens the detail of the first row showing amount, lays it out, collects its texts, and
        // goes back before returning them.
        fun detailOf(amount: String): String {
            rowsWith(trades(a), R.id.trans_item).first { texts(it).contains(amount) }.findViewById<View>(R.id.trans_item).performClick()
            settle()
            val d = page(a).requireView()
            rows(d.findViewById(R.id.trans_listview))
            val shown = texts(d)
            // Going back returns to the list, so the next lookup finds the trade rows again.
            d.findViewById<View>(R.id.title).findViewById<View>(R.id.iv_back).performClick()
            settle()
            return shown
        }
        // QR (wechat): its remark and fee rows.
        val qr = detailOf("350.00")
        assertTrue(qr, qr.contains("门店收款") && qr.contains("D0单笔手续费"))
        // UnionPay: debit card flag and the D0 fee.
        val unionPay = detailOf("5600.00")
        assertTrue(unionPay, unionPay.contains("借记卡") && unionPay.contains("1.00"))
        // Refund: the short form, without fees.
        val refund = detailOf("120.00")
        // The refund detail shows its trade number but has no total fee row.
        assertTrue(refund, refund.contains("T0006") && !refund.contains("总手续费"))
        // POS pre-authorisation: its authorisation code.
        val preAuth = detailOf("666.00")
        // A pre-authorisation detail adds the authorisation code row.
        assertTrue(preAuth, preAuth.contains("授权码") && preAuth.contains("A12345"))
    }
}
