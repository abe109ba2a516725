/*
 * Binds each activity card to its name and a nested list of TransLevel rows built by setData. The
 * rows are a header carrying the batch number, then timeactivelevel, transfirstlevel and
 * transsimlevel, in that order. Every bind creates a fresh layout manager and ActiveChildXAdapter
 * for the inner RecyclerView. Touches on that inner list are forwarded to the card container, so
 * the card's child click still reaches the activity.
 */
package com.ralvelor.agent.modules.home.active

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.bean.ActiveListBean
import com.ralvelor.agent.bean.TransLevel

/**
 * The cast requires a mutable list. The activity passes an ArrayList, which satisfies it.
 */
class ActiveListAdapter(layoutResId : Int, data : List<ActiveListBean>) : BaseQuickAdapter<ActiveListBean, BaseViewHolder>(layoutResId,
    data as MutableList<ActiveListBean>
) {
    override fun convert(holder: BaseViewHolder, item: ActiveListBean) {
        holder.setText(R.id.active_name,item.name.toString())
        val levelList = mutableListOf<TransLevel>()
        setData(item,levelList)
        val layoutManager = LinearLayoutManager(mContext)
        holder.getView<RecyclerView>(R.id.rv)
            .layoutManager = layoutManager
        val adapter = ActiveChildXAdapter(R.layout.rate_list_child_item, levelList)
        holder.getView<RecyclerView>(R.id.rv)
            .adapter=adapter
        // Registers the card container so the activity's setOnItemChildClickListener receives taps
        // on it.
        holder.addOnClickListener(R.id.activechild_item)
        // forward touches on the inner list to the item so the item click still fires
        holder.getView<RecyclerView>(R.id.rv).setOnTouchListener(object :View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // When the card's onTouchEvent returns true, the touch is consumed and the inner
                // RecyclerView's own touch handling is skipped.
                return holder.getView<LinearLayout>(R.id.activechild_item).onTouchEvent(event)
            }

        })
    }
    fun setData(item: ActiveListBean,mapBean:MutableList<TransLevel>)
    {
        // convert always passes a new empty list, so the clear only matters if a filled list is
        // reused.
        if(mapBean.isNotEmpty())
        {
            mapBean.clear()
        }
        var bean= TransLevel("","","","活动编号","","","",item.batchNo.toString(),"")
        // Index 0 keeps the batch-number header above all level rows.
        mapBean.add(0,bean)
        // Null or empty groups are skipped. For example, 2 time levels, no first levels and 1 sim
        // level give 4 rows with the header.
        if(!item.config.timeactivelevel.isNullOrEmpty())
            for (v in item.config.timeactivelevel)
            {
                mapBean.add(v)
            }
        if(!item.config.transfirstlevel.isNullOrEmpty())
            for (v in item.config.transfirstlevel)
            {
                mapBean.add(v)
            }

        if(!item.config.transsimlevel.isNullOrEmpty())
            for (v in item.config.transsimlevel)
            {
                mapBean.add(v)
            }
    }
}
