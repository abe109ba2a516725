/*
 * Gives each test class its own backend server and resets the process-wide statics before each
 * test. Helpers then drive screens as a user would: open and follow start activities, type and tap
 * act on views, and until and settle pump the main looper while background calls complete.
 */
package com.ralvelor.agent

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.ViewModelProvider
import backend.Server
import com.bumptech.glide.Glide
import com.wzq.mvvmsmart.net.net_utils.Utils
import com.ralvelor.agent.app.App
import com.ralvelor.agent.modules.login.ui.LoginActivity
import com.ralvelor.agent.utils.Constant
import me.hgj.jetpackmvvm.demo.app.network.ApiService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Base of the tests: each test class gets a fresh backend stand-in (stubs/server) on a free port of
 * this machine, which Constant.BASE_URL reads from the agent.base.url setting; the app runs as on a
 * phone, with the main looper driven while its requests are in flight.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AgentTest {
    companion object {
        /**
         * Set in startServer and shared by all tests of the class.
         */
        lateinit var server: Server

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = Server.start(0)
            // Ends in "/", so the address still ends in "/" once freshProcessState appends
            // "app-agent/", as Retrofit needs.
            System.setProperty("agent.base.url", "http://localhost:${server.port()}/")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Robolectric keeps one class loader across tests, and with it the statics that a phone's
     * process sets once: ApiService.SERVER_URL (this class's server) and the view-model factory,
     * which would hand every view model the first test's Application (and its stored settings), like
     * the toasts' context (Utils) and Glide.
     */
    @Before
    fun freshProcessState() {
        // Reassigned per test, because the static still holds the previous class's server address.
        ApiService.SERVER_URL = Constant.BASE_URL + "app-agent/"
        // Clearing the private static makes the next factory lookup build a new one with this
        // test's Application; this throws if the field isn't there.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Utils::class.java.getDeclaredField("context").apply { isAccessible = true }.set(null, null)
        // Drops Glide's singleton so it is set up again with the new Application.
        Glide.tearDown()
    }

    /**
     * Runs the main looper until no request is in flight (OkHttp names the thread after the call
     * that it runs) and the answers are handled. Also after each test: an answer that came later
     * would run during the next test's start, before its app is there.
     */
    @After
    fun answerRequestsInFlight() {
        var quiet = 0
        until("the requests in flight") {
            // Three quiet checks in a row are required, each after an idle and a sleep, so a
            // request started just after an answer is handled still counts.
            quiet = if (Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }) 0 else quiet + 1
            quiet == 3
        }
    }

    /** The SMS code that the server sent to [mobile], once the app has the answer. */
    fun smsCode(mobile: String): String {
        // Waits on the server's record, then lets the app handle the answer before the code is
        // read.
        until("the SMS code for $mobile") { server.smsCode(mobile) != null }
        answerRequestsInFlight()
        return server.smsCode(mobile)!!
    }

    /** Runs the main looper until [done] holds; fails with [what] after [ms]. */
    fun until(what: String, ms: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // idle runs every task already due on the main looper; the sleep gives background
            // threads time.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for: $what")
    }

    /** Lets requests in flight finish, running the main looper meanwhile. */
    fun settle(ms: Long = 800) {
        val end = System.currentTimeMillis() + ms
        // Runs for the whole time with no condition, so a slow request may still be in flight
        // afterwards.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        val i = intent ?: Intent(RuntimeEnvironment.getApplication(), cls)
        // setup drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    /** The activity that [from] started last, opened for real. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so each started activity is followed
        // only once.
        val next = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started from $from")
        if (next.component?.className != cls.name) throw AssertionError("started ${next.component?.className}, not ${cls.name}")
        return open(cls, next)
    }

    fun type(v: View, text: String) = (v as EditText).setText(text)

    /** Taps the visible view under [root] that shows [text], or the row around it that takes the tap. */
    fun tap(root: View, text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        fun find(v: View): View? = when {
            // Hidden subtrees are skipped; the first match in child order wins.
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(root) ?: throw AssertionError("nothing shows \"$text\"")
        // Climbs to the nearest ancestor with a listener but never past root, where the click may
        // do nothing.
        while (!v.hasOnClickListeners() && v !== root && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /** A valid 18-digit mainland ID number of someone born on [birth]. */
    fun idNumber(birth: java.time.LocalDate): String {
        val body = "310101" + birth.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + "451"
        // Uses the same weights and check string as StringUtils.isIdentity, so the result passes
        // it. The birth date fills characters 7 to 14 as yyyyMMdd.
        val sum = body.mapIndexed { i, c -> (c - '0') * intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)[i] }.sum()
        return body + "10X98765432"[sum % 11]
    }

    /** Logs in through the login screen with a password, as a user does. */
    fun login(account: String = "A10001", password: String = "Passw0rd1"): LoginActivity {
        val a = open(LoginActivity::class.java)
        type(a.findViewById(R.id.login_account), account)
        type(a.findViewById(R.id.login_password), password)
        a.findViewById<View>(R.id.to_login_layout).performClick()
        // App.userName is the condition, so the wait ends once it is true; settle then gives later
        // requests time.
        until("login of $account") { App.userName }
        settle()
        return a
    }
}
