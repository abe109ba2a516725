/*
 * Walks the withdrawal flows of MyAccountActivity for agent M10001 and checks the balances they
 * change on the server, all in cents. account() logs in, waits for the pay-password flag and opens
 * the account screen from the "my" tab. withdraw() picks the cash or marketing fragment, opens
 * WithDrawActivity and types an amount on its keypad. password() then presses 提现 and types the pay
 * password on the dialog's keypad. next() waits for an activity start before following it, because
 * starts come only after server answers. The cash test puts back the seeded balance it overwrote.
 */
package com.ralvelor.agent.my

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvelor.agent.AgentTest
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.agent.modules.my.widthdraw.AffirmWithDrawActivity
import com.ralvelor.agent.modules.my.widthdraw.CommitMoneyCheckResultActivity
import com.ralvelor.agent.modules.my.widthdraw.MyAccountActivity
import com.ralvelor.agent.modules.my.widthdraw.MyAccountFragment
import com.ralvelor.agent.utils.Constant
import com.ralvelor.agent.modules.my.widthdraw.WithDrawActivity
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class WithdrawTest : AgentTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reads the server's record, so it gives what the server holds rather than what the screen
     * shows.
     */
    private fun balance(key: String) = server.agent("M10001").getAsJsonObject("balance").get(key).asInt

    /** 我的账户, reached from the "my" tab after logging in (the main screen reads the paypwd flag). */
    private fun account(): MyAccountActivity {
        login()
        SharedPreferencesUtils.savePrivatePolicy(app)
        val main = open(MainActivity::class.java)
        // getPayPwd must come back true, so the wait needs an agent whose pay password is set.
        until("the service parameters") { SharedPreferencesUtils.getPayPwd(app) }
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.myFragment
        settle(200)
        main.findViewById<View>(R.id.ll_account).performClick()
        return follow(main, MyAccountActivity::class.java)
    }

    /** Taps the tab's 提现 and types the amount on the keypad. */
    private fun withdraw(a: MyAccountActivity, tab: Int, amount: String): WithDrawActivity {
        // Tab 0 is the cash account and needs no tap. Tab 1 is reached by tapping the marketing
        // tab's label.
        if (tab == 1) tap(a.window.decorView, "营销账户")
        settle()
        // Fragments are found by tag: Constant.ACCOUNT for cash and Constant.MARKETING for
        // marketing. The !! throws if that tab's fragment is not there.
        a.supportFragmentManager.findFragmentByTag(if (tab == 0) Constant.ACCOUNT else Constant.MARKETING)!!.requireView().findViewById<View>(R.id.bt_withdraw).performClick()
        val w = follow(a, WithDrawActivity::class.java)
        // The keypad is used only after the masked card number, containing " **** ", has loaded.
        until("the settlement card") { find(w.window.decorView) { it is TextView && it.text.contains(" **** ") } != null }
        // An empty amount types nothing, leaving the amount to buttons such as the all-out one.
        keys(w.findViewById(R.id.key_board), amount)
        return w
    }

    /** The activity that [from] starts next, once it has started it. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Peeking leaves the intent in place, so follow can still take it.
        until("${cls.simpleName}") { shadowOf(from).peekNextStartedActivity()?.component?.className == cls.name }
        return follow(from, cls)
    }

    /**
     * Searches depth first in child order. Answers the first view that meets the predicate, or
     * null.
     */
    private fun find(v: View, what: (View) -> Boolean): View? = if (what(v)) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), what) } }

    /**
     * Each character is tapped as a separate key whose label is that character.
     */
    private fun keys(keyboard: View, text: String) = text.forEach { tap(keyboard, it.toString()) }

    /** Types the pay password in the dialog that 提现 opens. */
    private fun password(w: WithDrawActivity, pwd: String) {
        tap(w.findViewById(R.id.key_board), "提现")
        until("the pay password dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog has its own keypad, found under the same id within the dialog's window.
        keys(ShadowDialog.getLatestDialog().window!!.decorView.findViewById(R.id.key_board), pwd)
    }

    @Test
    fun cashWithdrawalWithPayPasswordLowersTheBalance() {
        val seeded = balance("cashTrueAmount")
        // A nine-digit balance shows whether the display keeps every digit: 123456789 cents reads
        // 1234567.89元.
        server.agent("M10001").getAsJsonObject("balance").addProperty("cashTrueAmount", 123456789) // shown to the cent
        val a = account()
        val before = balance("cashTrueAmount")
        val cash = a.supportFragmentManager.findFragmentByTag(Constant.ACCOUNT) as MyAccountFragment
        val shown = cash.requireView()
        until("the balance") { cash.cashTrueAmount != "0.00" }
        // The balance starts masked, and the eye button switches it to the full figure.
        assertEquals("****", shown.findViewById<TextView>(R.id.tv_cash_true_amount).text.toString())
        shown.findViewById<View>(R.id.iv_show_data).performClick()
        assertEquals("%.2f元".format(before / 100.0), shown.findViewById<TextView>(R.id.tv_cash_true_amount).text.toString())
        val w = withdraw(a, 0, "100")
        password(w, "123456")
        val r = next(w, CommitMoneyCheckResultActivity::class.java)
        assertEquals("提现申请已提交", r.findViewById<TextView>(R.id.tv_is_ok).text.toString())
        // 100 yuan is 10000 cents, and the server also takes 300 cents, so 123456789 drops to
        // 123446489.
        assertEquals(before - 10000 - 300, balance("cashTrueAmount"))
        server.agent("M10001").getAsJsonObject("balance").addProperty("cashTrueAmount", seeded)
        r.findViewById<View>(R.id.tv_back_home).performClick()
        // Going back home reopens MainActivity with isHome set to true.
        assertEquals(true, follow(r, MainActivity::class.java).intent.extras!!.getBoolean("isHome"))
    }

    @Test
    fun wrongPayPasswordAndTooLargeAmountAreRefused() {
        val a = account()
        val before = balance("cashTrueAmount")
        var w = withdraw(a, 0, "20000")
        tap(w.findViewById(R.id.key_board), "提现")
        // The screen itself refuses the amount: the toast is there right after the tap, with no
        // dialog and no wait.
        assertEquals("提现金额大于可提现金额", ShadowToast.getTextOfLatestToast())
        w.finish()
        // A new WithDrawActivity is opened for the second attempt.
        w = withdraw(a, 0, "100")
        password(w, "654321")
        // The server refuses the wrong password with a toast, and the balance stays as it was.
        until("the refusal") { ShadowToast.getTextOfLatestToast() == "支付密码错误" }
        assertEquals(before, balance("cashTrueAmount"))
    }

    @Test
    fun marketingAccountPaysAllOutToTheCard() {
        val a = account()
        val cash = balance("cashTrueAmount")
        val w = withdraw(a, 1, "")
        // The all-out button fills in the marketing account's whole balance instead of a typed
        // amount.
        w.findViewById<View>(R.id.tv_alldraw).performClick()
        password(w, "123456")
        next(w, CommitMoneyCheckResultActivity::class.java)
        // The marketing balance drops to 0, and the cash balance is untouched.
        assertEquals(0, balance("marketTrueAmount"))
        assertEquals(cash, balance("cashTrueAmount"))
    }

    @Test
    fun cashMovesToTheMarketingAccount() {
        val a = account()
        val (cash, market) = balance("cashTrueAmount") to balance("marketTrueAmount")
        val w = withdraw(a, 0, "")
        w.findViewById<View>(R.id.tv_txz).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listView)
        // tv_txz opens a dialog listing where the money can go. Row 1 is the choice that moves it
        // to the marketing account.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        keys(w.findViewById(R.id.key_board), "200")
        password(w, "123456")
        next(w, CommitMoneyCheckResultActivity::class.java)
        // 200 yuan (20000 cents) moves from cash to marketing with no 300-cent charge, unlike a
        // withdrawal.
        assertEquals(cash - 20000, balance("cashTrueAmount"))
        assertEquals(market + 20000, balance("marketTrueAmount"))
    }

    @Test
    fun largeWithdrawalIsConfirmedBySms() {
        val a = account()
        val before = balance("cashTrueAmount")
        val w = withdraw(a, 0, "6000")
        // At 6000, the 提现 key leads to AffirmWithDrawActivity rather than straight to the password
        // dialog.
        tap(w.findViewById(R.id.key_board), "提现")
        val c = next(w, AffirmWithDrawActivity::class.java)
        // The masked phone appears once the confirmation screen has loaded its data.
        until("the card") { find(c.window.decorView) { it is TextView && it.text.toString() == "138****0001" } != null }
        c.findViewById<View>(R.id.tv_send_yzm).performClick()
        // The code field is picked out by its hint.
        type(find(c.window.decorView) { it is EditText && it.hint == "请输入短信验证码" }!!, smsCode("13800000001"))
        c.findViewById<View>(R.id.bt_commit).performClick()
        // Committing opens the pay-password dialog, so here the password comes after the SMS code.
        keys(ShadowDialog.getLatestDialog().window!!.decorView.findViewById(R.id.key_board), "123456")
        next(c, CommitMoneyCheckResultActivity::class.java)
        // 6000 yuan is 600000 cents, plus the same 300-cent charge.
        assertEquals(before - 600000 - 300, balance("cashTrueAmount"))
    }
}
