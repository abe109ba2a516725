/*
 * Robolectric tests drive the agent query screen of AgentActivity: they filter and search the
 * merchant list, open a merchant's detail and change its short name through NameChangeActivity.
 * Every helper looks up views on page(a) at the moment it is called, so after a tap or a back
 * press it reads whichever page is showing then. Lists and detail rows are read only after
 * settle(), and the server's merchant records are read directly to check what each save stored.
 */
package com.ralvelor.agent.query

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.home.agent.AgentActivity
import com.ralvelor.agent.modules.home.rate.RateTemplateActivity
import com.ralvelor.agent.modules.my.NameChangeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MerchantQueryTests : QueryTest() {

    /**
     * Looked up again on each call, so it sees the list that is showing after a search, a filter
     * or a return from the detail.
     */
    private fun list(a: AgentActivity) = page(a).requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Only rows that carry an agent_item view count; each name comes from that row's agent_name
     * text.
     */
    private fun names(a: AgentActivity) = rowsWith(list(a), R.id.agent_item).map { it.findViewById<TextView>(R.id.agent_name).text.toString() }

    private fun search(a: AgentActivity, key: String) {
        val et = page(a).requireView().findViewById<EditText>(R.id.et_search)
        et.setText(key)
        // The search runs through the IME search action of the field, not through a button;
        // settle() lets the reload finish before callers read the names.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
    }

    /** Taps the merchant's row and answers the detail's expandable groups. */
    private fun openDetail(a: AgentActivity, name: String): ExpandableListView {
        // first throws if no row contains the name, so a merchant missing from the list fails the
        // test here; the click goes to the agent_item view inside the row.
        rowsWith(list(a), R.id.agent_item).first { texts(it).contains(name) }.findViewById<View>(R.id.agent_item).performClick()
        settle()
        return page(a).requireView().findViewById(R.id.expanded_menu)
    }

    /** Lays the groups out and answers the row showing [key]. */
    private fun row(groups: ExpandableListView, key: String): View {
        // An ExpandableListView creates its child rows only during layout, so without this measure
        // and layout the search below would find no rows; the 40000 pixel height also lays out
        // rows far down the list.
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        groups.layout(0, 0, 1080, 40000)
        // A row matches by its ll_show_pic id and its tv_child label; callers read the value from
        // tv_values in the same row.
        return all(groups).first { it.id == R.id.ll_show_pic && it.findViewById<TextView>(R.id.tv_child).text.toString() == key }
    }

    /**
     * Reads the record the server holds now, so the checks see what a save actually stored; first
     * throws if no merchant has that memberNo.
     */
    private fun merchant(no: String): JsonObject =
        server.data("merchant").asJsonObject.getAsJsonArray("merchants").map { it.asJsonObject }.first { it.get("memberNo").asString == no }

    @Test
    fun merchantQueryFiltersOpensDetailAndChangesTheShortName() {
        val a = fromHome("代理商查询", AgentActivity::class.java)
        // All four merchants are listed before any filter is applied.
        assertEquals(4, names(a).size)
        // Filter: small merchants that are open.
        val q = page(a).requireView()
        q.findViewById<View>(R.id.tv_select).performClick()
        q.findViewById<View>(R.id.rb_type_xw).performClick()
        q.findViewById<View>(R.id.rb_status_open).performClick()
        q.findViewById<View>(R.id.tv_ok).performClick()
        settle()
        // Compared after sorting, because only the set of names is checked, not their order.
        assertEquals(listOf("王芳便利店", "李强水果店").sorted(), names(a).sorted())
        search(a, "王芳")
        assertEquals(listOf("王芳便利店"), names(a))

        // The direct small merchant's detail: its basic group, its business change.
        var groups = openDetail(a, "王芳便利店")
        // The direct small merchant shows 10 groups; the subordinate agent's merchant in the next
        // test shows more.
        assertEquals(10, groups.expandableListAdapter.groupCount)
        assertEquals("上海市上海市闵行区七莘路66号", row(groups, "实际经营地址").findViewById<TextView>(R.id.tv_values).text.toString())
        val title = page(a).requireView().findViewById<View>(R.id.title)
        tap(title, "业务变更")
        val change = shadowOf(a).nextStartedActivity
        assertEquals(RateTemplateActivity::class.java.name, change.component!!.className)
        // The business change opens RateTemplateActivity for this merchant's memberNo with the
        // BUSINESS_CHANGE_MERCHANT status.
        assertEquals("S30003", change.getStringExtra("memberNo"))
        assertEquals("BUSINESS_CHANGE_MERCHANT", change.getStringExtra("status"))

        // The short name: edit, save, confirm; the server keeps it and the detail shows it.
        row(groups, "客户简称").performClick()
        val n = follow(a, NameChangeActivity::class.java)
        n.findViewById<EditText>(R.id.et_name).setText("王芳小店")
        // No store photo yet: saving is refused until one is picked and uploaded.
        n.findViewById<View>(R.id.tv_save).performClick()
        // The save is refused for the missing photo before the name is checked at all.
        assertEquals("店内环境照片未上传", ShadowToast.getTextOfLatestToast())
        n.findViewById<View>(R.id.iv_left).performClick()
        forgetLastPictureTap()
        shadowOf(n.application).latestPopupWindow.contentView.findViewById<View>(R.id.tv_album).performClick()
        val gallery = shadowOf(n).nextStartedActivityForResult
        val photo = File.createTempFile("store", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val picked = LocalMedia.generateLocalMedia(n, photo.path).apply { realPath = photo.path }
        // Answers the started picker request with one LocalMedia under extra_result_media;
        // realPath is set to the same temp file path.
        shadowOf(n).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(picked)))
        until("the store photo uploads") { ShadowToast.getTextOfLatestToast() == "上传成功!" }
        // A mixed name must be 4 to 8 long.
        n.findViewById<EditText>(R.id.et_name).setText("王芳Shop123")
        n.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("客户简称必须4-8个字", ShadowToast.getTextOfLatestToast())
        // The refused save leaves the stored short name unchanged.
        assertEquals("王芳便利", merchant("S30003").get("shortName").asString)
        // So must a name in Chinese.
        n.findViewById<EditText>(R.id.et_name).setText("王芳")
        n.findViewById<View>(R.id.tv_save).performClick()
        settle()
        assertEquals("王芳便利", merchant("S30003").get("shortName").asString)
        // Four characters, within range, so this save goes through.
        n.findViewById<EditText>(R.id.et_name).setText("王芳小店")
        n.findViewById<View>(R.id.tv_save).performClick()
        settle()
        val saved = merchant("S30003")
        assertEquals("王芳小店", saved.get("shortName").asString)
        // storeImg starting with upload/ shows that the photo uploaded earlier was sent with the
        // name; the record itself is printed if the check fails.
        assertTrue(saved.toString(), saved.get("storeImg").asString.startsWith("upload/"))
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        assertTrue(n.isFinishing)
        // Going back and opening the detail again reloads it, so the new name must come from the
        // server.
        page(a).requireView().findViewById<View>(R.id.title).findViewById<View>(R.id.iv_back).performClick()
        settle()
        groups = openDetail(a, "王芳便利店")
        assertEquals("王芳小店", row(groups, "客户简称").findViewById<TextView>(R.id.tv_values).text.toString())
    }

    @Test
    fun detailGroupsRefuseEmptyOnesAndPreviewImages() {
        val a = fromHome("代理商查询", AgentActivity::class.java)
        val groups = openDetail(a, "王芳便利店")
        // Group titles are read through toString() of each group, in adapter order, so indexOf
        // finds a group by its title.
        val titles = (0 until groups.expandableListAdapter.groupCount).map { groups.expandableListAdapter.getGroup(it).toString() }
        // No POS permission: the group stays shut with a toast.
        val pos = titles.indexOf("POS交易权限")
        // The group index is turned into a packed position and then into a flat list position,
        // which is what performItemClick needs to act like a tap on that group's header.
        groups.performItemClick(null, groups.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(pos)), 0)
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast())
        // A group with no data shows the toast and stays collapsed.
        assertFalse(groups.isGroupExpanded(pos))
        // The documents group: the applicant's ID photos open in the preview.
        val docs = titles.indexOf("商户资料")
        groups.performItemClick(null, groups.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(docs)), 0)
        assertTrue(groups.isGroupExpanded(docs))
        forgetLastPictureTap()
        row(groups, "申请人身份证").performClick()
        val preview = shadowOf(a).nextStartedActivity
        // Only the package prefix of the started activity is checked, so any screen from the
        // com.luck.picture library passes; the intent is printed if the check fails.
        assertTrue("$preview", preview?.component?.className?.startsWith("com.luck.picture") == true)

        // A merchant of a subordinate agent offers no business change.
        page(a).requireView().findViewById<View>(R.id.title).findViewById<View>(R.id.iv_back).performClick()
        settle()
        val other = openDetail(a, "上海宏达科技有限公司")
        assertTrue(other.expandableListAdapter.groupCount > 10)
        // An empty tv_right means no business change action is offered for this merchant.
        assertEquals("", page(a).requireView().findViewById<View>(R.id.title).findViewById<TextView>(R.id.tv_right).text.toString())
    }
}
