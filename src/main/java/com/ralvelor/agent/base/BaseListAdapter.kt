/*
 * Adapts a list to a ListView-style widget. For each row it inflates the subclass's layout
 * resource and binds it with data binding, then lets the subclass fill that row through initData.
 */
package com.ralvelor.agent.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseListAdapter<B, T : ViewDataBinding> : BaseAdapter {

    var context: Context
    var bean: List<B>
    var bindDing: T? = null

    constructor(context: Context, bean: List<B>) : super() {
        this.context = context
        this.bean = bean
    }

    abstract fun setRes(): Int

    abstract fun initData(position: Int)

    override fun getItem(position: Int): B {
        return bean.get(position)
    }

    override fun getCount(): Int {
        return bean.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {


        var view = LayoutInflater.from(context)
            .inflate(setRes(), parent, false)

        // bindDing always holds the binding of the row just inflated, so initData(position) must
        // read it before the next getView call replaces it.
        bindDing = DataBindingUtil.bind(view)

        initData(position)
        return view
    }


    fun initView() {

    }

}
