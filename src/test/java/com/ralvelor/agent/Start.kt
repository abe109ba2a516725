/*
 * Runs the app from the launcher activity that the package manager reports, through the welcome
 * guide, the main screen and its privacy dialog, both bottom tabs, the login screen and back, and
 * prints the visible texts of each screen. The server and the helpers follow, tap, type, settle
 * and until come from AgentTest. The steps must run in this order because each one acts on the
 * activity that the previous step started or left showing. The main looper is idled before every
 * screen is read, so posted work and timers have run by then.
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
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.agent.modules.login.ui.LoginActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start: runs the app from its launcher activity, as a phone does, against the backend
 * stand-in (started by AgentTest on a free port), and prints what each screen it reaches shows:
 * the welcome guide, the main screen with its privacy dialog, the home tab, the "my" tab, the login
 * screen after a tap on the "my" tab's login row, and the "my" tab after a login with the seed
 * account A10001. Not a test (its name doesn't end in Test): `mvn -B test -Dtest=Start
 * -Dredirect=false -Dsurefire.failIfNoSpecifiedTests=false`.
 */
class Start : AgentTest() {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The launcher class is resolved from the manifest's launch intent rather than named, so
        // the run starts wherever that intent points.
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        println("Backend stand-in on port ${server.port()}; launcher ${launcher.simpleName}")
        val welcome = Robolectric.buildActivity(launcher, launch).setup().get()
        show("Welcome (first run: guide pages)", welcome)
        val pager = welcome.findViewById<ViewPager>(R.id.view_pager)
        // The page count comes from the adapter, and a missing pager or adapter counts as 0, which
        // skips the loop. Pages are numbered from 1 on screen, so index 1 prints as "page 2".
        for (page in 1 until (pager?.adapter?.count ?: 0)) {
            pager.currentItem = page
            show("Welcome, guide page ${page + 1}", welcome)
        }
        // Two seconds of clock show the countdown midway. Five more seconds let the welcome screen
        // start the main activity before follow looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        show("Welcome, counting down", welcome)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val main = follow(welcome, MainActivity::class.java)
        show("Main (home tab)", main)
        // The dialog's texts are printed only when a latest dialog exists.
        ShadowDialog.getLatestDialog()?.let { show("Main: privacy dialog", it.window!!.decorView) }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "同意")
        // A longer settle than the other steps, so the main screen has reloaded after the
        // agreement before it is printed.
        settle(1500)
        show("Main after agreeing (home tab)", main)
        // Setting the selected item id switches tabs the same way a tap on the bottom bar does.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.myFragment
        settle()
        show("Main, \"my\" tab", main)
        main.findViewById<View>(R.id.ll_login).performClick()
        val login = follow(main, LoginActivity::class.java)
        show("Login (from the \"my\" tab's login row)", login)
        type(login.findViewById(R.id.login_account), "A10001")
        type(login.findViewById(R.id.login_password), "Passw0rd1")
        login.findViewById<View>(R.id.to_login_layout).performClick()
        // The login activity finishing itself marks a completed login. After that, the main
        // activity's "my" tab is read again.
        until("the login") { login.isFinishing }
        settle()
        show("Main, \"my\" tab after logging in as A10001", main)
    }

    private fun show(title: String, activity: Activity) = show(title, activity.window.decorView)

    /** Prints the texts of the visible views under root (hints of empty fields in brackets). */
    private fun show(title: String, root: View) {
        // Idling first applies posted updates before any view is read.
        shadowOf(Looper.getMainLooper()).idle()
        val lines = mutableListOf<String>()
        fun walk(v: View) {
            // A view that is not visible is skipped together with everything beneath it.
            if (v.visibility != View.VISIBLE) return
            // EditText is tested before TextView because it is a TextView. An empty field prints
            // its hint in brackets and a filled one prints its text, e.g. "[A10001]".
            if (v is EditText) lines += if (v.text.isNullOrEmpty()) "[${v.hint ?: ""}]" else "[${v.text}]"
            else if (v is TextView && !v.text.isNullOrBlank()) lines += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("== $title ==")
        lines.forEach { println("   $it") }
    }
}
