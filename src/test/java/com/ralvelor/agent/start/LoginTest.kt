/*
 * Drives the login screen through Robolectric against the test server. It covers a password login
 * started from the main screen's "my" tab, an SMS-code login, and the refusal of short, wrong or
 * badly formed input. Each test fills the fields, clicks the submit view and then waits with
 * until, because the answers come back asynchronously. Checks that need no server read the toast
 * right after settle. A login counts as done by App.userBean, App.userName, the stored session ID
 * and the texts the "my" tab shows.
 */
package com.ralvelor.agent.start

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvelor.agent.AgentTest
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.agent.modules.login.ui.LoginActivity
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Password login from the "my" tab, and SMS-code login. */
class LoginTest : AgentTest() {
    /**
     * A getter, so each read fetches the application Robolectric made for the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Null while no toast has been shown; toString turns the CharSequence into a String, so it can
     * equal the literals it is compared with.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun passwordLoginFromTheMyTabShowsTheAgentOnHomeAndMy() {
        // Stores the privacy consent first; without it the main screen opens under the consent
        // dialog, as StartTest shows.
        SharedPreferencesUtils.savePrivatePolicy(app)
        val main = open(MainActivity::class.java)
        // Setting selectedItemId acts like a tap on the tab, and settle lets the tab's fragment
        // come up before its views are looked up.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.myFragment
        settle()
        main.findViewById<View>(R.id.ll_login).performClick()
        val login = follow(main, LoginActivity::class.java)
        type(login.findViewById(R.id.login_account), "A10001")
        type(login.findViewById(R.id.login_password), "Passw0rd1")
        login.findViewById<View>(R.id.to_login_layout).performClick()
        until("the login screen to close") { login.isFinishing }
        // The extra settle lets the "my" tab redraw for the logged-in agent once the login screen
        // has closed.
        settle()
        assertTrue(main.findViewById<View>(R.id.ll_yes_login).isShown)
        assertEquals("上海伟业支付服务有限公司", main.findViewById<TextView>(R.id.tv_account).text.toString())
        assertEquals("A10001", main.findViewById<TextView>(R.id.tv_member_no).text.toString())
        assertEquals("Hi ~ 伟业支付", main.findViewById<TextView>(R.id.tv_name).text.toString())
        assertTrue(SharedPreferencesUtils.getSessionID(app) != null)
    }

    @Test
    fun smsCodeLoginSendsACodeAndLogsInWithIt() {
        val login = open(LoginActivity::class.java)
        tap(login.window.decorView, "验证码登录")
        assertTrue(login.findViewById<View>(R.id.ll_is_phone).isShown)
        type(login.findViewById(R.id.login_account), "13800000002")
        // The code has to be sent before smsCode can read it for this mobile.
        login.findViewById<View>(R.id.tv_send_yzm).performClick()
        type(login.findViewById(R.id.et_register_phone), smsCode("13800000002"))
        login.findViewById<View>(R.id.to_login_layout).performClick()
        until("the login") { login.isFinishing }
        assertEquals("A10002", App.userBean.account)
        assertEquals("李娜", App.userBean.name)
    }

    @Test
    fun emptyShortAndWrongPasswordsAreRefusedWithTheirMessages() {
        val login = open(LoginActivity::class.java)
        val button = login.findViewById<View>(R.id.to_login_layout)
        type(login.findViewById(R.id.login_account), "A10001")
        // With only the account filled, the submit view stays unclickable. Any non-empty password
        // makes it clickable, so the length rule is checked on the click itself, with no server
        // call, and settle is enough before its toast is read.
        assertFalse(button.isClickable)
        type(login.findViewById(R.id.login_password), "abc")
        assertTrue(button.isClickable)
        button.performClick()
        settle()
        assertEquals("密码长度为8-22位", toast())
        type(login.findViewById(R.id.login_password), "Wrong1234")
        button.performClick()
        until("the refusal") { toast() == "账号或密码错误" }
        assertFalse(App.userName)
        assertFalse(login.isFinishing)
    }

    @Test
    fun aWrongSmsCodeOrMobileIsRefused() {
        val login = open(LoginActivity::class.java)
        tap(login.window.decorView, "验证码登录")
        type(login.findViewById(R.id.login_account), "1380000")
        login.findViewById<View>(R.id.tv_send_yzm).performClick()
        settle()
        // The seven-digit mobile is refused on the spot, before any code is sent.
        assertEquals("手机号格式不正确!", toast())
        type(login.findViewById(R.id.login_account), "13800000003")
        login.findViewById<View>(R.id.tv_send_yzm).performClick()
        // Types a code sure to differ from the one sent: 111111 if the sent code happens to be
        // 000000, otherwise 000000.
        type(login.findViewById(R.id.et_register_phone), if (smsCode("13800000003") == "000000") "111111" else "000000")
        login.findViewById<View>(R.id.to_login_layout).performClick()
        until("the refusal") { toast() == "验证码错误" }
        assertFalse(App.userName)
    }
}
