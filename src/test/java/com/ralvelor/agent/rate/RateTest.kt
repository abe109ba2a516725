/*
 * Exercises the rate management screens. Institution templates are listed, expanded, added, shared
 * as a QR code and refused above a ceiling. Merchant rate groups are added, edited and deleted.
 * Business changes for an institution and a merchant are saved and read back. Every save waits for
 * the screen to finish, then the list or form is opened again with the same intent, proving the
 * change was stored and not only shown. Lists are read after forced layout passes, and dialogs are
 * driven through ShadowDialog.getLatestDialog, so each step depends on the dialog or row opened
 * just before it.
 */
package com.ralvelor.agent.rate

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ralvelor.agent.AgentTest
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.KeyValuesModel
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.agent.modules.home.rate.AddRateActivity
import com.ralvelor.agent.modules.home.rate.RateActivity
import com.ralvelor.agent.modules.home.rate.RateListActivity
import com.ralvelor.agent.modules.home.rate.RateMListActivity
import com.ralvelor.agent.modules.home.rate.RateTemplateActivity
import com.ralvelor.agent.modules.home.rate.ShareActivity
import com.ralvelor.agent.modules.my.MyInfoActivity
import com.ralvelor.agent.utils.Constant
import com.suke.widget.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Most tests start from the home screen through rates(). The business-change tests instead log in
 * and open their form directly with an intent, as a detail screen would.
 */
class RateTest : AgentTest() {

    private fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

    /**
     * Joins only the visible TextViews with |, and the assertions match exact pipe-separated runs
     * of that string.
     */
    private fun texts(v: View) = all(v).filter { it is TextView && it.visibility == View.VISIBLE }.joinToString("|") { (it as TextView).text }

    /** The rows a list shows after a layout pass tall enough for all of them. */
    private fun rows(rv: RecyclerView, id: Int): List<View> {
        // An exact 1080 by 40000 pass makes every row a child, so none is missed for being off
        // screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 40000)
        // Keeps only children that contain the id, which drops views without it.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(id) != null }
    }

    private fun <T : Activity> tapOpen(from: Activity, v: View, cls: Class<T>): T {
        v.performClick()
        settle()
        // follow is given the tapping activity, and the new screen is settled before it is
        // returned.
        return follow(from, cls).also { settle() }
    }

    /** Home → 费率管理. */
    private fun rates(): RateActivity {
        login()
        val main = open(MainActivity::class.java)
        settle()
        tap(main.window.decorView, "费率管理")
        // The tap only schedules the start; the peek leaves the intent for follow.
        until("费率管理 opens") { shadowOf(main).peekNextStartedActivity() != null }
        return follow(main, RateActivity::class.java).also { settle() }
    }

    /** Types [value] into the fee row labelled [key] that the add screen shows, as a user does (tap, type). */
    private fun fee(a: AddRateActivity, key: String, value: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame: the rows that arrived are laid out
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        // Only laid-out rows are children, so the labelled row must already be on screen, or first
        // throws. tv_child is read with a safe call because some rows lack it.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_child)?.text == key }
        val et = row.findViewById<EditText>(R.id.et_values)
        et.requestFocus()
        // Because focus comes first, the text changes on a focused field, as typing would.
        et.setText(value)
    }

    /** Drags the middle of the screen by [dy] pixels and back, as a finger scrolls a list down and up again. */
    private fun scrollDownAndUp(a: Activity, dy: Float = 1500f) {
        val root = a.window.decorView
        // First -dy drags the finger 1500 px up, moving the list toward its end; then +dy drags it
        // back.
        for (d in listOf(-dy, dy)) {
            val x = root.width / 2f
            val y = root.height / 2f
            val t = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            // Twenty moves 20 ms apart step y by d/20, which is 75 px each for the default 1500,
            // ending at y + d at 400 ms; UP follows at 420 ms.
            for (i in 1..20) root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + d * i / 20, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, x, y + d, 0))
            // Two seconds of main-looper time let the scroll or fling stop before the next drag or
            // step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
    }

    /** Picks [choice] in the settlement type picker. */
    private fun settle(a: AddRateActivity, choice: Int) {
        // This overloads the inherited no-argument settle(); only calls with an AddRateActivity
        // and a choice land here. ll_fr opens the picker dialog that the next line takes as the
        // latest one.
        a.findViewById<View>(R.id.ll_fr).performClick()
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // choice serves as both the position and the id passed to performItemClick on the dialog's
        // first ListView.
        all(root).filterIsInstance<ListView>().first().let { it.performItemClick(it, choice, choice.toLong()) }
        // The pick is then confirmed by tapping the dialog's 确定 view.
        all(root).first { it is TextView && it.text == "确定" }.performClick()
    }

    private fun institutionTemplates(): RateListActivity {
        val rate = rates()
        // rl_rate leads from the rate screen to the institution template list.
        return tapOpen(rate, rate.findViewById(R.id.rl_rate), RateListActivity::class.java)
    }

    @Test
    fun institutionTemplateListAddedAndShared() {
        val list = institutionTemplates()
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = rows(rv, R.id.tv_id)
        // The newer id comes first: 1002 above 1001.
        assertEquals(listOf("1002", "1001"), rows.map { it.findViewById<TextView>(R.id.tv_id).text.toString() })
        // iv_open expands row 1 to show its fees.
        rows[1].findViewById<View>(R.id.iv_open).performClick()
        // A second layout pass turns row 1's expanded content into views; the returned list is not
        // needed.
        rows(rv, R.id.tv_id)
        assertTrue(texts(rows[1]), texts(rows[1]).contains("标准机构模板|分享|分润结算方式|结算本级|分润比例|80%|pos贷记|0.53 %|pos借记|0.45 %,封顶 20 元"))
        rows[0].findViewById<View>(R.id.tv_share).performClick()
        // Sharing template 1002 answers with this toast.
        assertEquals("增值功能变更，二维码失效", ShadowToast.getTextOfLatestToast())

        val add = tapOpen(list, list.findViewById(R.id.tv_add), AddRateActivity::class.java)
        add.findViewById<EditText>(R.id.et_mc).setText("新机构模板")
        // Choice 1 in the picker; the next line checks the label it puts in tv_fr.
        settle(add, 1)
        assertEquals("结算上级", add.findViewById<TextView>(R.id.tv_fr).text.toString())
        fee(add, "分润比例", "70")
        // The credit fee is typed only after the list has scrolled down and back; fee reads
        // laid-out rows only.
        scrollDownAndUp(add)
        fee(add, "pos贷记", "0.55")
        add.findViewById<View>(R.id.tv_save).performClick()
        // A successful save finishes the screen. A refused save keeps it open, as
        // aRateAboveTheScopeIsRefused checks.
        until("the template is saved") { add.isFinishing }

        // A new list built from the same intent reloads the templates, so what follows reads
        // stored data.
        val again = open(RateListActivity::class.java, list.intent).also { settle() }
        val now = rows(again.findViewById(R.id.recyclerView), R.id.tv_id)
        // The new template gets id 1003 and sits on top, above 1002.
        assertEquals("1003|新机构模板", now[0].let { "${it.findViewById<TextView>(R.id.tv_id).text}|${it.findViewById<TextView>(R.id.tv_name).text}" })
        now[0].findViewById<View>(R.id.iv_open).performClick()
        rows(again.findViewById(R.id.recyclerView), R.id.tv_id)
        // Only the ratio and pos贷记 were typed, yet the saved template also lists pos借记 at 0.41
        // with a cap of 18.
        assertTrue(texts(now[0]), texts(now[0]).contains("结算上级|分润比例|70%|pos贷记|0.55 %|pos借记|0.41 %,封顶 18 元"))

        // These grants are in place before the share screen opens; its save is tapped at the end.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*Constant.permission1)
        val share = tapOpen(again, now[0].findViewById(R.id.tv_share), ShareActivity::class.java)
        assertEquals("ID : 1003", share.findViewById<TextView>(R.id.tv_id).text.toString())
        // The QR image can be set after the screen opens, so the drawable is polled.
        until("the QR code shows") { share.findViewById<ImageView>(R.id.iv_qr).drawable != null }
        val qr = (share.findViewById<ImageView>(R.id.iv_qr).drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row with stride width, the ARGB layout that
        // RGBLuminanceSource reads.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // QRCodeReader throws if it finds no code, so a blank or unreadable image fails here.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertTrue(share.redirectUrl, share.redirectUrl.endsWith("feeTemplateId=1003"))
        // The code's text must be exactly the redirect URL, which ends in the new template's id.
        assertEquals(share.redirectUrl, read.text)
        share.findViewById<View>(R.id.tv_save).performClick()
        // The save is confirmed only through its toast.
        until("the image is saved") { ShadowToast.getTextOfLatestToast() == "图片保存成功，请到相册中查看!" }
    }

    @Test
    fun aRateAboveTheScopeIsRefused() {
        val list = institutionTemplates()
        val add = tapOpen(list, list.findViewById(R.id.tv_add), AddRateActivity::class.java)
        add.findViewById<EditText>(R.id.et_mc).setText("超限模板")
        // Choice 0 here; this test checks only the ceiling on the credit fee.
        settle(add, 0)
        fee(add, "pos贷记", "0.70")
        add.findViewById<View>(R.id.tv_save).performClick()
        settle()
        // 0.70 is above the 0.63% ceiling the toast names, so the save is refused.
        assertEquals("pos贷记费率不得高于0.63%", ShadowToast.getTextOfLatestToast())
        // The screen stays open, unlike after a successful save.
        assertTrue(!add.isFinishing)
    }

    /**
     * For each group row, opens it, lays out its inner list and takes its texts. Every call clicks
     * each row's open button again.
     */
    private fun groups(list: RateMListActivity) = rows(list.findViewById(R.id.recyclerView), R.id.tv_compile).map { row ->
        row.findViewById<View>(R.id.iv_open).performClick()
        rows(row.findViewById(R.id.rv), R.id.tv_k)
        texts(row)
    }

    /** Row [position] of a template screen, scrolled into view as a user does. */
    private fun row(t: RateTemplateActivity, position: Int): View {
        val rv = t.findViewById<RecyclerView>(R.id.recycler_add_rate)
        rv.scrollToPosition(position)
        // 200 ms of looper time for the layout pass that the scroll requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // findViewByPosition is null until the row is laid out, and !! then throws.
        return rv.layoutManager!!.findViewByPosition(position)!!
    }

    /**
     * Taps the 是 view of the latest dialog.
     */
    private fun confirm() = all(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text == "是" }.performClick()

    @Test
    fun merchantGroupsAddedEditedAndDeleted() {
        val rate = rates()
        val list = tapOpen(rate, rate.findViewById(R.id.rl_rate_x), RateMListActivity::class.java)
        assertEquals(2, groups(list).size)
        // The default group reads: label, name, edit, then the two POS rates.
        assertTrue(groups(list)[0], groups(list)[0].startsWith("默认|标准商户模板|编辑|pos贷记|0.60 %|pos借记|0.50 %,封顶 25 元"))

        val add = tapOpen(list, list.findViewById(R.id.tv_add), RateTemplateActivity::class.java)
        // Row 0 is pos贷记, as the refusal toast in the limit test shows; iv_add steps it up once.
        row(add, 0).findViewById<View>(R.id.iv_add).performClick()
        // Row 4 is the switch the merchant change test calls alipay; toggling it here leaves 支付宝
        // out of the saved group.
        row(add, 4).findViewById<SwitchButton>(R.id.sb).toggle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the switch's animation
        // Row 6 holds the group name.
        row(add, 6).findViewById<EditText>(R.id.et_1).setText("夜市模板")
        scrollDownAndUp(add)
        add.findViewById<View>(R.id.tv_save).performClick()
        until("the group is added") { add.isFinishing }

        var again = open(RateMListActivity::class.java, list.intent).also { settle() }
        val added = groups(again).single { it.contains("夜市模板") }
        // The saved credit rate of 0.52 includes the one step up.
        assertTrue(added, added.startsWith("夜市模板|编辑|pos贷记|0.52 %|pos借记|0.41 %,封顶 18 元") && !added.contains("支付宝"))

        val row = rows(again.findViewById(R.id.recyclerView), R.id.tv_compile).first { texts(it).contains("夜市模板") }
        val edit = tapOpen(again, row.findViewById(R.id.tv_compile), RateTemplateActivity::class.java)
        // Row 3 holds the rate that the list shows as 微信二维码.
        row(edit, 3).findViewById<EditText>(R.id.et).setText("0.30")
        edit.findViewById<View>(R.id.tv_save).performClick()
        until("the group is changed") { edit.isFinishing }
        again = open(RateMListActivity::class.java, list.intent).also { settle() }
        // The group texts are the failure message; the edited rate must read 0.30 after the list
        // is reopened.
        assertTrue(groups(again).toString(), groups(again).single { it.contains("夜市模板") }.contains("微信二维码|0.30 %"))

        val row2 = rows(again.findViewById(R.id.recyclerView), R.id.tv_compile).first { texts(it).contains("夜市模板") }
        val delete = tapOpen(again, row2.findViewById(R.id.tv_compile), RateTemplateActivity::class.java)
        // tv_right on the edit form starts deletion, which asks for confirmation first.
        delete.findViewById<View>(R.id.tv_right).performClick()
        confirm()
        settle()
        again = open(RateMListActivity::class.java, list.intent).also { settle() }
        // The list is back to the two groups it began with.
        assertEquals(2, groups(again).size)
    }

    @Test
    fun aMerchantGroupRateAboveTheLimitIsRefused() {
        val rate = rates()
        val list = tapOpen(rate, rate.findViewById(R.id.rl_rate_x), RateMListActivity::class.java)
        val add = tapOpen(list, list.findViewById(R.id.tv_add), RateTemplateActivity::class.java)
        // A cleared rate steps from 0: down is refused, up gives 0.01.
        val credit = row(add, 0).findViewById<EditText>(R.id.et)
        credit.setText("")
        row(add, 0).findViewById<View>(R.id.iv_cut).performClick()
        // Only the prefix of the floor message is checked, not the floor value.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("pos贷记费率不得低于"))
        row(add, 0).findViewById<View>(R.id.iv_add).performClick()
        assertEquals("0.01", credit.text.toString())
        row(add, 0).findViewById<EditText>(R.id.et).setText("0.70")
        row(add, 6).findViewById<EditText>(R.id.et_1).setText("超限模板")
        add.findViewById<View>(R.id.tv_save).performClick()
        settle()
        // This screen writes the ceiling with four decimals, where the institution form wrote
        // 0.63%.
        assertEquals("pos贷记费率不得高于0.6300%", ShadowToast.getTextOfLatestToast())
        assertTrue(!add.isFinishing)
    }

    /** The value a fee row of the add screen shows. */
    private fun shown(a: AddRateActivity, key: String) =
        rows(a.findViewById(R.id.recyclerView), R.id.et_values).first { it.findViewById<TextView>(R.id.tv_child).text == key }.findViewById<TextView>(R.id.et_values).text.toString()

    @Test
    fun institutionBusinessChangeIsStored() {
        login()
        // As the institution's detail (业务变更) opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddRateActivity::class.java).putExtra("memberNo", "M10002")
        val change = open(AddRateActivity::class.java, intent).also { settle() }
        // Before the change, pos贷记 is 0.53 and settlement is 结算本级.
        assertEquals("0.53|结算本级", shown(change, "pos贷记") + "|" + change.findViewById<TextView>(R.id.tv_fr).text)
        fee(change, "分润比例", "75")
        // Typed as 0.6. Read back, it shows as 0.60 on this form and 0.6% on the subordinate's
        // info screen.
        fee(change, "pos贷记", "0.6")
        // Choice 1 switches settlement to 结算上级.
        settle(change, 1)
        scrollDownAndUp(change)
        change.findViewById<View>(R.id.tv_save).performClick()
        until("the change is saved") { change.isFinishing }

        val again = open(AddRateActivity::class.java, intent).also { settle() }
        // pos借记 stays 0.45 because it was not typed.
        assertEquals("75|0.60|0.45|结算上级", listOf("分润比例", "pos贷记", "pos借记").joinToString("|") { shown(again, it) } + "|" + again.findViewById<TextView>(R.id.tv_fr).text)

        // The subordinate's own 我的信息 shows the fees its parent set.
        login("A10002", "Passw0rd2")
        val info = open(MyInfoActivity::class.java)
        // The adapter is set only once the info data has arrived, so it is polled.
        until("my info") { info.findViewById<ExpandableListView>(R.id.expanded_menu).expandableListAdapter != null }
        val groups = info.findViewById<ExpandableListView>(R.id.expanded_menu).expandableListAdapter
        // Index of the group named 费率信息; first throws if there is none.
        val fees = (0 until groups.groupCount).first { groups.getGroup(it) == "费率信息" }
        @Suppress("UNCHECKED_CAST")
        val rates = (0 until groups.getChildrenCount(fees)).flatMap { (groups.getChild(fees, it) as KeyValuesModel).values as List<KeyValuesModel> }.map { "${it.key}|${it.values}" }
        assertTrue(rates.toString(), "pos贷记|0.6%" in rates && "pos借记|0.45%,封顶20元" in rates)
    }

    @Test
    fun merchantBusinessChangeStoresFeesAndProducts() {
        login()
        // As the merchant's detail (业务变更) opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), RateTemplateActivity::class.java)
            .putExtra("memberNo", "S30003").putExtra("status", RateTemplateActivity.BUSINESS_CHANGE_MERCHANT)
        val change = open(RateTemplateActivity::class.java, intent).also { settle() }
        // Six rows, so there is no position 6, where the add form takes the group name.
        assertEquals(6, change.findViewById<RecyclerView>(R.id.recycler_add_rate).adapter!!.itemCount)
        // One step down on pos贷记, read back after reload as 0.5400.
        row(change, 0).findViewById<View>(R.id.iv_cut).performClick()
        val alipay = row(change, 4).findViewById<SwitchButton>(R.id.sb)
        // The switch starts off for this merchant; once toggled on, it reads as checked after
        // reload.
        assertTrue(!alipay.isChecked)
        alipay.toggle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the switch's animation
        scrollDownAndUp(change)
        change.findViewById<View>(R.id.tv_save).performClick()
        until("the change is saved") { change.isFinishing }

        val again = open(RateTemplateActivity::class.java, intent).also { settle() }
        // The reopened form shows the rate with four decimals.
        assertEquals("0.5400", row(again, 0).findViewById<TextView>(R.id.et).text.toString())
        assertTrue(row(again, 4).findViewById<SwitchButton>(R.id.sb).isChecked)
    }
}
