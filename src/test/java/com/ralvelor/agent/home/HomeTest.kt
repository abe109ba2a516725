package com.ralvelor.agent.home

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralvelor.agent.AgentTest
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.certification.BindBankActivity
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.agent.modules.home.notify.NotificationActivity
import com.ralvelor.agent.modules.home.notify.NotificationDetailsActivity
import com.ralvelor.agent.modules.home.trade.TransActivity
import com.ralvelor.agent.modules.login.ui.LoginActivity
import com.ralvelor.agent.modules.my.MyInfoActivity
import com.ralvelor.agent.modules.my.setting.SettingActivity
import com.ralvelor.agent.modules.my.widthdraw.MyAccountActivity
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

class HomeTest : AgentTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** What the server answers on a path for the stored session. */
    private fun get(path: String, body: String? = null): JsonObject {
        val c = URL("http://localhost:${server.port()}/app-agent/$path").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", SharedPreferencesUtils.getSessionID(app))
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.write(body.toByteArray())
        }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject.getAsJsonObject("data")
    }

    private fun main(): MainActivity {
        SharedPreferencesUtils.savePrivatePolicy(app)
        return open(MainActivity::class.java)
    }

    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** A finger pulling the view down (dy > 0) or up. */
    private fun pull(v: View, dy: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 300f + dy / 2, MotionEvent.ACTION_MOVE to 300f + dy,
            MotionEvent.ACTION_UP to 300f + dy).forEach { (action, y) -> v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0)) }
    }

    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun dashboardShowsTheServersFiguresAndOpensTiles() {
        login()
        val a = main()
        val chart = get("agent/getChart")
        until("today's trade figure") { text(a, R.id.tv_drjy) != "0.00" }
        assertEquals("%d.00".format(chart.getAsJsonObject("day").get("amount").asLong / 100), text(a, R.id.tv_drjy))
        assertEquals("%d.00".format(chart.getAsJsonObject("month").get("amount").asLong / 100), text(a, R.id.tv_dyjy))
        assertEquals((chart.get("initCount").asInt + chart.get("firstPassCount").asInt).toString(), text(a, R.id.tv_dsh))
        assertEquals(chart.get("passCount").asInt.toString(), text(a, R.id.tv_rwsh))
        assertEquals("Hi ~ 伟业支付", text(a, R.id.tv_name))
        until("the unread dot") { a.findViewById<View>(R.id.iv_status).visibility == View.VISIBLE }
        // pull to refresh reloads the figures
        a.findViewById<TextView>(R.id.tv_drjy).text = ""
        pull(a.findViewById(R.id.smart_refresh), 400f)
        until("the refreshed figure") { text(a, R.id.tv_drjy) != "" }
        tap(a.window.decorView, "交易查询")
        follow(a, TransActivity::class.java)
    }

    @Test
    fun tilesAskForLoginThenRealName() {
        val a = main()
        tap(a.window.decorView, "交易查询")
        follow(a, LoginActivity::class.java)
        login("A10003", "Passw0rd3")
        tap(a.window.decorView, "分润查询")
        until("the real-name dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(dialog(), "是")
        follow(a, BindBankActivity::class.java)
    }

    @Test
    fun servicePhoneDialogCalls() {
        val a = main()
        until("the service phone") { SharedPreferencesUtils.getPhone(app) != null }
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        (a.findViewById<ViewGroup>(R.id.rl_title)).getChildAt(0).performClick()
        settle(200)
        assertEquals("400-800-1234", (dialog().findViewById<TextView>(R.id.tt)).text.toString())
        tap(dialog(), "呼叫")
        val call = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:400-800-1234", call.dataString)
    }

    @Test
    fun notificationsPageAndDetailMarksRead() {
        login()
        val a = main()
        a.findViewById<ViewGroup>(R.id.iv_message).getChildAt(0).performClick()
        val n = follow(a, NotificationActivity::class.java)
        val list = n.findViewById<RecyclerView>(R.id.recyclerView)
        until("the first page") { list.adapter?.itemCount == 10 }
        list.scrollToPosition(9)
        settle(200)
        pull(n.findViewById(R.id.refreshLayout), -400f)
        until("the next page") { list.adapter?.itemCount == 12 }
        list.scrollToPosition(0)
        settle(200)
        pull(n.findViewById(R.id.refreshLayout), 400f)
        until("the first page again") { list.adapter?.itemCount == 10 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<View>(R.id.ll_system_details).performClick()
        val d = follow(n, NotificationDetailsActivity::class.java)
        until("the detail") { text(d, R.id.tv_time).isNotEmpty() }
        assertEquals("合作机构App新版本发布", d.findViewById<View>(R.id.title_bar).findViewById<TextView>(R.id.tv_title).text.toString())
        val first = get("messageInform/selectBySite", "{\"page\":1,\"pageSize\":1}").getAsJsonArray("list")[0].asJsonObject
        assertEquals(1, first.get("status").asInt)
    }

    @Test
    fun myTabShowsTheAgentAndItsRows() {
        val a = main()
        a.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.myFragment
        settle(200)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ll_not_login).visibility)
        login()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ll_yes_login).visibility)
        assertEquals("上海伟业支付服务有限公司", text(a, R.id.tv_account))
        assertEquals("A10001", text(a, R.id.tv_member_no))
        assertEquals("已实名", text(a, R.id.tv_real_name))
        a.findViewById<View>(R.id.tv_copy).performClick()
        assertEquals("A10001", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        a.findViewById<View>(R.id.ll_account).performClick()
        follow(a, MyAccountActivity::class.java)
        a.findViewById<View>(R.id.ll_message).performClick()
        follow(a, MyInfoActivity::class.java)
        a.findViewById<View>(R.id.ll_setting).performClick()
        follow(a, SettingActivity::class.java)
    }
}
