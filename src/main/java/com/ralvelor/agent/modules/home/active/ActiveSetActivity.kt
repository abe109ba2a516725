/*
 * Lets the user set per-level amounts for a subordinate merchant and submit them. initData builds
 * listx from two serialized beans in the intent extras: a header row naming the merchant, then
 * rows from three config groups, each tagged with its group code and given a cap from the parent's
 * first entry in that group. The adapter reports edits to onFocusChange, which stores the typed
 * value and enables submit only when no non-header row is empty. On submit, values are checked
 * against their caps, serialized by commitConfig and sent through the view model, and a successful
 * result closes the screen.
 */
package com.ralvelor.agent.modules.home.active

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvelor.agent.BR
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseListActivity
import com.ralvelor.agent.bean.ActiveChildBean
import com.ralvelor.agent.bean.ActiveListBean
import com.ralvelor.agent.bean.TransLevel
import com.ralvelor.agent.databinding.ActivityActiveSetBinding
import com.ralvelor.agent.network.parseState
import com.ralvelor.agent.utils.StringUtils
import java.math.BigDecimal

class ActiveSetActivity : BaseListActivity<ActivityActiveSetBinding, ActiveViewModel, TransLevel, ActiveSetAdapter>(), EdittextInterfaceX {

    var isFocus = false
     /**
      * The subordinate's config whose rows are edited; datel supplies the caps and the market id.
      */
     var date: ActiveChildBean?=null

    var listx = arrayListOf<TransLevel>()
    var datel: ActiveListBean?=null
    /**
     * Count of non-header rows still empty, recomputed on each focus change; zero enables the
     * submit button.
     */
    var canCommit: Int = 0

    override fun setSmartRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun getPushDown() {

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_active_set
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.refreshLayout.setEnableRefresh(false)//刷新
        binding.refreshLayout.setEnableLoadMore(false)
        // Both extras must be present, since casting a missing value to the non-null bean type
        // throws here.
        date=intent.extras!!.getSerializable("date") as ActiveChildBean
        datel=intent.extras!!.getSerializable("datel") as ActiveListBean
        if (date != null) {
            // Header row: its code is empty, so the submit checks and commitConfig skip it, and
            // the merchant name sits in the units slot.
            listx.add(TransLevel("", "", "", "下级合作机构", "", date!!.merchantName, "", "", ""))
            if (!date!!.config.timeactivelevel.isNullOrEmpty()) {
                for (list in date!!.config.timeactivelevel) {
                    list.codef = "time.active.level"
                    // Every row of a group gets the same cap from datel's first entry in that
                    // group, so that group must be non-empty in datel or the indexing throws.
                    list.unitsf = datel!!.config.timeactivelevel[0].units
                    list.valuef = datel!!.config.timeactivelevel[0].value
                    listx.add(list)
                }
            }

            if (!date!!.config.transfirstlevel.isNullOrEmpty()) {
                for (list in date!!.config.transfirstlevel) {
                    list.codef = "trans.first.level"
                    list.unitsf = datel!!.config.transfirstlevel[0].units
                    list.valuef = datel!!.config.transfirstlevel[0].value
                    listx.add(list)
                }
            }

            if (!date!!.config.transsimlevel.isNullOrEmpty()) {
                for (list in date!!.config.transsimlevel) {
                    list.codef = "trans.sim.level"
                    list.unitsf = datel!!.config.transsimlevel[0].units
                    list.valuef = datel!!.config.transsimlevel[0].value
                    listx.add(list)
                }
            }
        }
        binding.layoutManager = LinearLayoutManager(this)
        (binding.btCommit).setOnClickListener {
            for (value in listx){
                // A row with a code but no value stops the submit without a message; onFocusChange
                // normally keeps the button unclickable in that case.
                if (!value.code.isNullOrEmpty() && value.value.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                // A compareTo result of 1 means the entered amount exceeds the converted cap; for
                // example, typing 60 against a cap of 50 shows the toast and stops, while 50
                // passes.
                if (!value.code.isNullOrEmpty()&&(BigDecimal(value.value).compareTo(BigDecimal( StringUtils.activeccX(value.valuef, value.unitsf)))== 1)) {
                    showToast(value.name+ "金额不能大于" + StringUtils.activecc(value.valuef, value.unitsf) +"！")
                    return@setOnClickListener
                }
            }
            viewModel.marketingSave(datel!!.marketId,date!!.merchantName,date!!.memberNo,commitConfig())
        }
    }

    override fun createAdapter(list: ArrayList<TransLevel>) {
        adapter = ActiveSetAdapter(R.layout.set_item, list)
    }

    override fun bindAdapter() {
        binding.adapter = adapter
        // Registers this activity as the edit callback so typed values reach onFocusChange.
        binding.adapter!!.setEdit(this)
    }

    override fun initViewObservable() {
        setAdapter(listx)
        viewModel.marketingSave.observe(this, Observer {
            // The error handler shows the server message, and the last handler confirms success
            // and closes the screen.
            parseState(it, {
            }, { it ->
                showToast(it.errorMsg)
            }, {

            }, {
                showToast("设置成功")
                finish()
            })
        })
    }

    override fun initToolbar() {
        binding.title.tvTitle.text = "配置下级"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onFocusChange(v: EditText?, position: Int) {
        // The row is rebuilt with the field text as its value and every other field copied, since
        // position indexes listx directly.
        listx[position] = TransLevel(listx[position].codef, listx[position].code, listx[position].hint, listx[position].name, listx[position].type, listx[position].units, listx[position].unitsf, v!!.text.toString(), listx[position].valuef)
        canCommit = 0
        listx.forEach {
            // The header row is excluded by name because its value is always empty.
            if (!(it.name == "下级合作机构") && (it.value.isNullOrEmpty())) {
                canCommit++
            }
        }
        when (canCommit) {
            0 -> {
                binding.btCommit.setBackground(resources.getDrawable(R.drawable.selector_login_nav_red))
                binding.btCommit.isClickable = true
            }
            else -> {
                binding.btCommit.setBackground(resources.getDrawable(R.drawable.shape_corner_2_d4d4d4));
                binding.btCommit.isClickable = false
            }
        }
    }

    fun commitConfig(): String {
        var ss = "{"
        // A linked map keeps groups in first-seen order and collects rows sharing a codef into one
        // JSON array.
        val groups = linkedMapOf<String?, ArrayList<String>>()
        listx.forEach {
            if (!it.code.isNullOrEmpty()) {
                // Each value is converted by StringUtils.activeCommit against its units; for
                // example, two time rows and one sim row give
                // {"time.active.level":[{...},{...}],"trans.sim.level":[{...}]}.
                var s ="{\"name\": \"" + it.name + "\"," +
                    "\"units\": \"" + it.units + "\"," +
                    "\"type\": \"" + it.type + "\"," +
                    "\"hint\": \"" + it.hint + "\"," +
                    "\"code\": \"" + it.code + "\"," +
                    "\"value\": \"" + StringUtils.activeCommit(it.value,it.units) + "\"}"
                groups.getOrPut(it.codef) { arrayListOf() }.add(s)
            }

        }
        groups.forEach { (codef, items) ->
            ss = ss + "\"" + codef + "\":[" + items.joinToString(",") + "]" + ","
        }
        // drop the trailing comma, keeping the opening brace when nothing was added
        if (ss.endsWith(",")) {
            ss = ss.substring(0, ss.length - 1)
        }
        // With no coded rows, the result is just "{}".
        ss += "}"
        return ss
    }

}
