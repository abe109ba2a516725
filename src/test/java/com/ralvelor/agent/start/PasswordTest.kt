/*
 * Walks the two password flows that start on the login screen and checks their effect both on
 * screen and in the test server's agent records. A first login with the initial password is
 * stopped by a prompt that leads to a setup form. That form takes the new login and pay passwords
 * and a security question and answer. The forgotten-password path goes from the account lookup to
 * the SMS code and security answer check, and then to the reset form. Each test ends by logging in
 * with the new password.
 */
package com.ralvelor.agent.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.ralvelor.agent.AgentTest
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.modules.login.ui.ForgetLoginPasswordActivity
import com.ralvelor.agent.modules.login.ui.ForgetPasswordActivity
import com.ralvelor.agent.modules.login.ui.ForgetPayPasswordActivity
import com.ralvelor.agent.modules.login.ui.LoginActivity
import com.ralvelor.agent.modules.login.ui.ResetLoginPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The first-login setup and the forgotten login password. */
class PasswordTest : AgentTest() {
    /**
     * Null while no toast has been shown; the String form is what the assertions compare.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Reads the server's agent records as JSON objects; first throws if no record has this
     * account, which fails the test.
     */
    private fun agent(account: String) = server.agents().map { it.asJsonObject }.first { it["account"].asString == account }

    /** The field under [root] whose hint is [hint] (fields without an id). */
    private fun byHint(root: View, hint: String): EditText? = when (root) {
        is EditText -> root.takeIf { it.hint?.toString() == hint }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { byHint(root.getChildAt(it), hint) }
        else -> null
    }

    @Test
    fun aFirstLoginLeadsToTheSetupWhichSetsThePasswordsAndTheSecurityQuestion() {
        val login = open(LoginActivity::class.java)
        type(login.findViewById(R.id.login_account), "A10005")
        type(login.findViewById(R.id.login_password), "Init1234")
        login.findViewById<View>(R.id.to_login_layout).performClick()
        // A first login does not log in: it only raises the prompt, so App.userName stays false.
        until("the first-login prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(App.userName)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "去设置")
        val setup = follow(login, ForgetPasswordActivity::class.java)
        type(setup.findViewById(R.id.et_default_login_password), "NewPass88")
        type(setup.findViewById(R.id.et_new_login_password), "NewPass89")
        type(setup.findViewById(R.id.et_pay_password), "654321")
        type(setup.findViewById(R.id.et_new_pay_password), "654321")
        setup.findViewById<View>(R.id.to_update).performClick()
        // The login passwords typed differ (NewPass88 against NewPass89), and the mismatch is
        // refused locally, so the toast can be read without waiting.
        assertEquals("两次输入的密码不一致", toast())
        type(setup.findViewById(R.id.et_new_login_password), "NewPass88")
        tap(setup.window.decorView, "请选择")
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listView)
        // Clicks position 4, the fifth question, passing the view the adapter builds for that row,
        // as a real tap would.
        list.performItemClick(list.adapter.getView(4, null, list), 4, 4L)
        assertEquals("您的出生地是？", setup.findViewById<TextView>(R.id.tv_secret).text.toString())
        // The answer field has no id, so it is found by its hint.
        type(byHint(setup.window.decorView, "请输入密保答案")!!, "南京")
        setup.findViewById<View>(R.id.to_update).performClick()
        until("the setup to be saved") { setup.isFinishing }
        assertEquals("修改成功", toast())
        val a = agent("A10005")
        // The server record now has the first-login flag cleared and holds the pay password and
        // the answer exactly as typed.
        assertFalse(a["isFirstLogin"].asBoolean)
        assertEquals("654321", a["payPassword"].asString)
        assertEquals("南京", a["answer"].asString)
        login("A10005", "NewPass88")
        assertEquals("M10005", App.userBean.memberNo)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheSmsCodeAndTheSecurityAnswer() {
        val login = open(LoginActivity::class.java)
        tap(login.window.decorView, "忘记密码")
        val account = follow(login, ForgetLoginPasswordActivity::class.java)
        type(account.findViewById(R.id.login_account), "A10002")
        account.findViewById<View>(R.id.to_login_layout).performClick()
        // The lookup answers asynchronously, so the test waits until the next screen has been
        // started.
        until("the account lookup") { shadowOf(account).peekNextStartedActivity() != null }
        val check = follow(account, ForgetPayPasswordActivity::class.java)
        // The mobile 13800000002 is shown masked, with its first three and last four digits kept.
        assertEquals("138****0002", check.findViewById<TextView>(R.id.tv_phone).text.toString())
        assertTrue(check.findViewById<TextView>(R.id.tv_password_question).text.endsWith("您的出生地是？"))
        check.findViewById<View>(R.id.tv_send_yzm).performClick()
        type(check.findViewById(R.id.et_reset_yzm), smsCode("13800000002"))
        type(check.findViewById(R.id.et_result), "上海")
        check.findViewById<View>(R.id.to_login_layout).performClick()
        // A wrong answer is refused by the server while the screen stays on the check form, so the
        // same form is retried with the right answer.
        until("the wrong answer to be refused") { toast() == "密保答案错误" }
        type(check.findViewById(R.id.et_result), "杭州")
        check.findViewById<View>(R.id.to_login_layout).performClick()
        until("the check") { shadowOf(check).peekNextStartedActivity() != null }
        val reset = follow(check, ResetLoginPasswordActivity::class.java)
        type(reset.findViewById(R.id.et_password), "Reset2024a")
        type(reset.findViewById(R.id.et_confirm_password), "Reset2024a")
        reset.findViewById<View>(R.id.to_login_layout).performClick()
        until("the reset") { toast() == "重置成功" }
        // The reset screen moves on to the login screen only after a delay, so the main looper's
        // clock is moved one second ahead before following it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        follow(reset, LoginActivity::class.java)
        assertEquals("Reset2024a", agent("A10002")["password"].asString)
        login("A10002", "Reset2024a")
    }
}
