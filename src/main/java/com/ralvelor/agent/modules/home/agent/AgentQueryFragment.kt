/*
 * Shows a merchant list that pages through results from AgentQViewModel, filtered by a search text
 * and by a type and a status chosen in a slide-down panel of radio groups. Every request goes
 * through doGetServerData(page, key, type, status), and each answer comes back through
 * agentLiveData. There, setAdapter either replaces the list on a refresh or appends the new page
 * without repeating rows on a load more. The fields page and isRefreshStatus are set before each
 * request and read when its answer arrives, so they must match the last request sent. The radio
 * buttons only change type and status; the query runs again on confirm, search or pull-to-refresh.
 */
package com.ralvelor.agent.modules.home.agent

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
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvelor.agent.BR
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseFragment
import com.ralvelor.agent.databinding.FragmentAgentQueryBinding
import com.ralvelor.agent.modules.bean.AgentBean
import com.ralvelor.agent.network.parseState

class AgentQueryFragment :
    BaseFragment<FragmentAgentQueryBinding, AgentQViewModel>(),
    RadioGroup.OnCheckedChangeListener {

    lateinit var emptyView: View
    var mQueryAdapter: AgentQueryAdapter? = null

    //类型
    var type: String = "all"

    //状态
    var status: String = ""

    //是否是刷新
    var isRefreshStatus: Boolean = true
    var total: Int = 0

    /**
     * One-based page of the last request, set back to 1 for every new query.
     */
    var page: Int = 1
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_agent_query
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        initRecyclerView()
        // Inflated once; setAdapter gives it to the adapter only after a refresh that returns no
        // rows.
        emptyView = layoutInflater.inflate(R.layout.item_empty, null, false)
        // The first load asks for page 1 with an empty search key and the default filters.
        viewModel.doGetServerData(page, "", type, status)
        binding.rgStatus.setOnCheckedChangeListener(this)
        binding.rgType.setOnCheckedChangeListener(this)
    }

    override fun initToolbar() {
        binding.title.tvTitle.text = "商户查询"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initRecyclerView() {
        binding.layoutManager = LinearLayoutManager(activity)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.agentLiveData.observe(this, Observer {
            parseState(it, { data ->
                total = data.size
                setAdapter(data)
            }, {
                // On failure, a refresh shows an empty list. A failed load more rolls the page
                // back, e.g. from 3 to 2, so the next load more asks for page 3 again. Because the
                // empty list goes through the append branch, the footer then shows its no-more
                // text.
                if (isRefreshStatus) {
                    total = 0
                } else {
                    page--
                }
                setAdapter(arrayListOf())
            })

        })
        binding.refreshLayout.setOnRefreshListener {
            isRefreshStatus = true
            page = 1
            viewModel.doGetServerData(page, binding.etSearch.text.toString(), type, status)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            isRefreshStatus = false
            // The page number goes up before the request is sent and is put back if the
            // request fails.
            page++
            viewModel.doGetServerData(page, binding.etSearch.text.toString(), type, status)
        }
        // The show animation slides the panel from one full height above its place down into it,
        // and the hide animation reverses that; both last 200 ms.
        mShowAction = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        mShowAction!!.setDuration(200)
        mHiddenAction = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.0f
        )
        mHiddenAction!!.setDuration(200)

        binding.tvSelect.setOnClickListener {
            if (binding.popBg.visibility != View.VISIBLE) {
                showSelect()
            }
        }
        binding.popGone.setOnClickListener {
            hideSelect()
        }

        // Checking both "all" buttons fires onCheckedChanged, which resets type and status.
        // Nothing is reloaded until tvOk is pressed.
        binding.tvReset.setOnClickListener {
            binding.rbTypeAll.isChecked = true
            binding.rbStatusAll.isChecked = true
        }
        binding.tvOk.setOnClickListener {
            hideSelect()
            page = 1
            isRefreshStatus = true
            viewModel.doGetServerData(page, binding.etSearch.text.toString(), type, status)
        }
        // On the keyboard search action, hides the keyboard, closes the panel and runs a fresh
        // page-1 query with the current text. Other actions return false and are left to default
        // handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                val imm: InputMethodManager =
                    binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    (context as Activity).getCurrentFocus()?.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                var key = binding.etSearch.text.toString()
                page = 1
                isRefreshStatus = true
                hideSelect()
                viewModel.doGetServerData(
                    page, if (TextUtils.isEmpty(key)) "" else key, type, status
                )
                true
            } else {
                false
            }
        }
        // The root view must be focusable and focused to receive key events. A Back key release
        // then closes an open filter panel and is consumed; otherwise the key passes on.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.popBg.visibility == View.VISIBLE) {
                    hideSelect()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // REFRESH_FOOTER_FINISH is a static field of the library footer, so the text is reset here
        // for other screens that use it.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
    }

    /**
     * Stops both spinners and creates the adapter on the first call. It then replaces or appends
     * the data according to isRefreshStatus.
     */
    fun setAdapter(list: ArrayList<AgentBean>) {
        setClearPull()
        if (mQueryAdapter == null) {
            mQueryAdapter = AgentQueryAdapter(
                R.layout.fragment_agent_query_item,
                list
            )
            binding.adapter = mQueryAdapter
        }
        if (isRefreshStatus) {
            ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            //如果存在没数据情况
            if (list.size == 0) {

                mQueryAdapter!!.replaceData(list)
                mQueryAdapter!!.setEmptyView(emptyView)
            } else {
                mQueryAdapter!!.replaceData(list)
            }
        } else {
            val temp = arrayListOf<AgentBean>()
            // An empty page switches the footer finish text to say there is nothing more to load.
            if (list.size == 0) ClassicsFooter.REFRESH_FOOTER_FINISH = "暂无更多交易" else ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            // Collects the shown rows whose merchantMemberNo matches a row in the new page, then
            // removeAll drops from list the elements equal to them, so an overlapping page does
            // not add rows already shown. Example: with A and B shown and a new page of B and C,
            // only C is appended if the B entries compare equal.
            for (i in list.indices) for (entity in mQueryAdapter!!.data) {
                if (entity.merchantMemberNo == list[i].merchantMemberNo) {
                    temp.add(entity)
                }
            }
            list.removeAll(temp)
            mQueryAdapter!!.addData(list)
        }
        // The listener is set again on each call. It reads the row from the adapter's current
        // data, so positions still match after appends, and passes its merchantMemberNo to the
        // detail screen under the key "entity".
        mQueryAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putSerializable("entity", mQueryAdapter!!.getData().get(position).merchantMemberNo)
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_agentFragment_to_agentDetailFragment, bundle)
        }

    }

    fun setClearPull() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Both radio groups share this listener; a button id from either group sets only its own
     * field.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_type_all -> type = "all"
            R.id.rb_type_qy -> type = "org"
            R.id.rb_type_gt -> type = "mer"
            R.id.rb_type_xw -> type = "small"
            R.id.rb_status_all -> status = ""
            R.id.rb_status_open -> status = "true"
            R.id.rb_status_close -> status = "false"
        }
    }

    /**
     * Both are assigned in initViewObservable, before the panel's click listeners are set.
     */
    var mShowAction: TranslateAnimation? = null
    var mHiddenAction: TranslateAnimation? = null

    fun showSelect() {
        // The visibility checks make show and hide do nothing when the panel is already in that
        // state, so repeated taps do not restart the animation.
        if (binding.popBg.getVisibility() == View.GONE) {
            binding.popBg.setVisibility(View.VISIBLE)
            binding.popBg.startAnimation(mShowAction)
        }
    }

    fun hideSelect() {
        if (binding.popBg.getVisibility() == View.VISIBLE) {
            binding.popBg.setVisibility(View.GONE)
            binding.popBg.startAnimation(mHiddenAction)
        }
    }
}
