/*
 * Shared base for the real-name tests: it logs in, reaches the wizard or the review list from
 * home, plays the two camera flows the wizard starts, and finds views by text or id. Each camera
 * helper takes the intent that the caller started for a result and opens the target activity with
 * it. It then drives that activity and hands the result back with receiveResult, so the caller's
 * onActivityResult receives what the screen returned. The helpers settle after each step, so
 * posted work and server replies are applied before the next lookup.
 */
package com.ralvelor.agent.certification

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.utils.DoubleUtils
import com.ralvelor.agent.AgentTest
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.certification.BindBankActivity
import com.ralvelor.agent.modules.certification.MainCameraActivity
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.agent.utils.Constant
import com.ralvelor.merchant.modules.trade.CheckResultShowActivity
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration

/** What the real-name tests share: the gate, the two cameras, dialogs, texts and list rows. */
abstract class CertificationTest : AgentTest() {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * The picture selector ignores a tap within 600 ms of the last one it saw, kept in a static that
     * outlives a test here (one process, the clock restarting per test); cleared before and after.
     */
    @Before
    @After
    fun clearSelectorClock() {
        // Zeroing the private static last-tap time makes the selector's first tap in every test
        // count, whatever the previous test left.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    }

    /**
     * Depth-first list of v and all its descendants, each group before its children.
     */
    fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
    /**
     * The match is on the whole text, so "是" does not match a longer label that contains it. When
     * nothing matches, an AssertionError names the text.
     */
    fun withText(root: View, text: String): View =
        all(root).firstOrNull { it is TextView && it.text.toString() == text } ?: throw AssertionError("no view shows $text")
    /**
     * Root view of the latest dialog. This throws when no dialog has been shown.
     */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView
    fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Logs in, opens home, taps a gated tile and answers 是 to the real-name prompt. */
    fun wizardFromGate(account: String, password: String): BindBankActivity {
        login(account, password)
        // Granting these permissions before the tap means no permission prompt interrupts the
        // camera flows later.
        shadowOf(app).grantPermissions(*Constant.permission2) // the user allows camera and storage
        SharedPreferencesUtils.savePrivatePolicy(app)
        val main = open(MainActivity::class.java)
        settle()
        withText(main.window.decorView, "交易查询").performClick()
        // The prompt appears only some time after the tap is handled, so the test polls until a
        // dialog is showing.
        until("the real-name prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("请先去实名认证", text(dialog(), R.id.tv_dialog_title))
        withText(dialog(), "是").performClick()
        return follow(main, BindBankActivity::class.java).also { settle() }
    }

    /** Takes an ID photo with the OCR camera stand-in that [from] opened, and returns with it. */
    fun idPhoto(from: Activity) {
        // Pops the next for-result intent that from started. The caller must have clicked a photo
        // view just before, so this is the camera's intent.
        val started = shadowOf(from).nextStartedActivityForResult
        val cam = open(MainCameraActivity::class.java, started.intent)
        cam.findViewById<View>(R.id.take_photo_button).performClick()
        // Returns the camera's result code and data to from under the original intent, which
        // carries the request code that from expects.
        shadowOf(from).receiveResult(started.intent, shadowOf(cam).resultCode, shadowOf(cam).resultIntent)
        settle()
    }

    /** Taps the card photo, then 拍照: the picture selector takes a photo with the phone's camera app (played here). */
    fun cardPhoto(from: Activity, card: View) {
        card.findViewById<View>(R.id.iv_bind_bank).performClick()
        // One second of clock puts the next tap past the selector's 600 ms double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap in the first 600 ms counts as a double tap
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_camera).performClick()
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        // Registers an activity that answers ACTION_IMAGE_CAPTURE, so the selector finds a camera
        // app to start.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(camera)
            addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val started = shadowOf(from).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val selector = open(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent)
        settle()
        val shot = shadowOf(selector).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        // An 856×540 blank bitmap, compressed to JPEG at quality 90, serves as the captured photo.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val out = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The selector reads the photo through the content resolver from the EXTRA_OUTPUT uri it
        // passed, so the JPEG bytes are served at that uri.
        shadowOf(app.contentResolver).registerInputStreamSupplier(out) { ByteArrayInputStream(jpeg) }
        // The capture returns RESULT_OK with an empty intent, because the picture itself lives at
        // EXTRA_OUTPUT.
        shadowOf(selector).receiveResult(shot.intent, Activity.RESULT_OK, Intent())
        settle()
        shadowOf(from).receiveResult(started.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        settle()
    }

    /** The rows a screen's list shows after a layout pass. */
    fun rows(a: Activity): List<View> {
        // Takes the first RecyclerView in the window and lays it out at 1080×4000 so every row
        // gets a child view. Only children holding a status view count as rows.
        val rv = all(a.window.decorView).filterIsInstance<RecyclerView>().first()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.status) != null }
    }

    /** Logs in, opens home and taps the 审核结果 tile. */
    fun resultsFromHome(account: String, password: String): CheckResultShowActivity {
        login(account, password)
        SharedPreferencesUtils.savePrivatePolicy(app)
        val main = open(MainActivity::class.java)
        settle()
        // The tile's label is matched exactly, including the trailing " >".
        withText(main.window.decorView, "审核结果查询 >").performClick()
        return follow(main, CheckResultShowActivity::class.java).also { settle() }
    }
}
