/*
 * Binds each ActiveChildBean row: the merchant name, plus a nested vertical list of TransLevel
 * entries. setData gathers those entries from the timeactivelevel, transfirstlevel and
 * transsimlevel groups of the row's config. Every bind builds a fresh list, layout manager and
 * ActiveChildXAdapter for the inner RecyclerView. Touches on that inner list are passed on to the
 * row container, whose registered child click the activity handles.
 */
package com.ralvelor.agent.modules.home.active

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.bean.ActiveChildBean
import com.ralvelor.agent.bean.TransLevel

class ActiveChildAdapter(layoutResId: Int, data: List<ActiveChildBean>?) :
    BaseQuickAdapter<ActiveChildBean, BaseViewHolder>(layoutResId, data as MutableList<ActiveChildBean>?) {
    override fun convert(helper: BaseViewHolder, item: ActiveChildBean) {
        helper.setText(R.id.active_cname, "${item.merchantName}")
        val lists = arrayListOf<TransLevel>()
        setData(item, lists)
        val layoutManager = LinearLayoutManager(mContext)
        helper.getView<RecyclerView>(R.id.rv).layoutManager = layoutManager
        val adapter = ActiveChildXAdapter(R.layout.rate_list_child_item, lists)
        helper.getView<RecyclerView>(R.id.rv).adapter = adapter
        helper.addOnClickListener(R.id.activechild_item)
        // Forward touches on the nested list to the item so the item still receives clicks
        helper.getView<RecyclerView>(R.id.rv).setOnTouchListener { view, motionEvent ->
            val activeWallet = helper.getView<LinearLayout>(R.id.activechild_item)
            // Returning the row's result means the inner RecyclerView skips its own touch handling
            // whenever the row consumes the event.
            val b = activeWallet.onTouchEvent(motionEvent)
            b }
    }


    /**
     * Clears the target, then appends the groups in a fixed order and skips any that are null or
     * empty. For example, 2 time entries, no first entries and 1 sim entry give 3 entries: time,
     * time, sim.
     */
    fun setData(item: ActiveChildBean, mapBean: MutableList<TransLevel>) {
        if (mapBean.isNotEmpty()) {
            mapBean.clear()
        }
        if (!item.config.timeactivelevel.isNullOrEmpty()) {
            for (timeBean in item.config.timeactivelevel) {
                mapBean.add(timeBean)
            }
        }
        if (!item.config.transfirstlevel.isNullOrEmpty()) {
            for (transfirstbean in item.config.transfirstlevel) {
                mapBean.add(transfirstbean)
            }
        }
        if (!item.config.transsimlevel.isNullOrEmpty()) {
            for (activebean in item.config.transsimlevel) {
                mapBean.add(activebean)
            }
        }
    }
}
