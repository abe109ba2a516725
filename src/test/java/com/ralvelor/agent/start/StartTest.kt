/*
 * Robolectric tests of the app start: launching from the launcher intent into WelcomeActivity, the
 * three-page guide on the first run and the countdown splash on later runs, the privacy consent
 * dialog on MainActivity, and the update prompt. Virtual time is moved forward with pass(), so
 * delayed tasks run without real waiting. The tests depend on state stored in
 * SharedPreferencesUtils, on App.privatePolicy and on the server's home data; the update test
 * changes that data and puts the original back in finally.
 */
package com.ralvelor.agent.start

import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.ralvelor.agent.AgentTest
import com.ralvelor.agent.R
import com.ralvelor.agent.app.App
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.agent.modules.welcome.WelcomeActivity
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start from the launcher, the guide or splash, and the privacy consent. */
class StartTest : AgentTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch(): WelcomeActivity {
        // Resolving the launcher intent checks that WelcomeActivity is the entry the launcher
        // starts.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(WelcomeActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
    }

    /**
     * Moves the main looper's clock forward by the given seconds and runs every delayed task that
     * falls due.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun dialogRoot() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun firstRunShowsTheGuideThenMainWhereAgreeingStoresConsentAndLoadsTheServiceSettings() {
        val welcome = launch()
        val pager = welcome.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(3, pager.adapter!!.count)
        assertTrue(SharedPreferencesUtils.getWelcome(app))
        pass(8)
        // Eight seconds on the first page start nothing, so the guide does not move on by itself
        // before its last page.
        assertEquals(null, shadowOf(welcome).peekNextStartedActivity())
        pager.currentItem = 2
        pass(2)
        // On the last page the countdown text appears; six more seconds then open MainActivity and
        // finish the welcome screen.
        assertTrue(welcome.findViewById<TextView>(R.id.tv_time).text.endsWith("秒跳过"))
        pass(6)
        val main = follow(welcome, MainActivity::class.java)
        assertTrue(welcome.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        tap(dialogRoot(), "同意")
        assertTrue(App.privatePolicy)
        // Agreeing leads to loading the service settings; until polls until the phone number has
        // been stored.
        until("the service settings") { SharedPreferencesUtils.getPhone(app) != null }
        assertEquals("400-800-1234", SharedPreferencesUtils.getPhone(app))
        assertTrue(SharedPreferencesUtils.getLogout(app))
        assertTrue(SharedPreferencesUtils.getPayPwd(app))
        assertFalse(main.isFinishing)
    }

    @Test
    fun laterRunShowsTheSplashThatATapSkipsAndBackLeaves() {
        SharedPreferencesUtils.setWelcome(app, true)
        // With both flags stored, the splash is shown instead of the guide and no consent dialog
        // appears.
        SharedPreferencesUtils.savePrivatePolicy(app)
        // Back during the countdown leaves the app: nothing starts once it has run out.
        val left = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        left.get().onBackPressed()
        left.pause().stop().destroy()
        // Four seconds outlast the 2 second countdown, so anything still scheduled would have
        // started by now.
        pass(4)
        assertEquals(null, shadowOf(left.get()).peekNextStartedActivity())

        val welcome = launch()
        val time = welcome.findViewById<TextView>(R.id.tv_time)
        assertEquals("2 秒跳过", time.text.toString())
        time.performClick()
        follow(welcome, MainActivity::class.java)
        until("the service settings") { SharedPreferencesUtils.getPhone(app) != null }
        // The ?. and the false default also cover the case where no dialog was ever shown.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)

        // A main screen that is recreated, then closed, leaves no receiver of the login message behind.
        fun receivers() = shadowOf(app).registeredReceivers.count { it.broadcastReceiver is MainActivity.MyReceiver }
        val before = receivers()
        // recreate() creates a second MainActivity instance; an equal count after destroy shows
        // that each instance unregisters its own MyReceiver.
        Robolectric.buildActivity(MainActivity::class.java).setup().recreate().pause().stop().destroy()
        assertEquals(before, receivers())
    }

    @Test
    fun refusingThePrivacyPolicyClosesTheApp() {
        val main = open(MainActivity::class.java)
        tap(dialogRoot(), "不同意")
        assertTrue(main.isFinishing)
        assertFalse(App.privatePolicy)
    }

    /** The update prompt: 确定 opens the server's download address, 取消 closes a forced update. */
    @Test
    fun aForcedUpdateOfferedAtTheStartDownloadsOrClosesTheApp() {
        val android = server.data("home").asJsonObject.getAsJsonObject("version").getAsJsonObject("Android")
        // The server's object is changed in place, so a deep copy is kept to restore it
        // afterwards.
        val old = android.deepCopy()
        android.addProperty("appVersion", 2)
        android.addProperty("force", true)
        android.addProperty("apkUrl", "http://localhost/agent-2.apk")
        try {
            SharedPreferencesUtils.savePrivatePolicy(app)
            // Each answer gets a fresh MainActivity, because 取消 finishes the one it is shown on.
            for (answer in listOf("确定", "取消")) {
                val main = open(MainActivity::class.java)
                until("the update prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
                assertTrue(dialogRoot().findViewById<TextView>(R.id.tv_dialog_message).text.contains("优化登录体验"))
                tap(dialogRoot(), answer)
                if (answer == "确定") assertEquals("http://localhost/agent-2.apk", shadowOf(main).nextStartedActivity.dataString)
                // Only 取消 finishes the activity; 确定 opens the apkUrl and leaves it running.
                assertEquals(answer == "取消", main.isFinishing)
            }
        } finally {
            server.data("home").asJsonObject.getAsJsonObject("version").add("Android", old as JsonObject)
        }
    }
}
