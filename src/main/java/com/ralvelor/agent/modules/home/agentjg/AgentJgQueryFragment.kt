/*
 * Shows a paged, filterable list of partner institutions. Radio groups and a search box set the
 * query fields, and every request goes through the view model's doGetServerData with the page,
 * search text, type, status and typex. Replies arrive through agentLiveData, and the observer
 * hands them to setAdapter. setAdapter either replaces the rows or appends only new ones,
 * depending on isRefreshStatus, so page and isRefreshStatus must be set before each request. A
 * sliding filter panel (popBg) opens and closes with two translate animations, and tapping a row
 * navigates to a detail screen.
 */
package com.ralvelor.agent.modules.home.agentjg

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnKeyListener
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvelor.agent.BR
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.databinding.FragmentAgentJgQueryBinding
import com.ralvelor.agent.modules.bean.AgentQRecord
import com.ralvelor.agent.network.parseState
import java.io.Serializable

class AgentJgQueryFragment : BaseFragment<FragmentAgentJgQueryBinding, AgentJgQViewModel>(),
    RadioGroup.OnCheckedChangeListener {
    /**
     * Stays null until the first reply, when setAdapter creates it and binds it to the layout.
     */
    var mQueryAdapter: AgentJgQueryAdapter? = null
    /**
     * One-based page number: reset to 1 on refresh, filter confirm and search, raised by load
     * more, and lowered again when a load-more request fails.
     */
    var page = 1
    /**
     * onCheckedChanged sets this to "all", "mer", "org" or "small".
     */
    var type = "all"//类型 小微
    var typex = ""//开通
    var status = ""//状态可用
    /**
     * True when the pending request should replace the list and false when it should append; the
     * observer and setAdapter read it only when the reply comes back.
     */
    var isRefreshStatus = true //刷新

    //没有更多交易提示
    lateinit var emptyView: View
    /**
     * Stored from each successful reply and zeroed on a failed refresh; nothing else in this class
     * reads it.
     */
    var total = 0

    /**
     * Slides popBg down from one own height above its place over 200 ms; mHiddenAction below is
     * its reverse.
     */
    var mShowAction //弹出动画
            : TranslateAnimation? = null
    var mHiddenAction //隐藏动画
            : TranslateAnimation? = null


    /**
     * The first request uses page 1, an empty search and the default filters; all three radio
     * groups share this fragment's single onCheckedChanged.
     */
    override fun initData() {
        initRecyclerView()
        // Inflated with no parent so the adapter can show it when a refresh returns no rows.
        emptyView = layoutInflater.inflate(R.layout.item_empty, null, false)
        viewModel.doGetServerData(page, "", type, status, typex)
        binding.rgStatus.setOnCheckedChangeListener(this)
        binding.rgType.setOnCheckedChangeListener(this)
        binding.rgHztype.setOnCheckedChangeListener(this)
    }

    override fun initToolbar() {
        binding.title.tvTitle.text = "合作机构查询"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.layoutManager = linearLayoutManager
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A null list on success becomes an empty list. On failure, a refresh clears total, while
        // a failed load more undoes page++ so the same page is asked for next time; either way
        // setAdapter gets an empty list, which also stops the spinners.
        viewModel.agentLiveData.observe(this, Observer {
            parseState(it, {
                total = it.total
                if (it.list == null) {
                    setAdapter(ArrayList())
                } else {
                    setAdapter(it.list)
                }
            }, {
                if (isRefreshStatus) {
                    total = 0
                } else {
                    page--
                }
                setAdapter(ArrayList<AgentQRecord>())
            })
        })
        // Pull-to-refresh starts again from page 1 with the current search text and filters.
        binding.refreshLayout.setOnRefreshListener {
            isRefreshStatus = true
            page = 1
            viewModel.doGetServerData(page, binding.etSearch.text.toString(), type, status, typex)
        }
        // page is raised before the request, so the failure branch above can roll it back.
        binding.refreshLayout.setOnLoadMoreListener {
            isRefreshStatus = false
            page++
            viewModel.doGetServerData(page, binding.etSearch.text.toString(), type, status, typex)
        }
        //显示弹出动画
        mShowAction = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, -1f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        mShowAction!!.duration = 200
        //隐藏弹出动画
        mHiddenAction = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, -1f
        )
        mHiddenAction!!.duration = 200

        // The panel opens only when it is not already visible, and showSelect opens it only from
        // GONE.
        binding.tvSelect.setOnClickListener {
            if (binding.popBg.visibility != View.VISIBLE) {
                showSelect()
            }
        }
        binding.popGone.setOnClickListener { hideSelect() }
        // Checking the "all" buttons sets type to "all" and typex and status to "" through
        // onCheckedChanged; no request is sent until tvOk is pressed.
        binding.tvReset.setOnClickListener {
            binding.rbTypeAll.isChecked = true
            binding.rbTypexAll.isChecked = true
            binding.rbStatusAll.isChecked = true
        }
        // Confirming closes the panel and runs the chosen filters as a fresh first-page query.
        binding.tvOk.setOnClickListener { //隐藏选择框
            hideSelect()
            page = 1
            isRefreshStatus = true
            viewModel.doGetServerData(page, binding.etSearch.text.toString(), type, status, typex)
        }
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is handled: it hides the keyboard, searches
                // from page 1 and closes the panel. Any other action returns false so default
                // handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val manager =
                        binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(
                        (context as Activity).currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    val search = binding.etSearch.text.toString()
                    page = 1
                    isRefreshStatus = true
                    viewModel.doGetServerData(
                        page,
                        if (TextUtils.isEmpty(search)) "" else search, type, status, typex
                    )
                    hideSelect()
                    return true
                }
                return false
            }
        })
        //监听返回键，如果popuwindow 显示 就让它隐藏
        requireView().isFocusableInTouchMode = true
        // The root view must be focusable and focused to get key events. A back-key release closes
        // an open panel and is consumed; otherwise false lets normal back handling run.
        requireView().requestFocus()
        requireView().setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.popBg.visibility == View.VISIBLE) {
                    hideSelect()
                    return@OnKeyListener true
                }
            }
            false
        })
    }

    /**
     * On load more, rows whose agentCode is already shown are dropped first. Example: adapter
     * holds A and B, the reply holds A and C, so only C is appended.
     */
    fun setAdapter(list: ArrayList<AgentQRecord>) {
        // Stops both spinners on every reply, including failures.
        setClearPull()
        if (mQueryAdapter == null) {
            mQueryAdapter = AgentJgQueryAdapter(R.layout.fragment_agentjg_query_item, list)
            binding.adapter = mQueryAdapter
        }
        if (isRefreshStatus) {
            // REFRESH_FOOTER_FINISH is a static field on ClassicsFooter, so this text applies to
            // every footer until it is changed again; onDestroy restores it.
            ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            if (list.size == 0) { //刷新时没数据
                mQueryAdapter!!.replaceData(list) //替换adapter里的数据源，后面所有适配器都是这个
                mQueryAdapter!!.setEmptyView(emptyView)
            } else {
                mQueryAdapter!!.replaceData(list)
            }
        } else {
            //加载更多
            val deleteList = ArrayList<AgentQRecord>()
            if (list.size == 0) {
                ClassicsFooter.REFRESH_FOOTER_FINISH = "暂无更多交易"
            } else {
                ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            }
            for (i in 0 until list.size) {
                for (entity in mQueryAdapter!!.data) {
                    if (entity.agentCode == list[i].agentCode) {
                        deleteList.add(entity)
                    }
                }
            }
            list.removeAll(deleteList)
            mQueryAdapter!!.addData(list)
        }
        //获得adapter中的点击事件
        mQueryAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putSerializable(
                "entity",
                mQueryAdapter!!.getData()[position].memberNo as Serializable
            )
            bundle.putSerializable(
                "openBusinessChange",
                (if (mQueryAdapter!!.getData()[position].cooperationType == "directlyUnder") true else false) as Serializable
            )
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_agentJgFragment_to_agentJGDetailFragment, bundle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts the shared static footer text back so other screens do not keep "暂无更多交易".
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
    }

    /**
     * 将下拉刷新和上拉加载的状态以及更多加载状态清除
     */
    fun setClearPull() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }


    /**
     * One handler serves all three groups because the button ids are distinct; it only updates
     * fields and never sends a request.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_type_all -> {
                type = "all"
            }
            R.id.rb_type_gt -> {
                type = "mer"
            }
            R.id.rb_type_qy -> {
                type = "org"
            }
            R.id.rb_type_xw -> {
                type = "small"
            }

            R.id.rb_typex_all -> {
                typex = ""
            }
            R.id.rb_typex_open -> {
                typex = "directlyUnder"
            }
            R.id.rb_typex_other -> {
                typex = "other"
            }

            R.id.rb_status_all -> {
                status = ""
            }
            R.id.rb_status_open -> {
                status = "true"
            }
            R.id.rb_status_close -> {
                status = "false"
            }
        }
    }

    //选择显示
    fun showSelect() {
        // The visibility check stops the animation from restarting on a panel that is already
        // open.
        if (binding.popBg.visibility == View.GONE) {
            binding.popBg.visibility = View.VISIBLE
            binding.popBg.startAnimation(mShowAction)
        }
    }

    //选择隐藏
    fun hideSelect() {
        // The view is set to GONE and then given the hide animation.
        if (binding.popBg.visibility == View.VISIBLE) {
            binding.popBg.visibility = View.GONE
            binding.popBg.startAnimation(mHiddenAction)
        }
    }

    /**
     * Returns the layout id for the base class to inflate and bind.
     */
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_agent_jg_query
    }

    /**
     * Binding variable id under which the base class sets the view model.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
