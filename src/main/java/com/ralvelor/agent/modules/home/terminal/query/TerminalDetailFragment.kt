/*
 * Shows the details of one terminal. The arguments supply sncode, agentMemberNo and agentName,
 * which are passed to the view model's terDetailList request. initViewObservable then turns a
 * successful result into label/value rows for the first list and the open fee templates for a
 * second list. The second list starts hidden and is toggled by tapping llShowlist; isShow and
 * tipShow hold the toggle and tip state between taps.
 */
package com.ralvelor.agent.modules.home.terminal.query

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.databinding.FragmentTerminalDetailBinding
import com.ralvelor.agent.modules.bean.RateChildBean
import com.ralvelor.agent.modules.home.trade.LabelValueAdapter
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.AppUtil
import com.ralvelor.agent.utils.Constant
import java.util.ArrayList
import java.util.HashMap

class TerminalDetailFragment :
    BaseFragment<FragmentTerminalDetailBinding, TerminalDViewModel>() {

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Created again each time a result arrives, so it must not be used before the first successful
     * response.
     */
    private lateinit var mAdapter: LabelValueAdapter

    private lateinit var xAdapter: RateQueryAdapter

    /**
     * False while the fee-template list is hidden; the llShowlist click handler reads it and then
     * inverts it.
     */
    var isShow = false

    var agentName = ""

    /**
     * Turns false for good once the tip is closed, so later toggles no longer show llTips.
     */
    var tipShow = true


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fragment_terminal_detail


    override fun initToolbar() {
        binding.title.tvTitle.text = "终端详情"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    override fun initData() {

        binding.setLayoutManager(LinearLayoutManager(activity))
        binding.setLayoutManagerx(LinearLayoutManager(activity))

        // The string templates turn a missing argument into the text "null" rather than a Kotlin
        // null, so terDetailList always gets non-null strings.
        arguments?.let {

            var sncode = "${it.getString("sncode")}"

            var agentMemberNo = "${it.getString("agentMemberNo")}"

            agentName = "${it.getString("agentName")}"

            viewModel.terDetailList(sncode, agentMemberNo)
        }

        // Each tap reads isShow before flipping it: from false, the list and the tip (if tipShow)
        // become visible and the icon shows ic_open; the next tap hides them and restores the
        // other icon.
        binding.llShowlist.setOnClickListener {
            binding.recyclex.visibility = if (!isShow) View.VISIBLE else View.GONE
            if (tipShow) {
                binding.llTips.visibility = if (isShow) View.GONE else View.VISIBLE
            }
            binding.ivX.setImageResource(if (!isShow) R.mipmap.ic_open else R.mipmap.icon_common_next_normal)
            isShow = !isShow
        }


        // Hides the tip and records that choice so the toggle above will not show it again.
        binding.ivClose.setOnClickListener {
            binding.llTips.visibility = View.GONE
            tipShow = false
        }
    }

    override fun initViewObservable() {
        viewModel.infoLData.observe(this, Observer { resultState ->

            parseState(resultState, { resultState ->

                val list = ArrayList<Map<String, Any>>()
                list.add(putHashDate("SN号", AppUtil.getS(resultState.sncode)))
                list.add(putHashDate("所属合作机构", AppUtil.getS(agentName)))
                list.add(putHashDate("合作机构号", AppUtil.getS(resultState.agentCode)))

                list.add(putHashDate("当前状态", AppUtil.getS(resultState.statusName)))

                list.add(putHashDate("活动状态", AppUtil.getS(resultState.activityStatusName)))

                // Known type codes are replaced by their entry in Constant.typepos; any other code
                // falls back to the raw type through AppUtil.getS.
                val mapType: String = if (Constant.typepos.containsKey(resultState.type)) {
                    Constant.typepos.get(resultState.type) as String
                } else {
                    AppUtil.getS(resultState.type)
                }

                list.add(putHashDate("终端类型", mapType))

                list.add(putHashDate("终端品牌", AppUtil.getS(resultState.factoryName)))

                list.add(putHashDate("终端型号", AppUtil.getS(resultState.modelName)))

                list.add(putHashDate("入库时间", AppUtil.getS(resultState.ctime)))

                list.add(putHashDate("活动名称", AppUtil.getS(resultState.subjectName)))

                // The four customer and binding rows are added only when statusName equals the
                // bound-status text; otherwise the list ends at the activity name.
                if (resultState.statusName == "已绑定") {

                    list.add(putHashDate("客户名称", AppUtil.getS(resultState.memberName)))

                    list.add(putHashDate("会员编号", AppUtil.getS(resultState.memberNo)))

                    list.add(putHashDate("终端号", AppUtil.getS(resultState.terminalNo)))

                    list.add(putHashDate("绑定时间", AppUtil.getS(resultState.btime)))
                }


                mAdapter =
                    LabelValueAdapter(R.layout.activity_listview_key_value_item, data = list)

                binding.setAdapter(mAdapter)

                // feeTemplateList is a JSON string. It is parsed with Gson into RateChildBean
                // items, and only items with open set are kept. When it is null or empty, no
                // adapter is set on the second list.
                if (!resultState.feeTemplateList.isNullOrEmpty()) {

                    var jlist: List<RateChildBean> = Gson().fromJson(resultState.feeTemplateList,object: TypeToken<List<RateChildBean>>(){}.type)

                    var list = ArrayList<RateChildBean>()
                    for (item in jlist) {
                        if(item.open){
                            list.add(item)
                        }
                    }

                    xAdapter =
                        RateQueryAdapter(R.layout.activity_listview_key_value_item, data = list)

                    binding.setAdapterx(xAdapter)
                }

            })
        }
        )
    }

    /**
     * Each row is a fresh map with exactly two entries, under the keys "label" and "value".
     */
    fun putHashDate(label: String, value: String): Map<String, Any> {

        val map: HashMap<String, Any> = HashMap()

        map["label"] = label

        map["value"] = value

        return map
    }
}
