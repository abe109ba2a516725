/*
 * Exercises the agent's own info screen and the change screen it opens, against the test server's
 * record for M10001. myInfo() logs in, grants camera and storage permissions and walks from the
 * "my" tab to MyInfoActivity. change() then goes on to MessageChangeActivity, whose page 0 is the
 * ID card and page 1 the bank card. A photo is taken by starting the OCR camera with the very
 * intent the host asked for and handing its result code back. The recognised values follow the
 * server record, which tests edit through me() before taking a photo. pickerReady() runs before
 * any tap that opens the picture picker.
 */
package com.ralvelor.agent.my

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.ralvelor.agent.AgentTest
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.certification.MainCameraActivity
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.agent.modules.my.MyInfoActivity
import com.ralvelor.agent.modules.my.messageChange.MessageChangeActivity
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate

class MyInfoTest : AgentTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Returns the server's live record, so properties added to it change what the app is told
     * afterwards.
     */
    private fun me() = server.agent("M10001")

    /** 我的信息, reached from the "my" tab after logging in. */
    private fun myInfo(): MyInfoActivity {
        login()
        SharedPreferencesUtils.savePrivatePolicy(app)
        // Granted up front so the camera and the picker open without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = open(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.myFragment
        settle(200)
        main.findViewById<View>(R.id.ll_message).performClick()
        val info = follow(main, MyInfoActivity::class.java)
        // The adapter is set only once the info has loaded, so the wait ends when the groups
        // exist.
        until("the groups") { info.findViewById<ExpandableListView>(R.id.expanded_menu).expandableListAdapter != null }
        return info
    }

    private fun change(info: MyInfoActivity): MessageChangeActivity {
        info.findViewById<View>(R.id.title).findViewById<View>(R.id.tv_right).performClick()
        val m = follow(info, MessageChangeActivity::class.java)
        // The bank-card page fills the card number from the record, which marks the screen as
        // loaded.
        until("the card on record") { m.list[1].requireView().findViewById<TextView>(R.id.et_member_no).text.isNotEmpty() }
        return m
    }

    /** Takes a photo with the OCR camera that [slot] opens, and hands it back to [host]. */
    private fun photo(host: Activity, slot: View) {
        slot.performClick()
        // The intent the host started for a result is kept, so the answer below matches the host's
        // request.
        val asked = shadowOf(host).nextStartedActivityForResult.intent
        // The camera is started by hand with that intent, because Robolectric records activity
        // starts without running them.
        val camera = open(MainCameraActivity::class.java, asked)
        camera.findViewById<View>(R.id.take_photo_button).performClick()
        // Only the camera's result code is handed back, with null data.
        shadowOf(host).receiveResult(asked, shadowOf(camera).resultCode, null)
    }

    /**
     * The picture picker ignores a tap within 600 ms of its last one by the device's uptime, kept in
     * a static that outlives each test's restarted clock: the last tap is set well back.
     */
    private fun pickerReady() = DoubleUtils::class.java.getDeclaredField("lastClickTime").run {
        isAccessible = true
        // The field is static, so it is set with a null receiver.
        setLong(null, -10_000)
    }

    private fun <T : View> view(m: MessageChangeActivity, page: Int, id: Int): T = m.list[page].requireView().findViewById(id)

    @Test
    fun identityChangeIsStoredAndItsPhotosPreview() {
        val info = myInfo()
        val groups = info.findViewById<ExpandableListView>(R.id.expanded_menu).expandableListAdapter
        // The info shows seven groups. The first child of group 0 holds the name on record.
        assertEquals(7, groups.groupCount)
        assertEquals("上海伟业支付服务有限公司", (groups.getChild(0, 0) as com.ralvelor.agent.modules.bean.KeyValuesModel).values)
        val m = change(info)
        // rg_sfz selects the ID change. Its fields start out holding the stored name, number and
        // expiry.
        m.findViewById<View>(R.id.rg_sfz).performClick()
        assertEquals(listOf("张伟", "310101198503154513", "20310501"), listOf(R.id.tv_name, R.id.tv_identity, R.id.tv_time).map { view<TextView>(m, 0, it).text.toString() })
        photo(m, m.list[0].requireView().findViewById(R.id.iv_pros))
        photo(m, m.list[0].requireView().findViewById(R.id.iv_cons))
        // After both photos, the expiry changes from the stored 20310501 to the recognised
        // 20410501, while the number stays the same.
        until("the recognised ID") { view<TextView>(m, 0, R.id.tv_time).text.toString() == "20410501" }
        assertEquals("310101198503154513", view<TextView>(m, 0, R.id.tv_identity).text.toString())
        assertTrue(view<View>(m, 0, R.id.bt_commit).isClickable)
        view<View>(m, 0, R.id.bt_commit).performClick()
        // The change screen finishes once the server has accepted the change.
        until("the change") { m.isFinishing }
        // A stored head-photo path starting with upload/ shows the photo went up with the change.
        assertTrue(me().getAsJsonObject("identity").get("imgHead").asString.startsWith("upload/"))
        // my info again: the ID photos are in the last group and open in the preview
        info.finish()
        val again = myInfo()
        val list = again.findViewById<ExpandableListView>(R.id.expanded_menu)
        val last = list.expandableListAdapter.groupCount - 1
        list.expandGroup(last)
        // Laid out tall enough that every row of the expanded last group becomes a child view.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // The row is found by its label, and this throws if the group has no such row.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_child)?.text == "申请人身份证" }
        // Set right before the tap, because the picker drops a tap that comes too soon after its
        // last one.
        pickerReady()
        row.findViewById<View>(R.id.ll_show_pic).performClick()
        val preview = shadowOf(again).nextStartedActivity
        // The preview may be any activity of the picture library, so it is checked by package
        // prefix.
        assertTrue(preview.component!!.className, preview.component!!.className.startsWith("com.luck.picture.lib"))
    }

    @Test
    fun underageOrExpiredIdIsRefused() {
        // Someone who turns 18 tomorrow is still under age.
        val seventeen = idNumber(LocalDate.now().minusYears(18).plusDays(1))
        // The recognised number follows the record's idCard, so the photos below recognise this
        // one.
        me().getAsJsonObject("idCard").addProperty("idCard", seventeen)
        // Kept so the end of the test can prove the refused changes stored nothing.
        val expiry = me().getAsJsonObject("identity").get("expiryDate").asString
        val m = change(myInfo())
        m.findViewById<View>(R.id.rg_sfz).performClick()
        photo(m, m.list[0].requireView().findViewById(R.id.iv_pros))
        photo(m, m.list[0].requireView().findViewById(R.id.iv_cons))
        until("the recognised ID") { view<TextView>(m, 0, R.id.tv_identity).text.toString() == seventeen }
        view<View>(m, 0, R.id.bt_commit).performClick()
        // The age is checked on commit. The refusal is a toast, and the screen stays open for the
        // next attempt.
        assertEquals("低于规定年龄18岁", ShadowToast.getTextOfLatestToast())

        me().getAsJsonObject("idCard").addProperty("idCard", "310101198503154513")
        // The period's end, 2021.05.01, shows as 20210501 and lies in the past, so commit is
        // refused.
        me().getAsJsonObject("idCard").addProperty("validPeriod", "2001.05.01-2021.05.01")
        photo(m, m.list[0].requireView().findViewById(R.id.iv_pros))
        photo(m, m.list[0].requireView().findViewById(R.id.iv_cons))
        until("the recognised ID") { view<TextView>(m, 0, R.id.tv_time).text.toString() == "20210501" }
        view<View>(m, 0, R.id.bt_commit).performClick()
        assertEquals("证件已过期", ShadowToast.getTextOfLatestToast())
        // Both refusals leave the stored expiry as it was.
        assertEquals(expiry, me().getAsJsonObject("identity").get("expiryDate").asString)
        // Restores the period whose end, 20410501, the identity test expects to see recognised.
        me().getAsJsonObject("idCard").addProperty("validPeriod", "2021.05.01-2041.05.01")
    }

    @Test
    fun bankCardChangeWithSmsCode() {
        val m = change(myInfo())
        pickerReady()
        view<View>(m, 1, R.id.iv_bind_bank).performClick()
        // The popup's camera choice starts a request for a result, which is captured below.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_camera).performClick()
        val asked = shadowOf(m).nextStartedActivityForResult.intent
        val shot = File(app.cacheDir, "card.jpg")
        // The blank picture written to the cache gives the picker a real file. cutPath points at
        // that file as the cropped image.
        shot.outputStream().use { Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        val media = LocalMedia.generateLocalMedia(app, shot.path).apply { cutPath = shot.path }
        // The media is wrapped in the picker's own result format, which is what the screen reads
        // back.
        shadowOf(m).receiveResult(asked, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // Type and number appear only after recognition, so the wait is on the card type.
        until("the recognised card") { view<TextView>(m, 1, R.id.tv_type).text.toString() == "中国建设银行（银联）借记卡" }
        assertEquals("6217000012345678902", view<TextView>(m, 1, R.id.et_member_no).text.toString())
        view<View>(m, 1, R.id.tv_send_yzm).performClick()
        // The code typed is the one smsCode gives for the phone on record, after the send button
        // has asked for it.
        type(view<View>(m, 1, R.id.et_yzm), smsCode("13800000001"))
        view<View>(m, 1, R.id.bt_commit).performClick()
        until("the change") { m.isFinishing }
        // The server now stores the recognised number as the agent's card.
        assertEquals("6217000012345678902", me().getAsJsonObject("bankCard").get("cardNo").asString)
    }
}
