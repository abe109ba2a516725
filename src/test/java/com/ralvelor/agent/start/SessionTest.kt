/*
 * Checks when the main screen hands over to an automatic login and what that login renews. The
 * test moves the stored login time back, backdates or ends the session on the server, or changes
 * the stored version. Each case opens MainActivity and reads the activity it starts. When that is
 * LoginActivity carrying login=true, reLoginFromMain opens it with that same intent and waits for
 * it to finish. The tests then compare the session ID, the login time and App.userName with their
 * earlier values.
 */
package com.ralvelor.agent.start

import com.ralvelor.agent.AgentTest
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.agent.modules.login.ui.LoginActivity
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Automatic re-login (login=true) and the forced re-logins. */
class SessionTest : AgentTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * One hour in milliseconds: 60 × 60 × 1000.
     */
    private val hour = 3600_000L

    /**
     * Runs before each test: with the consent stored and the version at 1, the main screen shows
     * no consent dialog and takes no version-change path unless a test sets one up.
     */
    @Before
    fun consented() {
        SharedPreferencesUtils.savePrivatePolicy(app)
        SharedPreferencesUtils.setVersion(app, 1)
    }

    /** Opens the main screen and follows the automatic login it starts to its end. */
    private fun reLoginFromMain(): MainActivity {
        val main = open(MainActivity::class.java)
        // nextStartedActivity removes the intent it returns, so the tests that drain the started
        // activities afterwards no longer see this one.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("login", false))
        // Opening LoginActivity with the very intent the main screen built is what carries the
        // login=true extra into it.
        val login = open(LoginActivity::class.java, next)
        until("the automatic login") { login.isFinishing }
        return main
    }

    @Test
    fun aSessionOverTenHoursOldLogsInAgainWithTheStoredPassword() {
        login("A10001", "Passw0rd1")
        val token = SharedPreferencesUtils.getSessionID(app)
        val key = SharedPreferencesUtils.getLoginPassword(app)
        val now = System.currentTimeMillis()
        // A login time 10 h 30 min old starts nothing, while 11 h 1 min (next step) does, so the
        // threshold lies between those two ages. The stored key is written back unchanged.
        SharedPreferencesUtils.saveLoginInfo(app, "A10001", key, "Passw0rd1", now - 10 * hour - 30 * 60_000)
        assertNull(shadowOf(open(MainActivity::class.java)).nextStartedActivity)
        SharedPreferencesUtils.saveLoginInfo(app, "A10001", key, "Passw0rd1", now - 11 * hour - 60_000)
        reLoginFromMain()
        assertNotEquals(token, SharedPreferencesUtils.getSessionID(app))
        // The automatic login writes a new login time, so it is no earlier than the moment taken
        // before it.
        assertTrue(SharedPreferencesUtils.getLoginTime(app) >= now)
        assertTrue(App.userName)
    }

    @Test
    fun aTwelveHourOldLoginIsRenewedWithNoOtherLoginScreen() {
        login("A10001", "Passw0rd1")
        server.backdate("M10001", 12 * hour)
        SharedPreferencesUtils.saveLoginInfo(app, "A10001", SharedPreferencesUtils.getLoginPassword(app), "Passw0rd1", System.currentTimeMillis() - 12 * hour)
        val main = reLoginFromMain()
        settle()
        // Draining every further started activity after the relogin and settle must give an empty
        // list, so the renewal raised no second login screen.
        assertEquals(listOf<String>(), generateSequence { shadowOf(main).nextStartedActivity }.map { it.component!!.className }.toList())
        assertTrue(App.userName)
    }

    @Test
    fun aChangedAppVersionLogsAnSmsUserInAgainWithoutAPassword() {
        val login = open(LoginActivity::class.java)
        tap(login.window.decorView, "验证码登录")
        type(login.findViewById(R.id.login_account), "13800000002")
        login.findViewById<android.view.View>(R.id.tv_send_yzm).performClick()
        type(login.findViewById(R.id.et_register_phone), smsCode("13800000002"))
        login.findViewById<android.view.View>(R.id.to_login_layout).performClick()
        until("the SMS login") { login.isFinishing }
        // An SMS login stores an empty confirm password, so the later relogin has no password to
        // use.
        assertEquals("", SharedPreferencesUtils.getLoginConfirmPassword(app))
        val token = SharedPreferencesUtils.getSessionID(app)
        // Version 0 differs from the current 1, which is what makes the main screen start the
        // automatic login; afterwards the version reads 1 again.
        SharedPreferencesUtils.setVersion(app, 0)
        reLoginFromMain()
        assertNotEquals(token, SharedPreferencesUtils.getSessionID(app))
        assertEquals(1, SharedPreferencesUtils.getVersion(app))
        assertEquals("A10002", App.userBean.account)
    }

    @Test
    fun needLoginFromTheServerEndsTheSessionAndOpensLogin() {
        login("A10001", "Passw0rd1")
        server.endSessions("M10001")
        val main = open(MainActivity::class.java)
        // The server's need-login answer arrives asynchronously, so the test waits for the session
        // to be dropped.
        until("the session to be dropped") { !App.userName }
        settle()
        assertNull(SharedPreferencesUtils.getSessionID(app))
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component!!.className }.toList()
        // Passing the list as the message shows every started activity if LoginActivity is
        // missing; the main screen itself stays open.
        assertTrue(started.toString(), LoginActivity::class.java.name in started)
        assertFalse(main.isFinishing)
    }
}
