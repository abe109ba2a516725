/*
 * Tests the settings screen once an agent is logged in. It covers changing the login password
 * against the old one, logging out, cancelling the account, and the About and policy pages. Some
 * tests reach the settings through the main screen's "my" tab and others open SettingActivity
 * directly. Each flow taps a row by its text, confirms a dialog or form and waits for a toast or
 * for the screen to finish. The server's agent records then show the change.
 */
package com.ralvelor.agent.start

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvelor.agent.AgentTest
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.agent.modules.login.ui.LoginActivity
import com.ralvelor.agent.modules.my.setting.AboutWomenActivity
import com.ralvelor.agent.modules.my.setting.PolicyPrivateActivity
import com.ralvelor.agent.modules.my.setting.SettingActivity
import com.ralvelor.agent.modules.my.setting.UpdateLoginPasswordActivity
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Change the login password, log out, cancel the account, About and the policy pages. */
class SettingTest : AgentTest() {
    /**
     * A getter, so each read fetches the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Null until a toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Throws if no agent record holds this account, which fails the test.
     */
    private fun agent(account: String) = server.agents().map { it.asJsonObject }.first { it["account"].asString == account }

    /**
     * Consent and version 1 keep the main screen free of the consent dialog and the version-change
     * relogin.
     */
    @Before
    fun consented() {
        SharedPreferencesUtils.savePrivatePolicy(app)
        SharedPreferencesUtils.setVersion(app, 1)
    }

    /** The main screen on the "my" tab, its settings opened from there. */
    private fun settingsFromMyTab(main: MainActivity): SettingActivity {
        // Setting selectedItemId acts like a tap on the tab; settle lets its fragment build the
        // settings row before it is clicked.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.myFragment
        settle()
        main.findViewById<View>(R.id.ll_setting).performClick()
        return follow(main, SettingActivity::class.java)
    }

    @Test
    fun changingTheLoginPasswordChecksTheOldOneThenEndsTheSession() {
        login("A10002", "Passw0rd2")
        val settings = open(SettingActivity::class.java)
        tap(settings.window.decorView, "修改登录密码")
        val change = follow(settings, UpdateLoginPasswordActivity::class.java)
        type(change.findViewById(R.id.et_old), "Wrong0000")
        type(change.findViewById(R.id.et_new), "Changed99")
        type(change.findViewById(R.id.et_confirm_new), "Changed99")
        change.findViewById<View>(R.id.to_login_layout).performClick()
        // The old password is checked by the server, so the test waits for the refusal before
        // retrying with the right one.
        until("the refusal") { toast() == "原密码错误" }
        type(change.findViewById(R.id.et_old), "Passw0rd2")
        change.findViewById<View>(R.id.to_login_layout).performClick()
        until("the change") { toast() == "修改登录密码成功" }
        // A successful change ends the session and closes the form, which then starts the login
        // screen.
        assertFalse(App.userName)
        assertTrue(change.isFinishing)
        follow(change, LoginActivity::class.java)
        assertEquals("Changed99", agent("A10002")["password"].asString)
    }

    @Test
    fun loggingOutFromTheMyTabsSettingsShowsTheLoggedOutMyTab() {
        login("A10001", "Passw0rd1")
        val main = open(MainActivity::class.java)
        val settings = settingsFromMyTab(main)
        tap(settings.window.decorView, "退出登录")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("确定要退出吗", dialog.findViewById<TextView>(R.id.tt).text.toString())
        tap(dialog, "确定")
        until("the logout") { settings.isFinishing }
        assertEquals("退出成功", toast())
        assertFalse(App.userName)
        // Logging out clears the session ID but keeps the account in the stored login info, unlike
        // cancelling the account below, which clears that too.
        assertNull(SharedPreferencesUtils.getSessionID(app))
        assertEquals("A10001", SharedPreferencesUtils.getLoginInfo(app))
        // The main screen was still open under the settings, and its "my" tab now shows the
        // logged-out layout.
        assertTrue(main.findViewById<View>(R.id.ll_not_login).isShown)
    }

    @Test
    fun cancellingTheAccountRemovesItOnTheServer() {
        login("A10004", "Passw0rd4")
        val settings = settingsFromMyTab(open(MainActivity::class.java))
        // The cancel-account row is shown for this agent before it is tapped.
        assertTrue(settings.findViewById<View>(R.id.ll_zx).isShown)
        tap(settings.window.decorView, "注销账号")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        until("the cancellation") { settings.isFinishing }
        assertEquals("注销成功", toast())
        assertTrue(agent("A10004")["cancelled"].asBoolean)
        assertNull(SharedPreferencesUtils.getLoginInfo(app))
        val login = open(LoginActivity::class.java)
        type(login.findViewById(R.id.login_account), "A10004")
        type(login.findViewById(R.id.login_password), "Passw0rd4")
        login.findViewById<View>(R.id.to_login_layout).performClick()
        // A cancelled account is refused with the same message as a wrong password.
        until("the refusal") { toast() == "账号或密码错误" }
    }

    @Test
    fun aboutShowsTheVersionAndThePolicyPagesLoadTheirAssets() {
        login("A10001", "Passw0rd1")
        val settings = open(SettingActivity::class.java)
        tap(settings.window.decorView, "关于我们")
        val about = follow(settings, AboutWomenActivity::class.java)
        assertEquals("版本号 1.0.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
        // Each row is tapped on the settings screen again, since the screens opened over it are
        // never closed; each pair names the expected title and the asset page loaded into the
        // WebView.
        for ((row, title, page) in listOf(
            Triple("隐私政策", "隐私权政策", "private_policy.html"),
            Triple("用户服务协议", "服务协议", "user_service_group.html")
        )) {
            tap(settings.window.decorView, row)
            val policy = follow(settings, PolicyPrivateActivity::class.java)
            assertEquals(title, policy.findViewById<TextView>(R.id.tv_title).text.toString())
            val web = policy.findViewById<WebView>(R.id.web_view)
            assertEquals("file:///android_asset/$page", shadowOf(web).lastLoadedUrl)
            // Reads the asset file itself to check it really contains a heading with the same
            // title.
            assertTrue(app.assets.open(page).reader().readText().contains("<h2>$title</h2>"))
        }
    }
}
