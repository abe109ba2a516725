/*
 * Feeds an expandable list two-level data, where `list` gives the group titles in order and each
 * title is a key into `group` for that group's rows. Group rows show the title and an arrow icon
 * that follows the expanded state. Child rows take one of two forms, chosen by the runtime type of
 * each entry's `values`: a String is shown as a key/value pair, and anything else is cast to a
 * list of KeyValuesModel and shown in a nested RecyclerView through ChildAdapter. Every row view
 * is inflated fresh on each call, and convertView is never reused.
 */
package com.ralvelor.agent.modules.home.agentjg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.KeyValuesModel
import com.ralvelor.agent.modules.my.ChildAdapter
import com.ralvelor.agent.utils.Constant

class  AgentDetailJgAdapter(var list: List<String>, var group: Map<String, List<KeyValuesModel>>) : BaseExpandableListAdapter() {


    /**
     * The count comes from the map, but lookups index `list`, so `list` must hold at least this
     * many titles and each must be a key in `group`.
     */
    override fun getGroupCount(): Int {
        return group!!.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A title missing from `group` makes the `!!` throw NullPointerException.
        return group!![list!![groupPosition]]!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return list!![groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return group!![list!![groupPosition]]!![childPosition]
    }

    /**
     * Ids are just positions, which is why hasStableIds reports false.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // The holder is kept only locally and never set as a tag, so nothing is cached between
        // calls.
        val groupView = LayoutInflater.from(parent!!.context).inflate(R.layout.partent_item, parent,false)
        val holder = GroupViewHolder()
        holder.tvTitle = groupView.findViewById(R.id.tv_par)
        holder.ivPoint = groupView.findViewById(R.id.iv_point)
        holder.tvTitle!!.text = list!![groupPosition]
        // For example, expanding a group re-binds it with the open-down icon, and collapsing it
        // restores the next arrow.
        if (isExpanded) {
            holder.ivPoint!!.setImageResource(R.mipmap.icon_nav_open_down)
        } else {
            holder.ivPoint!!.setImageResource(R.mipmap.icon_common_next_normal)
        }
        return groupView!!
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val list1 = group!![list!![groupPosition]]

        // The type check decides the layout: a String gives a plain key/value row, and any other
        // type gives a nested list.
        if (list1!![childPosition].values is String) {
            convertView = LayoutInflater.from(parent!!.context).inflate(R.layout.child_item, parent,false)
            val holder = ChildViewHolder()
            holder.llShowPic = convertView!!.findViewById(R.id.ll_show_pic)
            holder.tvTitle = convertView.findViewById(R.id.tv_child)
            holder.tvValues = convertView.findViewById(R.id.tv_values)
            holder.tvTitle!!.text = list1!![childPosition].key

            // If typeDic has the raw string as a key, its mapped label is shown instead; otherwise
            // the raw string is shown as it is.
            if (Constant.typeDic.containsKey(list1!![childPosition].values as String)) {
                holder.tvValues!!.text = Constant.typeDic[list1!![childPosition].values] as String
            } else holder.tvValues!!.text = list1!![childPosition].values as String
        } else {
            convertView = LayoutInflater.from(parent!!.context).inflate(R.layout.child_list_item, parent,false)
            val holder = ChildViewHolder1()
            // This is an unchecked cast, so a value that is neither String nor List throws
            // ClassCastException here.
            val adapter = ChildAdapter(parent.context, list1[childPosition].values as List<KeyValuesModel>)
            holder.recyclerView = convertView!!.findViewById(R.id.recyclerView)
            holder.recyclerView!!.layoutManager = LinearLayoutManager(parent.context)
            holder.recyclerView!!.adapter = adapter
        }

        return convertView!!
    }

    /**
     * This must be set through setOnClick before it is read, or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var onClickListener: OnClickListener

    fun setOnClick(onClick: OnClickListener) {
        this.onClickListener = onClick
    }

    class GroupViewHolder {
        var tvTitle: TextView? = null
        var ivPoint: ImageView? = null
    }

    class ChildViewHolder1 {
        var recyclerView: RecyclerView? = null
    }

    class ChildViewHolder {
        var llShowPic: LinearLayout? = null
        var tvTitle: TextView? = null
        var tvValues: TextView? = null
    }


    /**
     * The callback receives a single String value.
     */
    interface OnClickListener {
        fun onClick(values: String)
    }
}
