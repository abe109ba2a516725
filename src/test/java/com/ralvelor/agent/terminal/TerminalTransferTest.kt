/*
 * Carries each of the three changing forms (transfer, call-back and fee setting) from target to
 * success page, then checks the change in the query list, a terminal's detail or the history. run
 * drives one form, and owners searches the query list by SN prefix. Both start from a
 * TerminalActivity, which the success page's tv_commit opens again.
 */
package com.ralvelor.agent.terminal

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.home.terminal.TerminalActivity
import com.ralvelor.agent.modules.home.terminal.query.TerminalDetailFragment
import com.ralvelor.agent.modules.home.terminal.query.TerminalQueryActivity
import com.ralvelor.agent.modules.home.terminal.transferback.SuccessActivity
import com.ralvelor.agent.modules.home.terminal.transferback.TBackActivity
import com.ralvelor.agent.modules.home.terminal.transferback.TbackHisActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Transfers, call-backs and fee settings that change the server; each works on its own SN range. */
class TerminalTransferTest : TerminalBase() {

    /** Fills the form of [button] (target, typed start, scanned end), confirms [nums] terminals, answers the success page. */
    private fun run(t: TerminalActivity, button: Int, target: String, start: String, end: String, nums: String): SuccessActivity {
        val a = next(t, button, TBackActivity::class.java)
        pick(a, target)
        range(a, start, end)
        // submit gives the number of terminals the form will act on, as a string. For example, 5
        // for SN88001011 to SN88001015, but 7 for the call-back's ten SNs.
        assertEquals(nums, submit(a))
        confirm(a)
        // Confirming finishes the form; the success page is then taken from what the finished form
        // started.
        assertTrue(a.isFinishing)
        return follow(a, SuccessActivity::class.java)
    }

    /** The query's rows (SN and owner) for an SN search. */
    private fun owners(t: TerminalActivity, sn: String): List<String> {
        val q = next(t, R.id.tv_zdcx, TerminalQueryActivity::class.java)
        val v = page(q).requireView()
        v.findViewById<EditText>(R.id.et_search).setText(sn)
        v.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        // No further pages are pulled. SN8800101 covers SN88001010 to SN88001019, which is ten
        // rows and fits in one page.
        return rows(v.findViewById(R.id.recyclerView), R.id.agent_item).map { texts(it) }
    }

    @Test
    fun transferARangeToASubordinate() {
        val t = fromHome()
        val ok = run(t, R.id.tv_zdhb, "杭州娜美商贸有限公司", "SN88001011", "SN88001015", "5")
        assertEquals("划拨成功", text(ok, R.id.tv_a))

        val again = next(ok, R.id.tv_commit, TerminalActivity::class.java)
        // Of those ten rows, exactly the five moved, SN88001011 to SN88001015, must show the
        // subordinate.
        assertEquals(5, owners(again, "SN8800101").count { it.contains("杭州娜美商贸有限公司") && it.contains("SN8800101") })
        val his = next(next(again, R.id.tv_zdhb, TBackActivity::class.java), R.id.tv_right, TbackHisActivity::class.java)
        // The newest record is expected as row 0. The | after each SN makes it match as a whole
        // field of the joined text.
        val first = texts(rows(list(his), R.id.tv_xjname)[0])
        assertTrue(first, first.contains("SN88001011|") && first.contains("SN88001015|") && first.contains("杭州娜美商贸有限公司"))
    }

    @Test
    fun callBackARangeFromASubordinate() {
        val t = fromHome()
        val ok = run(t, R.id.tv_zdht, "杭州娜美商贸有限公司", "SN88002001", "SN88002010", "7")
        assertEquals("回调成功", text(ok, R.id.tv_a))
        // The seven unbound ones come back; the three bound ones stay with the subordinate.
        val rows = owners(next(ok, R.id.tv_commit, TerminalActivity::class.java), "SN88002")
        assertEquals(7, rows.count { it.contains("上海伟业支付服务有限公司") })
        assertEquals(3, rows.count { it.contains("杭州娜美商贸有限公司") && it.contains("已绑定") })
    }

    @Test
    fun setAFeeGroupOnARange() {
        val t = fromHome()
        val ok = run(t, R.id.tv_fvsz, "便利店优惠模板", "SN88001016", "SN88001018", "3")
        assertEquals("设置成功", text(ok, R.id.tv_a))
        // The terminal's detail now shows that group's open rates: eight (its Alipay rate is closed).
        val q = next(next(ok, R.id.tv_commit, TerminalActivity::class.java), R.id.tv_zdcx, TerminalQueryActivity::class.java)
        val v = page(q).requireView()
        // SN88001017 is the middle one of the three terminals set, and single() below fails unless
        // exactly one row matches.
        v.findViewById<EditText>(R.id.et_search).setText("SN88001017")
        v.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        rows(v.findViewById(R.id.recyclerView), R.id.agent_item).single().performClick()
        settle()
        val d = (page(q) as TerminalDetailFragment).requireView()
        d.findViewById<View>(R.id.ll_showlist).performClick()
        val rates = rows(d.findViewById<RecyclerView>(R.id.recyclex), R.id.value_text)
        assertEquals(8, rates.size)
        // Because the check matches the start of the text, one rate of 0.55% is enough.
        assertTrue(rates.any { it.findViewById<TextView>(R.id.value_text).text.startsWith("0.55%") })
    }
}
