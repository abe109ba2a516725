/*
 * Shared helpers for the terminal tests, built on AgentTest's login, open, follow, tap, type and
 * settle. fromHome logs in, opens the main screen and taps the home tile to reach the terminal
 * screen, and next follows a button from any screen to the one it starts. pick, range, submit and
 * confirm drive the TBackActivity form in that order: choose the target, enter the serial range,
 * submit, and confirm the popup. The view helpers walk a view tree or force a RecyclerView to lay
 * out every row so tests can read what is shown.
 */
package com.ralvelor.agent.terminal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralvelor.agent.AgentTest
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.agent.modules.home.terminal.TerminalActivity
import com.ralvelor.agent.modules.home.terminal.transferback.TBackActivity
import com.journeyapps.barcodescanner.CaptureActivity
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the terminal tests share: the terminal screen reached from home, lists, the target picker, the range form. */
abstract class TerminalBase : AgentTest() {

    /**
     * The text of the TextView with this id, as a String; the id must belong to a TextView on the
     * screen.
     */
    fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Every view under v, v itself first and then each child's subtree in order, depth first.
     */
    fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

    /** The texts a view shows, joined by "|". */
    fun texts(v: View) = all(v).filter { it is TextView && it.visibility == View.VISIBLE }.joinToString("|") { (it as TextView).text }

    /** The rows (holding [id]) a list shows after a layout pass tall enough for all of them. */
    fun rows(rv: RecyclerView, id: Int): List<View> {
        // An exact 1080 by 40000 pixel pass makes the RecyclerView lay out every row rather than
        // only those a screen would show.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 40000)
        // Only children holding the given id count as rows, which leaves out any other child the
        // list may hold.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(id) != null }
    }

    fun list(a: Activity) = a.findViewById<RecyclerView>(R.id.recyclerView)

    /** The navigation host's current screen. */
    fun page(a: FragmentActivity): Fragment =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    /** Logs in, taps the home tile 终端管理 and answers the terminal screen. */
    fun fromHome(account: String = "A10001", password: String = "Passw0rd1"): TerminalActivity {
        // Logs in first, so the main screen opens for that agent.
        login(account, password)
        val main = open(MainActivity::class.java)
        settle()
        tap(main.window.decorView, "终端管理")
        // The tile starts the terminal screen asynchronously, so the test waits until an activity
        // has been started.
        until("the terminal tile opens") { shadowOf(main).peekNextStartedActivity() != null }
        return follow(main, TerminalActivity::class.java).also { settle() }
    }

    /** Taps [button] on [from] and answers the screen it opened, its first request done. */
    fun <T : Activity> next(from: Activity, button: Int, cls: Class<T>): T {
        from.findViewById<View>(button).performClick()
        // The settle lets the new screen's first request finish before it is returned.
        return follow(from, cls).also { settle() }
    }

    /** Opens the target picker of the form and picks the entry that reads [name]. */
    fun pick(a: TBackActivity, name: String) {
        a.findViewById<View>(R.id.tv_xj).performClick()
        settle()
        // The first ListView anywhere in the picker dialog; the dialog must be the latest shown.
        val lv = all(ShadowDialog.getLatestDialog().window!!.decorView).first { it is ListView } as ListView
        // The first adapter item whose text equals the name; first throws if none does, which
        // fails the test.
        val at = (0 until lv.adapter.count).first { lv.adapter.getItem(it).toString() == name }
        // A null view is passed, so the click relies on the position alone.
        lv.performItemClick(null, at, at.toLong())
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // After the dialog's confirm button, the form's target field must show the picked name.
        assertEquals(name, text(a, R.id.tv_xj))
    }

    /** Types the range's start and scans its end with the camera, granting its permission when asked. */
    fun range(a: TBackActivity, start: String, scannedEnd: String) {
        type(a.findViewById(R.id.et_startsn), start)
        a.findViewById<View>(R.id.iv_endsn).performClick()
        // Robolectric only records the permission request, so the test grants the camera itself
        // and delivers the result by calling onRequestPermissionsResult.
        val asked = shadowOf(a).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0])
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val scan = shadowOf(a).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component!!.className)
        // Besides the intent's class name, the package manager must resolve the intent to
        // CaptureActivity, so the scanner is declared in the manifest.
        assertEquals(CaptureActivity::class.java.name, a.packageManager.resolveActivity(scan.intent, 0)?.activityInfo?.name)
        // Hands back a successful scan under the SCAN_RESULT extra, the key the zxing scanner
        // returns its text under.
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", scannedEnd))
        assertEquals(scannedEnd, text(a, R.id.et_endsn))
    }

    /** Submits the form: answers the confirm popup's terminal count, or null with no popup. */
    fun submit(a: TBackActivity): String? {
        // Clearing the popup first keeps a popup left from an earlier submit from being read as
        // the answer to this one.
        a.popupWindow = null
        a.findViewById<View>(R.id.tv_commit).performClick()
        settle()
        // Null when the form showed no popup or it is closed, for instance when the form refused
        // the input.
        return a.popupWindow?.takeIf { it.isShowing }?.contentView?.findViewById<TextView>(R.id.tv_tback_nums)?.text?.toString()
    }

    fun confirm(a: TBackActivity) {
        // Needs the popup a submit left showing; with none it throws.
        a.popupWindow!!.contentView.findViewById<View>(R.id.tv_tback_ok).performClick()
        settle()
    }

    /**
     * Null until a toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
