/*
 * Drives an expandable list whose group titles come from list; each group's children come from
 * group, keyed by that title. Group rows show the title and an open or closed arrow. A child whose
 * values is not a String is shown as a nested RecyclerView backed by ChildAdapter. Any other child
 * is a title/value row, and in the last group that row shows an image whose tap passes the value
 * to the listener given to setOnClick, which must be set first because it is lateinit.
 */
package com.ralvelor.agent.modules.my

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
import com.ralvelor.agent.utils.Constant
import com.wzq.mvvmsmart.utils.GlideLoadUtils

class MyInfoAdapter(var list: MutableList<String>, var group: MutableMap<String, MutableList<KeyValuesModel>>) :
    BaseExpandableListAdapter() {
    lateinit var onClickListener: OnClickListener
    fun setOnClick(onClick: OnClickListener) {
        this.onClickListener = onClick
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {

        return true
    }


    override fun hasStableIds(): Boolean {

        return false
    }

    /**
     * Inflates a new row on every call without reusing convertView; p0 is the index into list and
     * p1 says whether the group is expanded, which picks the arrow icon.
     */
    override fun getGroupView(
        p0: Int,
        p1: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var v2: View = LayoutInflater.from(parent!!.context).inflate(R.layout.partent_item, parent, false)
        var holder: GroupViewHolder = GroupViewHolder()
        holder.tvTitle = v2.findViewById(R.id.tv_par)
        holder.ivPoint = v2.findViewById(R.id.iv_point)
        holder.tvTitle!!.setText(list[p0])
        if (p1) {
            holder.ivPoint!!.setImageResource(R.mipmap.icon_nav_open_down);
        } else {
            holder.ivPoint!!.setImageResource(R.mipmap.icon_common_next_normal);
        }
        return v2

    }

    /**
     * Goes from the position to the title through list, then to the children through group; a
     * title missing from the map throws on the non-null assertion.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return group.get(list.get(groupPosition))!!.size
    }


    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return group.get(list.get(groupPosition))!!.get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getGroup(groupPosition: Int): Any {

        return list[groupPosition]

    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()

    }

    /**
     * Counts map entries while getGroup and getGroupView index list, so both must hold the same
     * number of titles.
     */
    override fun getGroupCount(): Int {

        return group.size
    }

    override fun getChildView(
        p0: Int,
        p1: Int,
        p2: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {


        val child: MutableList<KeyValuesModel> = group.get(list.get(p0))!!
        var v2: View
        // Any non-String value is cast to List<KeyValuesModel>, so it must be such a list or the
        // cast throws.
        if (!(child.get(p1).values is String)) {

            // 设置item布局
            v2 = LayoutInflater.from(parent!!.context).inflate(R.layout.child_list_item, parent, false)
            var mHolder = ChildViewHolder1()
            val context: Context = parent.context
            var temp = child.get(p1).values as List<KeyValuesModel>
            val adapter =
                ChildAdapter(
                    context,
                    temp
                )

            mHolder.recyclerView = v2.findViewById(R.id.recyclerView)
            mHolder!!.recyclerView!!.layoutManager = LinearLayoutManager(context)
            mHolder!!.recyclerView!!.adapter = adapter

        } else {
            v2 = LayoutInflater.from(parent!!.context).inflate(R.layout.child_item, parent, false)
            var mHolder = ChildViewHolder()
            mHolder.llShowPic = v2.findViewById(R.id.ll_show_pic)
            mHolder.tvTitle = v2.findViewById(R.id.tv_child)
            mHolder.tvValues = v2.findViewById(R.id.tv_values)
            mHolder.ivValues = v2.findViewById(R.id.iv_values)
            mHolder.tvTitle!!.setText(child.get(p1).key)
            // Only the last group's children show images. For a comma-separated value such as
            // "a.jpg,b.jpg", only "a.jpg" is appended to the base URL.
            if ((list.size - 1) == p0) {
                mHolder!!.ivValues!!.visibility = android.view.View.VISIBLE
                if (child.get(p1).values.toString().contains(",")) {
                    // This local list hides the adapter's list only inside this block; the click
                    // check below still compares against the group titles.
                    var list: List<String> = child.get(p1).values.toString().split(",")
                    GlideLoadUtils.loadRoundCornerImg(
                        mHolder!!.ivValues!!,  Constant.MY_MESSAGE_IMAGE_URL+list.get(0),
                        R.mipmap.image_head_me,5
                    );

                } else {
                    GlideLoadUtils.loadRoundCornerImg(
                        mHolder!!.ivValues!!,
                        Constant.MY_MESSAGE_IMAGE_URL+child.get(p1).values.toString(),
                        R.mipmap.image_head_me,5
                    );
                }
            } else {
                // Other groups show the value as text, unless Constant.typeDic has it as a key, in
                // which case the mapped text is shown.
                if (Constant.typeDic.containsKey(child.get(p1).values as String)) {
                    mHolder!!.tvValues!!.setText(Constant.typeDic.get(child.get(p1).values) as String)
                } else {

                    mHolder!!.tvValues!!.setText(child.get(p1).values as String)
                }
            }
            // Every such row gets the listener, but it only fires for the last group and passes
            // the raw value, including all comma-separated parts.
            mHolder!!.llShowPic!!.setOnClickListener(View.OnClickListener {
                if ((list.size - 1) == p0) {
                    onClickListener!!.onClick(child.get(p1).values as String);
                }


            });
        }


        return v2
    }

    class GroupViewHolder {
        var tvTitle: TextView? = null
        var ivPoint: ImageView? = null

    }

    class ChildViewHolder {
        var tvTitle: TextView? = null
        var tvValues: TextView? = null
        var ivValues: ImageView? = null
        var llShowPic: LinearLayout? = null

    }

    class ChildViewHolder1 {
        var recyclerView: RecyclerView? = null

    }

    interface OnClickListener {
        fun onClick(values: String)
    }
}
