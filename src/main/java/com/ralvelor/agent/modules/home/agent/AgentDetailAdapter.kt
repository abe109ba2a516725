/*
 * Feeds an expandable list of agent details, with section titles taken by position from list and
 * each section's rows taken from group under that title. A child whose values is a String becomes
 * a key/value row. In the last section that row shows an image; in the other sections it shows
 * text translated through Constant.typeDic where a match exists. Any other values is treated as a
 * nested KeyValuesModel list and shown in a RecyclerView through ChildAdapter. Row taps are
 * reported through onClickListener, which the owner must set with setOnClick.
 */
package com.ralvelor.agent.modules.home.agent

import android.content.Context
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
import com.wzq.mvvmsmart.utils.GlideLoadUtils

/**
 * 商户详情二级菜单
 */
class AgentDetailAdapter(var list: List<String>, var group: Map<String, List<KeyValuesModel>>, var context: Context,var isDirect :Boolean) : BaseExpandableListAdapter() {

    override fun getGroup(groupPosition: Int): Any {
        return list[groupPosition]
    }
    /**
     * The count comes from the map, but titles are read from list by position, so every title in
     * list must be a key of group.
     */
    override fun getGroupCount(): Int {
        return group.size
    }
    override fun getChildrenCount(groupPosition: Int): Int {
        // The !! throws if the title at this position has no entry in group.
        return group[list[groupPosition]]!!.size
    }
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return group[list[groupPosition]]!![childPosition]
    }
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }
    override fun hasStableIds(): Boolean {
        return false
    }
    /**
     * A new row is inflated on each call. The arrow follows isExpanded: it shows the open-down
     * icon when expanded and the next icon otherwise.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view: View
        val holder: GroupViewHolder
        view = LayoutInflater.from(parent!!.context).inflate(R.layout.partent_item, parent, false)
        holder = GroupViewHolder()
        holder.tvTitle = view.findViewById(R.id.tv_par)
        holder.ivPoint = view.findViewById(R.id.iv_point)
        holder.tvTitle!!.text = list[groupPosition]
        if(isExpanded){
            holder.ivPoint!!.setImageResource(R.mipmap.icon_nav_open_down)
        }else{
            holder.ivPoint!!.setImageResource(R.mipmap.icon_common_next_normal)
        }
        return view
    }
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view: View?
        val holder: ChildViewHolder
        val holder1: ChildViewHolder1
        var listKeyValues: List<KeyValuesModel>? = group[list[groupPosition]]
        // The runtime type of values picks the layout: a String gives a key/value row, and
        // anything else goes to the nested-list branch below.
        if (listKeyValues!![childPosition].values is String) {
            view = LayoutInflater.from(parent!!.context).inflate(R.layout.child_item, parent, false)
            holder = ChildViewHolder()
            holder.llShowPic = view.findViewById(R.id.ll_show_pic)
            holder!!.tvTitle = view.findViewById(R.id.tv_child)
            holder!!.tvValues = view.findViewById(R.id.tv_values)
            holder!!.ivValues = view.findViewById(R.id.iv_values)
            holder!!.iv_Img = view.findViewById(R.id.img)
            holder.tvTitle!!.text = listKeyValues!![childPosition].key
            // Only the last section is treated as pictures. For example, with three titles,
            // groupPosition 2 loads images while groups 0 and 1 show text.
            if(list.size-1==groupPosition){//图片
                holder!!.ivValues!!.visibility=View.VISIBLE
                // For a value like "a.jpg,b.jpg", only "a.jpg" is loaded, prefixed with
                // MY_MESSAGE_IMAGE_URL, with a corner radius of 5 and image_head_me as
                // placeholder.
                if(listKeyValues!![childPosition].values.toString().contains(",")){//如果是多个图片
                    val imgs: List<String> = listKeyValues!![childPosition].values.toString().split(",")
                    GlideLoadUtils.loadRoundCornerImg(holder!!.ivValues!!, Constant.MY_MESSAGE_IMAGE_URL+imgs[0], R.mipmap.image_head_me,5)
                }else{
                    GlideLoadUtils.loadRoundCornerImg(holder!!.ivValues!!, Constant.MY_MESSAGE_IMAGE_URL+ listKeyValues.get(childPosition).values.toString(), R.mipmap.image_head_me,5)
                }
            }else{//文字
                // A value that is a key in typeDic is shown as its mapped entry; any other value
                // is shown as it stands.
                if(Constant.typeDic.containsKey(listKeyValues!![childPosition].values as String)){
                    holder!!.tvValues!!.text = Constant.typeDic[listKeyValues!![childPosition].values] as String
                }else{
                    holder!!.tvValues!!.text = listKeyValues!![childPosition].values as String
                }
            }
            // In the last section a tap sends the raw value string, commas included, to
            // onClickListener. Elsewhere this listener does nothing.
            holder.llShowPic!!.setOnClickListener {//点击
                if (list.size -1 == groupPosition) {
                    onClickListener.onClick(listKeyValues!![childPosition].values as String)
                }
            }
            // For the 客户简称 row when isDirect is true, the marker appears only if some row in the
            // same section has key 客户类型 and values "small". In that case this new listener
            // replaces the one above and sends the key instead of the value.
            if((listKeyValues!![childPosition].key =="客户简称")&&isDirect){//如果是直属客户&&小微商户 可以进入编辑小微商户
                val size = listKeyValues.size
                for (i in 0 until size) {//客户类型 小微商户
                    if(listKeyValues!![i].key =="客户类型"&&listKeyValues!![i].values=="small"){
                        holder!!.iv_Img!!.visibility=View.VISIBLE
                        holder.llShowPic!!.setOnClickListener {//点击
                            onClickListener.onClick(listKeyValues!![childPosition].key)
                        }
                    }
                }
            }else{
                // All rows except the 客户简称 row of a direct adapter hide the marker explicitly.
                holder!!.iv_Img!!.visibility=View.GONE
            }
        }else{
            view = LayoutInflater.from(parent!!.context).inflate(R.layout.child_list_item, parent, false)
            holder1 = ChildViewHolder1()
            // The cast is unchecked. The list goes to ChildAdapter in a vertical RecyclerView, and
            // this branch sets no click handling.
            val childList = listKeyValues!![childPosition].values as List<KeyValuesModel>
            var adapter = ChildAdapter(parent.context ,childList)
            holder1.recyclerView= view.findViewById(R.id.recyclerView)
            holder1.recyclerView!!.layoutManager = LinearLayoutManager(parent.context )
            holder1.recyclerView!!.adapter = adapter
        }
        return view!!
    }
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
    /**
     * parent viewHolder
     */
    class GroupViewHolder {
        var tvTitle: TextView? = null
        var ivPoint: ImageView? = null
    }

    interface OnClickListener {
       fun onClick(values:String)
    }

    /**
     * This must be set before any child row is tapped, because reading an unset lateinit property
     * throws.
     */
    lateinit var onClickListener : OnClickListener
    fun setOnClick(onClick  : OnClickListener){
        this.onClickListener=onClick
    }

    /**
     * child viewHolder
     */
    class ChildViewHolder{
        var tvTitle: TextView?=null
        var tvValues: TextView?=null
        var iv_Img :ImageView?=null
        var ivValues: ImageView?=null
        var llShowPic: LinearLayout?=null
    }
    /**
     * Holds the RecyclerView of the nested-list child row.
     */
    class ChildViewHolder1 {
        var recyclerView: RecyclerView?=null
    }
}
