/*
 * Shows review results as a list, newest first. onResume asks the view model to load them, the
 * observer sorts the delivered list by ctime and hands it to setAdapter, and a failed load shows
 * an empty list. The bottom button starts MainActivity with isHome set and closes this screen.
 */
package com.ralvelor.merchant.modules.trade

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvelor.agent.BR
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityCheckResultShowBinding
import com.ralvelor.agent.modules.bean.CheckResultBean
import com.ralvelor.agent.modules.home.MainActivity
import com.ralvelor.agent.modules.home.checkresult.CheckResultShowViewModel
import com.ralvelor.agent.network.parseState
import java.text.SimpleDateFormat
import java.util.Collections

class CheckResultShowActivity : BaseActivity<ActivityCheckResultShowBinding, CheckResultShowViewModel>() {
    var adapter: CheckResultShowAdapter? = null
    override fun initToolbar() {
        super.initToolbar()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        val tvTitle: TextView = binding.titleBar.tvTitle
        tvTitle.text = "审核结果查询"
        // Runs before any data can arrive, ahead of setAdapter's use of emptyView.
        setEmptyView()
        binding.setLayoutManager(LinearLayoutManager(this))

    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only on creation, so the list reloads whenever the screen
        // returns to the foreground.
        viewModel.getReal()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_check_result_show
    }

    // Data binding variable id of the view model
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        binding.btBack.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isHome",true)
            startActivity(MainActivity::class.java,bundle)
            finish()
        }

        viewModel.checkResult.observe(this, Observer {
            // Of the five callbacks, the first receives the payload and the second shows an empty
            // list; the other three do nothing.
            parseState(this, it, {
                // The payload must be an ArrayList, or this cast throws.
                val list = it as ArrayList
                // Newest results first
                Collections.sort(
                    list
                ) { o1, o2 ->
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // Each ctime must match the pattern, or parse throws and the sort fails; a
                    // null element fails at !!.
                    val date = format.parse(o1!!.ctime)
                    val compareTo = date.compareTo(format.parse(o2!!.ctime))
                    // Inverting compareTo sorts descending: if o1 is later, -1 puts it first, and
                    // equal times return 0 and keep their order because Collections.sort is
                    // stable.
                    if (compareTo > 0) {
                        return@sort -1
                    } else if (compareTo < 0) {
                        return@sort 1
                    }
                    0
                }
                setAdapter(list)
            },{
                setAdapter(ArrayList<CheckResultBean>())
            }, {}, {}, {})
        })
    }

    /**
     * The adapter is built once; each later list replaces its data, and an empty list also
     * attaches the empty view.
     */
    fun setAdapter(list: List<CheckResultBean>) {
        if (null == adapter) {
            adapter = CheckResultShowAdapter(R.layout.item_check_resultl_show, list)
            binding.setAdapter(adapter)
        }
        // Also runs right after creation, so every list, including the first, goes through
        // replaceData.
        adapter!!.replaceData(list)
        if (list.size == 0) {
            adapter!!.setEmptyView(emptyView)
        }
    }
}
