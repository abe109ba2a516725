/*
 * Runs the real-name wizard from the home gate. It covers the identity step with its two photos,
 * the age check and the face check, and then the card and address steps, which end in a submission
 * that the server records as under review. The test data lives in the server's agent records. A
 * test edits them before the photos are taken, so the reading returns the ID number it chose. The
 * wizard's position tells the current step (0 identity, 1 card, 2 address) and is asserted after
 * each refusal or advance.
 */
package com.ralvelor.agent.certification

import android.view.KeyEvent
import android.view.View
import android.widget.ListView
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.merchant.modules.trade.CheckResultShowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The real-name wizard, reached through the home gate. */
class WizardTest : CertificationTest() {

    @Test
    fun idStepReadsTheDocumentThenEndsAtTheUnlicensedFaceCheck() {
        val w = wizardFromGate("A10004", "Passw0rd4")
        assertEquals("身份认证", text(w.window.decorView, R.id.tv_title))
        // A volume key leaves the wizard open.
        w.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        assertFalse(w.isFinishing)

        // Someone who turns 18 tomorrow is still under age.
        val idCard = server.agent("M10004").getAsJsonObject("idCard")
        // The birth date is 18 years before today plus one day, so the holder stays 17 until
        // tomorrow and the age check must refuse.
        val seventeen = idNumber(LocalDate.now().minusYears(18).plusDays(1))
        idCard.addProperty("idCard", seventeen)
        w.findViewById<View>(R.id.iv_pros).performClick()
        idPhoto(w)
        w.findViewById<View>(R.id.iv_cons).performClick()
        idPhoto(w)
        // Both sides must be photographed before the read number shows. until waits for it to
        // appear.
        until("the ID read") { text(w.window.decorView, R.id.tv_identity) == seventeen }
        w.findViewById<View>(R.id.bt_commit).performClick()
        assertEquals("低于规定年龄18岁", ShadowToast.getTextOfLatestToast())
        // Switching to an adult's number lets the next reading pass the age check.
        idCard.addProperty("idCard", "440106198811116034")

        w.findViewById<View>(R.id.iv_pros).performClick()
        idPhoto(w)
        w.findViewById<View>(R.id.iv_cons).performClick()
        idPhoto(w)
        until("the ID read again") { text(w.window.decorView, R.id.tv_identity) != seventeen }
        assertEquals("440106198811116034", text(w.window.decorView, R.id.tv_identity))
        assertEquals("赵强", text(w.window.decorView, R.id.tv_name))
        assertEquals("20381111", text(w.window.decorView, R.id.tv_time))

        w.findViewById<View>(R.id.bt_commit).performClick()
        // The commit reaches the face SDK, whose answer begins with LICENSE_MISSING. The wizard
        // then stays at step 0, and the server records no identity.
        until("the face SDK's answer") { ShadowToast.getTextOfLatestToast()?.startsWith("LICENSE_MISSING") == true }
        settle()
        assertEquals(0, w.position)
        assertTrue(!server.agent("M10004").has("identity"))
    }

    @Test
    fun cardAndAddressStepsSubmitTheApplicationForReview() {
        val w = wizardFromGate("A10003", "Passw0rd3")
        assertEquals("绑定银行卡", text(w.window.decorView, R.id.tv_title))
        val card = w.bindBankFragment.requireView()
        cardPhoto(w, card)
        until("the card read") { text(card, R.id.tv_type).isNotEmpty() }
        assertEquals("6225880012345678904", text(card, R.id.et_member_no))
        assertEquals("招商银行（银联）借记卡", text(card, R.id.tv_type))
        assertEquals("13800000003", text(card, R.id.et_phone))
        card.findViewById<View>(R.id.tv_send_yzm).performClick()
        // The code the server issued for this phone, so the commit is accepted.
        type(card.findViewById(R.id.et_yzm), smsCode("13800000003"))
        card.findViewById<View>(R.id.bt_commit).performClick()
        // Position 2 alone is not enough: the address fragment's view must also exist before it is
        // used.
        until("the address step") { w.position == 2 && w.bindTerminalFragment.view != null }
        settle()

        val address = w.bindTerminalFragment.requireView()
        address.findViewById<View>(R.id.tv_click_address).performClick()
        val lists = all(dialog()).filterIsInstance<ListView>()
        // Picks the second entry of each of the three lists in turn. The chosen names join with
        // "-" into the address the field shows.
        lists[0].performItemClick(null, 1, 0)
        lists[1].performItemClick(null, 1, 0)
        lists[2].performItemClick(null, 1, 0)
        withText(dialog(), "确定").performClick()
        assertEquals("浙江省-宁波市-鄞州区", text(address, R.id.tv_click_address))
        type(address.findViewById(R.id.et_address), "中山路8号")
        address.findViewById<View>(R.id.bt_commit).performClick()
        until("the submitted prompt") { ShadowDialog.getLatestDialog()?.let { it.isShowing && text(it.window!!.decorView, R.id.tv_dialog_title) == "提交成功" } == true }

        val me = server.agent("M10003")
        assertEquals("6225880012345678904", me.getAsJsonObject("bankCard").get("cardNo").asString)
        assertEquals("鄞州区", me.getAsJsonObject("address").get("countyName").asString)
        // After the submission the agent's isIdentity is "checking".
        assertEquals("checking", me.get("isIdentity").asString)
        withText(dialog(), "确定").performClick()
        // Confirming the prompt opens the review list and finishes the wizard.
        val results = follow(w, CheckResultShowActivity::class.java)
        settle()
        assertTrue(w.isFinishing)
        val rows = rows(results)
        assertEquals(1, rows.size)
        assertEquals("实名认证", text(rows[0], R.id.title))
        assertEquals("审核中", text(rows[0], R.id.status))

        // The gate now tells that the application is under review and opens the results.
        val main = open(MainActivity::class.java)
        settle()
        withText(main.window.decorView, "交易查询").performClick()
        until("the under-review prompt") { ShadowDialog.getLatestDialog()?.let { it.isShowing && text(it.window!!.decorView, R.id.tv_dialog_message) == "商户资料\n尚未通过审核！" } == true }
        withText(dialog(), "确定").performClick()
        follow(main, CheckResultShowActivity::class.java)
    }

}
