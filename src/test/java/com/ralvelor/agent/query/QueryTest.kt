/*
 * Shared steps for the query tests, built on AgentTest. They reach a screen from a home tile, find
 * the navigation host's current page, flatten and read view trees, force a RecyclerView to lay out
 * all its rows, drive SmartRefreshLayout with synthetic touches, and pick a date range in the
 * app's dialog. Each step that changes the UI ends with settle(), so callers can assert straight
 * after it. rows and rowsWith depend on the explicit measure and layout here, because a
 * RecyclerView holds views only for rows it has laid out.
 */
package com.ralvelor.agent.query

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralvelor.agent.AgentTest
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.home.MainActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** What the query tests share: reaching a home tile, reading lists, pulling, picking a date range. */
abstract class QueryTest : AgentTest() {

    /** Logs in, opens the home screen and taps the tile labelled [tile]; answers the screen it opened. */
    fun <T : Activity> fromHome(tile: String, cls: Class<T>, account: String = "A10001", password: String = "Passw0rd1"): T {
        login(account, password)
        val main = open(MainActivity::class.java)
        settle()
        tap(main.window.decorView, tile)
        // The tap only schedules the start; peekNextStartedActivity leaves the intent in place for
        // follow to take.
        until("$tile opens") { org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null }
        val a = follow(main, cls)
        settle()
        return a
    }

    /** The navigation host's current screen. */
    fun page(a: FragmentActivity): Fragment =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    /**
     * Walks depth-first, parent before children, so texts keeps the order in which each group
     * holds its views.
     */
    fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

    /** The texts a view shows, in order, joined by "|". */
    fun texts(v: View): String = all(v).filter { it is TextView && it.visibility == View.VISIBLE }.joinToString("|") { (it as TextView).text }

    /** The rows a list shows after a layout pass (tall enough for all of them). */
    fun rows(rv: RecyclerView): List<View> {
        // An exact 1080 by 40000 pixel pass gives the list room for every row, so childCount
        // covers all rows, not just those a phone-sized window would fit.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 40000)
        // The children can include views that are not entries, such as an empty-state view;
        // rowsWith filters them out by id.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Only rows that contain the given id are kept.
     */
    fun rowsWith(rv: RecyclerView, id: Int): List<View> = rows(rv).filter { it.findViewById<View>(id) != null }

    /** Pulls the list down (refresh) or up (load more) and lets the request finish. */
    fun pull(layout: SmartRefreshLayout, up: Boolean) {
        // Both times and the meta state are 0; only the action and y vary between the three
        // events.
        fun ev(action: Int, y: Float) = MotionEvent.obtain(0, 0, action, 100f, y, 0)
        layout.onTouchEvent(ev(MotionEvent.ACTION_DOWN, 500f))
        // Pulling up moves the finger from y 500 to 100, a 400 px drag toward the top that asks
        // for the next page; pulling down drags 400 px the other way to refresh.
        layout.onTouchEvent(ev(MotionEvent.ACTION_MOVE, if (up) 100f else 900f))
        layout.onTouchEvent(ev(MotionEvent.ACTION_UP, if (up) 100f else 900f))
        // Lets the refresh or load-more request complete before the caller reads the list.
        settle()
    }

    /** Opens the date dialog from [opener], sets the start [daysAgo] days back (end today) and confirms. */
    fun pickRange(opener: View, daysAgo: Int) {
        opener.performClick()
        val d = ShadowDialog.getLatestDialog()
        val root = d.window!!.decorView
        // The start field is tapped first so the picker edits the start of the range, not its end.
        root.findViewById<View>(R.id.tv_start_time).performClick()
        // Calendar.add rolls across month and year ends. DatePicker.updateDate takes the same
        // zero-based month that Calendar returns, so the fields pass straight through.
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
        root.findViewById<DatePicker>(R.id.date_picker).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        // Confirming closes the dialog and applies the range; settle then lets the new query
        // finish.
        root.findViewById<View>(R.id.tv_time_ok).performClick()
        settle()
    }

    /**
     * PictureSelector ignores a tap within 600 ms of its last one by the (fake, per test) clock, and
     * keeps that last time in a static that outlives a test: forgotten before a picture is tapped.
     */
    fun forgetLastPictureTap() {
        // Half of Long.MIN_VALUE puts the time since the last tap near 2^62 for any non-negative
        // clock value, far past 600 ms. Long.MIN_VALUE itself would overflow that subtraction.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }
}
