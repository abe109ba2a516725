/*
 * Shows a paged list of terminals with a keyword search box and a slide-down filter panel for
 * status and type. The keyword, type, status and page number are all passed to
 * viewModel.doGetServerData. Its results come back through agentLiveData to setAdapter. setAdapter
 * either replaces the list or appends to it, depending on isRefreshStatus. Filter radio changes
 * only update type and status; nothing is fetched until OK, search, refresh or load-more runs.
 * Tapping an item child opens the detail screen with that row's identifiers.
 */
package com.ralvelor.agent.modules.home.terminal.query

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvelor.agent.BR
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.databinding.FragmentTerminalQueryBinding
import com.ralvelor.agent.modules.bean.TerQBean
import com.ralvelor.agent.network.parseState

class TerminalQueryFragment :
    BaseFragment<FragmentTerminalQueryBinding, TerminalQViewModel>(),
    RadioGroup.OnCheckedChangeListener {

    /**
     * Holds the size of the latest returned page only, not the running total of loaded rows; it is
     * reset to 0 when a refresh fails.
     */
    var total = 0
    /**
     * True for first-page loads (initial, pull-to-refresh, OK, search) and false for load-more;
     * setAdapter and the error branch use it to choose between replace and append.
     */
    var isRefreshStatus: Boolean = true
    var mQueryAdapter: TerQueryAdapter? = null
    /**
     * One-based page number; load-more increments it before requesting, and a failed load-more
     * decrements it so the next attempt asks for the same page again.
     */
    var page = 1

    /** 筛选 */
    var type = ""
    /**
     * Must be inflated in initData before any result arrives, since setAdapter attaches it when a
     * refresh returns no rows.
     */
    lateinit var emptyView: View
    var status = ""

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_terminal_query
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        /** 初始化RecyclerView */
        initRecyclerView()
        // Inflated with no parent so the adapter can host it as its empty view.
        emptyView = layoutInflater.inflate(R.layout.item_empty, null, false)
        /** 获取第一页数据列表*/
        viewModel.doGetServerData(page, "", type, status)
        // One listener serves all three radio groups; onCheckedChanged tells them apart by the
        // checked button id.
        binding.rgStatus.setOnCheckedChangeListener(this)
        binding.rgType.setOnCheckedChangeListener(this)
        binding.rgTypex.setOnCheckedChangeListener(this)
    }

    override fun initToolbar() {
        binding.title.tvTitle.text = "终端查询"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            activity?.finish() // 回到上一页
        }
    }


    private fun initRecyclerView() {
        binding.setLayoutManager(LinearLayoutManager(activity))
    }


    override fun initViewObservable() {
        super.initViewObservable()
        /** 网络请求结果 */
        viewModel.agentLiveData.observe(this) {
            parseState(it,
                {
                    total = it.size
                    setAdapter(it)
                },
                {
                    // Example: page is 3 after load-more bumped it from 2; a failure here returns
                    // page to 2, so the next load-more requests 3 again.
                    if (isRefreshStatus) {
                        total = 0
                    } else {
                        page--
                    }
                    // An empty list still goes through setAdapter so the refresh/load-more
                    // spinners are finished and the empty view or the "暂无更多" footer is shown.
                    setAdapter(ArrayList())
                })
        }


        /** 刷新 */
        binding.refreshLayout.setOnRefreshListener {
            isRefreshStatus = true
            page = 1
            viewModel.doGetServerData(page, binding.etSearch.text.toString(), type, status)
        }
        /** 加载更多 */
        binding.refreshLayout.setOnLoadMoreListener {
            isRefreshStatus = false
            page++
            viewModel.doGetServerData(page, binding.etSearch.text.toString(), type, status)
        }


        // Slides the filter panel from one full height above its position down into place.
        mShowAction = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        mShowAction!!.setDuration(100 * 2.toLong())
        // The mirror of the show animation: slides the panel up by its own height as it hides.
        mHiddenAction = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1f
        )
        mHiddenAction!!.setDuration(100 * 2.toLong())

        binding.tvSelect.setOnClickListener {
            if (binding.popBg.getVisibility() != View.VISIBLE) {
                showSelect()
            }
        }
        binding.popGone.setOnClickListener {
            hideSelect()
        }
        binding.tvReset.setOnClickListener {
            // Checking these buttons fires onCheckedChanged, which sets type and status back to
            // "". No request is made until OK or search is used.
            binding.rbTypeAll.isChecked = true
            binding.rbStatusAll.isChecked = true
            binding.etSearch.setText("")
            binding.etSearch.hint = "请输入SN号"

        }
        // Applies the current keyword and filters as a fresh first-page load that replaces the
        // list.
        binding.tvOk.setOnClickListener {
            hideSelect()
            page = 1
            isRefreshStatus = true
            viewModel.doGetServerData(page, binding.etSearch.text.toString(), type, status)
        }
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                /*判断是否是“搜索”键*/
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    /*隐藏软键盘*/
                    val imm: InputMethodManager =
                        binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as (InputMethodManager)
                    // Hides the keyboard using the focused view's window token; this casts
                    // getContext() to Activity.
                    imm.hideSoftInputFromWindow(
                        (getContext() as Activity).getCurrentFocus()?.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS
                    );


                    val content = binding.etSearch.text.toString()
                    /* 获取edittext内容*/

                    page = 1
                    isRefreshStatus = true
                    hideSelect()
                    if (TextUtils.isEmpty(content)) {
                        viewModel.doGetServerData(
                            page,
                            "",
                            type,
                            status
                        )
                    } else {
                        viewModel.doGetServerData(
                            page,
                            content,
                            type,
                            status
                        )
                    }


                    return true
                }
                return false
            }
        })
        // The root view must be focusable and focused to receive the back key through its
        // OnKeyListener.
        requireView().setFocusableInTouchMode(true)
        requireView().requestFocus()
        requireView().setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP) {
                // Back is handled on ACTION_UP and only while the filter panel is open; it closes
                // the panel and consumes the key. Otherwise it returns false so normal back
                // handling runs.
                if (keyCode == KeyEvent.KEYCODE_BACK && binding.popBg.visibility == View.VISIBLE) {
                    hideSelect()
                    return@OnKeyListener true
                }
            }
            return@OnKeyListener false
        })


    }


    /**
     * Creates the adapter lazily on the first result; later calls reuse it and only swap or append
     * its data.
     */
    fun setAdapter(list: ArrayList<TerQBean>) {
        setClearPull()
        if (mQueryAdapter == null) {
            mQueryAdapter =
                TerQueryAdapter(R.layout.fragment_ter_query_item, list)
            binding.setAdapter(mQueryAdapter)
        }
        if (isRefreshStatus) {
            //如果点击的是刷新
            ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            if (list.size == 0) {
                mQueryAdapter?.replaceData(list)
                mQueryAdapter?.setEmptyView(emptyView)
            } else {
                mQueryAdapter?.replaceData(list)
            }

        } else {
            // For load-more, objectList collects the rows already shown whose sncode matches an
            // incoming row. removeAll then drops incoming entries equal to those rows. Example:
            // shown A,B; page A,C; objectList holds shown A, and only entries equal to it are
            // removed before appending.
            val objectList = ArrayList<TerQBean>()
            if (list.size == 0) {
                ClassicsFooter.REFRESH_FOOTER_FINISH = "暂无更多"
            } else {
                ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            }
            for (i in 0 until list.size) {
                for (it in mQueryAdapter!!.data) {
                    if (it.sncode == list[i].sncode) {
                        objectList.add(it)
                    }
                }
            }
            list.removeAll(objectList)
            /**加载更多*/
            mQueryAdapter?.addData(list)
        }

        //点击跳转
        mQueryAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The click listener is reinstalled on every result; it reads the row at the clicked
            // position from the adapter's current data.
            bundle.putSerializable("sncode", mQueryAdapter!!.data[position].sncode)
            bundle.putSerializable(
                "agentMemberNo",
                mQueryAdapter!!.data[position].agentMemberNo
            )
            bundle.putSerializable("agentName", mQueryAdapter!!.data[position].agentName)

            NavHostFragment.findNavController(this)
                .navigate(R.id.action_terFragment_to_terDetailFragment, bundle)

        }


    }


    override fun onDestroy() {
        super.onDestroy()
        // Restores the shared footer text so a leftover "暂无更多" does not carry over after this
        // fragment is destroyed.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"

    }

    /**清除下拉刷新的状态缓存*/
    fun setClearPull() {
        // Both calls run every time, so whichever gesture triggered the request is ended
        // regardless of its type.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }


    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_status_use -> {
                status = "used"
            }
            R.id.rb_status_unuse -> {
                status = "unused"
            }
            R.id.rb_status_all -> {
                status = ""
            }
            R.id.rb_type_all -> {
                type = ""
                // The type buttons are spread across rgType and rgTypex. check(0) clears the other
                // group's checked button, and its callback with id 0 matches no branch.
                // Re-checking this group's current id is ignored by RadioGroup, so the listener is
                // not re-entered.
                binding.rgTypex.check(0)
                binding.rgType.check(R.id.rb_type_all)
            }
            R.id.rb_type_ct -> {
                type = "pos"
                binding.rgTypex.check(0)
                binding.rgType.check(R.id.rb_type_ct)
            }
            R.id.rb_type_dq -> {
                type = "minipos"
                binding.rgTypex.check(0)
                binding.rgType.check(R.id.rb_type_dq)
            }
            R.id.rb_type_mpos -> {
                type = "mpos"
                // mpos is the only type in rgTypex, so here rgType is cleared instead.
                binding.rgType.check(0)
                binding.rgTypex.check(R.id.rb_type_mpos)
            }
            R.id.rb_type_zn -> {
                type = "epos"
                binding.rgTypex.check(0)
                binding.rgType.check(R.id.rb_type_zn)
            }


        }
    }

    /**
     * Both are created in initViewObservable; showSelect and hideSelect pass them to
     * startAnimation.
     */
    var mShowAction: TranslateAnimation? = null
    var mHiddenAction: TranslateAnimation? = null

    // 显示布局（候选过滤器）
    fun showSelect() {
        // The visibility guard stops a second show animation when the panel is already open.
        if (binding.popBg.getVisibility() == View.GONE) {
            binding.popBg.setVisibility(View.VISIBLE)
            binding.popBg.startAnimation(mShowAction)
        }
    }

    // 隐藏布局（候选过滤器）
    fun hideSelect() {
        // The panel is set to GONE before the hide animation starts; the guard skips the call when
        // the panel is already hidden.
        if (binding.popBg.getVisibility() == View.VISIBLE) {
            binding.popBg.setVisibility(View.GONE)
            binding.popBg.startAnimation(mHiddenAction)
        }
    }

}
