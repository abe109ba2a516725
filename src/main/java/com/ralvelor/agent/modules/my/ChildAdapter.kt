/*
 * Plain RecyclerView adapter that shows key/value pairs, one row per entry. Each holder inflates
 * child_itemx and looks up its two text views once, so binding only sets text. The caller supplies
 * the list and must keep every values field a String.
 */
package com.ralvelor.agent.modules.my

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.KeyValuesModel

class ChildAdapter(
    var context: Context, var datas: List<KeyValuesModel>
) :
    RecyclerView.Adapter<ChildAdapter.MyHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.child_itemx, parent, false)

        return MyHolder(view)
    }

    override fun onBindViewHolder(myHolder: MyHolder, i: Int) {
        myHolder.tv_child.text = datas.get(i).key
        // values is cast to String, so a nested list stored here throws during binding.
        myHolder.tv_values.text = datas.get(i).values as String

    }

    override fun getItemCount(): Int {
        return datas.size
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_child: TextView
        val tv_values: TextView

        init {
            tv_child = itemView.findViewById(R.id.tv_child)
            tv_values = itemView.findViewById(R.id.tv_values)
        }
    }
}
