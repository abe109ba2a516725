/*
 * Shows the paged fee-rate list with pull-to-refresh and load-more. onResume and the refresh
 * listener reset page to 1 before requesting, while load-more increments page first. Each result
 * from feeListLiveData goes through parseState into setAdapter. On refresh setAdapter replaces the
 * data, and on load-more it appends the new items minus duplicates. isRefreshStatus and page are
 * shared state that must be set before each getFeeList call, because the observer reads them when
 * the result arrives.
 */
package com.ralvelor.agent.modules.home.rate

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvelor.agent.BR
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.ralvelor.agent.R
import com.ralvelor.agent.base.BaseActivity
import com.ralvelor.agent.databinding.ActivityRateListBinding
import com.ralvelor.agent.modules.bean.FeeItemBean
import com.ralvelor.agent.network.parseState
import androidx.lifecycle.Observer

class RateListActivity : BaseActivity<ActivityRateListBinding, RateListViewModel>() {

    /**
     * Created on the first result in setAdapter and reused for every later page.
     */
    var mRateAdapter: RateListAdapter? = null

    /**
     * Inflated in initData; attached by setAdapter when a refresh returns no items.
     */
    lateinit var emptyViewx : View

    //集合总数大小
    var total=0
    //判断上下拉刷新
    var isRefreshStatus =true
    //页数
    var page=1
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_rate_list
    }
    override fun initVariableId(): Int {
        //数据绑定变量ID
        return BR.viewModel
    }

    override fun initToolbar() {
        binding.title.tvTitle.text="合作机构费率管理"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        //添加费率按钮跳转添加页面
        binding.tvAdd.setOnClickListener{
            startActivity(AddRateActivity::class.java)
        }

    }

    override fun initData() {
        //给RecyclerView设置布局管理器
        binding.setLayoutManager(LinearLayoutManager(this))
        //数据为空时加载界面
        emptyViewx=
            layoutInflater.inflate(R.layout.item_empty, null, false)
    }

    /**
     * Reloads from page 1 whenever the screen becomes visible again, such as after returning from
     * AddRateActivity.
     */
    override fun onResume() {
        super.onResume()
        isRefreshStatus = true
        page = 1
        viewModel.getFeeList(page)
    }

    override fun initViewObservable() {
        //界面数据观察
        viewModel.feeListLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                total=it.total
                setAdapter(it.list)
            }, {
                // A failed refresh clears total; a failed load-more steps page back, for example
                // from 3 to 2, so the next pull asks for page 3 again.
                if (isRefreshStatus) {
                    total = 0
                } else {
                    //加载失败，回退页数以便重试同一页
                    page--
                }
                // The empty list still stops the indicators: a failed refresh shows the empty
                // view, and a failed load-more appends nothing and sets the no-more footer text.
                setAdapter(arrayListOf())
            })
        })

        binding.refreshLayout.setOnRefreshListener {
            //设置为下拉刷新
            isRefreshStatus = true
            //从第一页重新加载
            page = 1
            viewModel.getFeeList(page)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            //设置为加载更多
            isRefreshStatus = false
            page++
            viewModel.getFeeList(page)
        }
    }

    //渲染数据
    fun setAdapter(list: ArrayList<FeeItemBean>) {
        // Stops both indicators, since either gesture may have triggered this result.
        setClearPull()
        if (mRateAdapter == null) {
            mRateAdapter = RateListAdapter(R.layout.rate_list_item, list)
            binding.setAdapter(mRateAdapter!!)
        }
        if (isRefreshStatus) {
            // REFRESH_FOOTER_FINISH is a static field shared by all ClassicsFooter instances, so
            // it is set for each result and reset in onDestroy.
            ClassicsFooter.REFRESH_FOOTER_FINISH="加载完成"
            //如果集合为空
            if (list.size == 0) {


                //表示这是下拉刷新，并且刷新返回来的数据是空的
                mRateAdapter!!.replaceData(list)
                mRateAdapter!!.setEmptyView(emptyViewx)
            } else {
                mRateAdapter!!.replaceData(list)
            }
        } else {
                // Collects existing adapter items whose feeTemplateId matches any incoming item.
                val meizus = ArrayList<FeeItemBean>()
                if(list.size==0){
                    //全部加载结束，显示暂无更多
                    ClassicsFooter.REFRESH_FOOTER_FINISH="暂无更多"
                }else{
                    //本次有数据，显示加载完成
                    ClassicsFooter.REFRESH_FOOTER_FINISH="加载完成"
                }
                //去掉已在列表中的重复项
                for (i in 0 until list.size) {
                    for (items in mRateAdapter!!.data) {
                        if (items.feeTemplateId.equals(list.get(i).feeTemplateId)) {
                            meizus.add(items)
                        }
                    }
                }
                // removeAll uses FeeItemBean equals to drop the collected items from the new page
                // before appending.
                list.removeAll(meizus)
                mRateAdapter!!.addData(list)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the shared footer text so other screens do not keep the no-more message.
        ClassicsFooter.REFRESH_FOOTER_FINISH="加载完成"
    }

    fun setClearPull() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }
}
