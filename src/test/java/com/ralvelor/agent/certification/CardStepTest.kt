/*
 * Covers the bank-card step of the real-name wizard for an account whose identity is already on
 * record, so wizardFromGate lands at position 1. Card numbers are typed digit by digit, SMS codes
 * are requested from the server, and each test checks the toast, the wizard position and the
 * server's record of the account. A refused step must leave that record without a bank card. The
 * last two tests check touch handling: a tap on empty card-step space must not reach the identity
 * step beneath, and going back to step 0 must be confirmed in a dialog.
 */
package com.ralvelor.agent.certification

import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.ralvelor.agent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The bank-card step's rules (debit cards only, the SMS code checked by the server) and the way back to an earlier step. */
class CardStepTest : CertificationTest() {

    private fun retype(e: EditText, number: String) {
        // Clearing the field and appending one character at a time lets the text watcher see every
        // prefix, as it does while typing.
        e.setText("")
        number.forEach { e.append(it.toString()) } // the bank lookup runs at the tenth digit
        settle()
    }

    @Test
    fun aCreditCardGetsNoCodeAndAWrongCodeIsRefused() {
        val w = wizardFromGate("A10003", "Passw0rd3")
        val card = w.bindBankFragment.requireView()
        cardPhoto(w, card)
        until("the card read") { text(card, R.id.tv_type).isNotEmpty() }

        retype(card.findViewById(R.id.et_member_no), "4380880012345678")
        assertEquals("中国建设银行（银联）信用卡", text(card, R.id.tv_type))
        card.findViewById<View>(R.id.tv_send_yzm).performClick()
        settle()
        assertEquals("仅限绑定本人借记卡", ShadowToast.getTextOfLatestToast())
        // No code is stored for this phone, so a credit card's request never reached the server.
        assertNull(server.smsCode("13800000003"))

        retype(card.findViewById(R.id.et_member_no), "6225880012345678904")
        card.findViewById<View>(R.id.tv_send_yzm).performClick()
        // Types whichever of 111111 and 000000 differs from the code the server issued, so the
        // code is always wrong.
        type(card.findViewById(R.id.et_yzm), if (smsCode("13800000003") == "000000") "111111" else "000000")
        card.findViewById<View>(R.id.bt_commit).performClick()
        until("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // After the refusal the wizard stays on the card step, and the agent record gains no
        // bankCard.
        assertEquals(1, w.position)
        assertFalse(server.agent("M10003").has("bankCard"))
    }

    @Test
    fun aCardTypedByHandWithoutItsPhotoIsRefused() {
        val w = wizardFromGate("A10003", "Passw0rd3")
        val card = w.bindBankFragment.requireView()
        retype(card.findViewById(R.id.et_member_no), "6225880012345678904")
        type(card.findViewById(R.id.et_phone), "13800000003")
        type(card.findViewById(R.id.et_yzm), "123456")
        // Every field is filled but no card photo was taken, so the missing-photo check refuses
        // the commit.
        card.findViewById<View>(R.id.bt_commit).performClick()
        assertEquals("请上传银行卡图片!", ShadowToast.getTextOfLatestToast())
        assertEquals(1, w.position)
    }

    @Test
    fun aTapOnTheCardStepStartsNothingFromTheIdStepBeneath() {
        val w = wizardFromGate("A10003", "Passw0rd3")
        // A view's rectangle in window coordinates: its location plus its width and height.
        fun frame(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        // A spot over the ID step's front photo where the card step above shows nothing that takes a tap.
        val card = w.bindBankFragment.requireView()
        // Rectangles of every shown, clickable view on the card step, excluding its root.
        val taken = all(card).filter { it !== card && it.isShown && it.isClickable }.map { frame(it) }
        val front = frame(w.identityFragment.requireView().findViewById(R.id.iv_pros))
        // Scans the front-photo rectangle on a 4-pixel grid and takes the first point that no
        // clickable card-step view covers. first throws if every point is covered.
        val (x, y) = (front.left until front.right step 4).flatMap { x -> (front.top until front.bottom step 4).map { x.toFloat() to it.toFloat() } }
            .first { (x, y) -> taken.none { it.contains(x.toInt(), y.toInt()) } }
        // Drains the started-activity queue, so the final null check sees only what this tap
        // starts.
        while (shadowOf(w).nextStartedActivity != null) Unit // what the gate started on the way here
        // Down and up at one point are sent to the window root, so normal hit-testing decides
        // which step's view receives the touch.
        w.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        w.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        settle()
        assertNull(shadowOf(w).nextStartedActivity)
    }

    @Test
    fun theBackKeyAsksFirstAndATapOnTheFirstStepGoesBackToTheIdentityOnRecord() {
        val w = wizardFromGate("A10003", "Passw0rd3")
        w.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        w.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals("确认返回？当前页面数据将不被保存！", text(dialog(), R.id.tv_dialog_message))
        withText(dialog(), "取消").performClick()
        assertEquals(1, w.position)
        assertEquals("绑定银行卡", text(w.window.decorView, R.id.tv_title))

        val header = w.findViewById<View>(R.id.bind_bank)
        // Laying the header out at 900×60 puts the point (100, 30) inside its bounds.
        header.layout(0, 0, 900, 60)
        header.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 30f, 0))
        header.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100f, 30f, 0))
        assertEquals("确认返回？当前页面数据将不被保存！", text(dialog(), R.id.tv_dialog_message))
        // Confirming returns to step 0, whose fields then show the identity the server holds for
        // the account.
        withText(dialog(), "确定").performClick()
        settle()
        assertEquals(0, w.position)
        assertEquals("身份认证", text(w.window.decorView, R.id.tv_title))
        val id = w.identityFragment.requireView()
        assertEquals("110101199203081524", text(id, R.id.tv_identity))
        assertEquals("王芳", text(id, R.id.tv_name))
    }
}
