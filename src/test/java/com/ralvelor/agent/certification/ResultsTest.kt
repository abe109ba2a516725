/*
 * Checks the review-results list reached from the home tile. The first test covers how a refused
 * application's row looks, its detail screen, and starting a fresh application from there. The
 * second test covers the list reloading when the screen is resumed after the server's data
 * changed. Rows come from CertificationTest.rows, so only children holding a status view are
 * counted.
 */
package com.ralvelor.agent.certification

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonObject
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.certification.BindBankActivity
import com.ralvelor.agent.modules.home.checkresult.RealCheckResultItemShowActivity
import com.ralvelor.merchant.modules.trade.CheckResultShowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The review results, from the home tile 审核结果. */
class ResultsTest : CertificationTest() {

    @Test
    fun aRefusedApplicationOpensItsDetailAndStartsANewOne() {
        val list = resultsFromHome("A10004", "Passw0rd4")
        // single() fails unless exactly one row is shown.
        val row = rows(list).single()
        assertEquals("实名认证", text(row, R.id.title))
        assertEquals("2024-02-21 10:00:00", text(row, R.id.time))
        val status = row.findViewById<TextView>(R.id.status)
        assertEquals("审核不通过", status.text.toString())
        // A refused status is coloured trade_filed and carries a right-hand drawable, which is
        // index 2 of compoundDrawables.
        assertEquals(ContextCompat.getColor(list, R.color.trade_filed), status.currentTextColor)
        assertNotNull(status.compoundDrawables[2] as Drawable?)

        row.findViewById<View>(R.id.ll_show).performClick()
        val detail = follow(list, RealCheckResultItemShowActivity::class.java)
        val d = detail.window.decorView
        assertEquals("审核项：实名认证", text(d, R.id.tv_scene_name))
        assertEquals("审核不通过", text(d, R.id.tv_status_name))
        assertEquals("身份证照片不清晰，请重新提交", text(d, R.id.tv_remake))
        // Starting again from the detail opens the wizard at its identity step, and the detail
        // finishes itself.
        d.findViewById<View>(R.id.bt_commit).performClick()
        val wizard = follow(detail, BindBankActivity::class.java)
        settle()
        assertTrue(detail.isFinishing)
        assertEquals("身份认证", text(wizard.window.decorView, R.id.tv_title))
    }

    @Test
    fun theListShowsTheLatestReviewsWhenTheUserComesBack() {
        val list = resultsFromHome("A10001", "Passw0rd1")
        assertEquals(listOf("审核通过"), rows(list).map { text(it, R.id.status) })
        // Meanwhile the back office records a settlement-card change under review.
        server.agent("M10001").getAsJsonArray("reviews").add(JsonObject().apply {
            addProperty("sceneName", "变更"); addProperty("statusName", "审核中"); addProperty("ctime", "2026-01-05 09:30:00")
            addProperty("remark", ""); addProperty("modifyCatName", "结算卡变更"); addProperty("modifyCategory", "")
        })
        // Pause then resume through the instrumentation, as when the user comes back to the
        // screen, so whatever the activity reloads on resume runs.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(list); callActivityOnResume(list) }
        settle()
        val rows = rows(list)
        // The new review is listed before the older one.
        assertEquals(listOf("结算卡变更", "实名认证"), rows.map { text(it, R.id.title) })
        assertEquals(listOf("审核中", "审核通过"), rows.map { text(it, R.id.status) })
        rows[0].findViewById<View>(R.id.ll_show).performClick()
        // A tap on an under-review row must not start the detail screen; it may start nothing at
        // all.
        assertTrue(shadowOf(list).peekNextStartedActivity()?.component?.className != RealCheckResultItemShowActivity::class.java.name) // only refused rows open
    }
}
