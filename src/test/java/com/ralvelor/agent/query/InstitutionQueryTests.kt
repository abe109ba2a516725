/*
 * Checks the institution query screen reached from its home tile: the filter and search, the
 * detail groups a row opens, and the business-change link. The list and the detail share one page
 * fragment, so after openDetail() the fragment's view holds the expandable groups instead of the
 * rows. expand() opens a group the way a tap does and then lays the whole list out, so texts() can
 * read every child the open groups show.
 */
package com.ralvelor.agent.query

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.KeyValuesModel
import com.ralvelor.agent.modules.home.agentjg.AgentJgActivity
import com.ralvelor.agent.modules.home.rate.AddRateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class InstitutionQueryTests : QueryTest() {

    private fun list(a: AgentJgActivity) = page(a).requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Names are read from the agent_name of each row that holds an agent_item.
     */
    private fun names(a: AgentJgActivity) = rowsWith(list(a), R.id.agent_item).map { it.findViewById<TextView>(R.id.agent_name).text.toString() }

    private fun openDetail(a: AgentJgActivity, name: String): ExpandableListView {
        // Takes the first row whose texts include the name, and throws if no row has it.
        rowsWith(list(a), R.id.agent_item).first { texts(it).contains(name) }.findViewById<View>(R.id.agent_item).performClick()
        settle()
        // The detail replaces the list inside the same fragment view.
        return page(a).requireView().findViewById(R.id.expanded_menu)
    }

    private fun titles(groups: ExpandableListView) =
        (0 until groups.expandableListAdapter.groupCount).map { groups.expandableListAdapter.getGroup(it).toString() }

    /** Taps the group's header, as a user opens it, and answers what the groups show. */
    private fun expand(groups: ExpandableListView, title: String): String {
        // indexOf gives -1 for an unknown title, so the title must be one that titles() lists.
        groups.performItemClick(null, groups.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(titles(groups).indexOf(title))), 0)
        // A 40000-pixel height lets every expanded child become a view, so no text is left out.
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        groups.layout(0, 0, 1080, 40000)
        all(groups).filterIsInstance<RecyclerView>().forEach { rows(it) }
        // Answers the text of every group shown, not only the one just opened.
        return texts(groups)
    }

    @Test
    fun institutionQueryFiltersOpensDetailAndOffersBusinessChange() {
        val a = fromHome("机构查询", AgentJgActivity::class.java)
        // Four institutions are listed before any filter.
        assertEquals(4, names(a).size)
        val q = page(a).requireView()
        q.findViewById<View>(R.id.tv_select).performClick()
        q.findViewById<View>(R.id.rb_typex_open).performClick()
        q.findViewById<View>(R.id.rb_status_open).performClick()
        // The two filter choices combine, and two of the four institutions meet both.
        q.findViewById<View>(R.id.tv_ok).performClick()
        settle()
        assertEquals(listOf("南京静好商贸有限公司", "杭州娜美商贸有限公司"), names(a).sorted())
        q.findViewById<EditText>(R.id.et_search).apply { setText("娜美") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        assertEquals(listOf("杭州娜美商贸有限公司"), names(a))

        val groups = openDetail(a, "杭州娜美商贸有限公司")
        // An institution of this kind has six groups, with its legal representative and its
        // contact in separate groups.
        assertEquals(listOf("基本信息", "法定代表人信息", "联系人信息", "结算账户信息", "业务配置", "费率信息"), titles(groups))
        val basic = expand(groups, "联系人信息")
        assertTrue(basic, basic.contains("M10002") && basic.contains("91330100MA2K000002") && basic.contains("lina@example.com"))
        val config = expand(groups, "业务配置")
        assertTrue(config, config.contains("80%") && config.contains("结算本级"))
        assertTrue(expand(groups, "费率信息").contains("%"))

        tap(page(a).requireView().findViewById(R.id.title), "业务变更")
        // The business-change tap starts AddRateActivity with the institution's member number.
        val change = shadowOf(a).nextStartedActivity
        assertEquals(AddRateActivity::class.java.name, change.component!!.className)
        assertEquals("M10002", change.getStringExtra("memberNo"))
    }

    @Test
    fun anInstitutionMadeFromTheAgentsRecordShowsItsAddress() {
        val groups = openDetail(fromHome("机构查询", AgentJgActivity::class.java), "南京静好商贸有限公司").expandableListAdapter
        // Group 0 holds the basic information, read as key-value pairs straight from the adapter.
        val basic = (0 until groups.getChildrenCount(0)).map { groups.getChild(0, it) as KeyValuesModel }
        // The address parts are joined with "-".
        assertEquals("江苏省-南京市-玄武区-中山路5号", basic.first { it.key == "营业地址" }.values)
    }

    @Test
    fun aSmallInstitutionOfOtherCooperationHasFiveGroupsAndNoBusinessChange() {
        val a = fromHome("机构查询", AgentJgActivity::class.java)
        val groups = openDetail(a, "王芳")
        // This institution has five groups, with one applicant group in place of the
        // representative and contact groups.
        assertEquals(listOf("基本信息", "申请人信息", "结算账户信息", "业务配置", "费率信息"), titles(groups))
        val config = expand(groups, "业务配置")
        assertTrue(config, config.contains("60%") && config.contains("结算上级"))
        // Its title bar offers no business change.
        assertFalse(texts(page(a).requireView().findViewById(R.id.title)).contains("业务变更"))
    }
}
