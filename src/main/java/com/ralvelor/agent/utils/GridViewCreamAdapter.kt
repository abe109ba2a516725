/*
 * Binds each TradeListBean to one grid cell. getView inflates or reuses a cell binding, loads the
 * picture from Constant.MY_MESSAGE_IMAGE_URL plus the bean's downloadToken, and forwards taps to
 * the registered OnClickListener.
 */
package com.ralvelor.agent.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.ralvelor.agent.databinding.ItemGridViewCreamBinding
import com.ralvelor.agent.modules.bean.TradeListBean

/**
 * The receipt photos of a trade, one picture a cell; a tap reports the cell's position.
 */
class GridViewCreamAdapter(private val context: Context, private val list: ArrayList<TradeListBean>) : BaseAdapter() {

    /**
     * Stays null until set, and taps are ignored until then.
     */
    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            ItemGridViewCreamBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            // A recycled cell is already bound (its layout tag is cleared by then).
            DataBindingUtil.getBinding<ItemGridViewCreamBinding>(convertView)!!
        }
        // Glide cancels any load a reused cell still had running, so a fast scroll doesn't show an
        // old picture in a new cell.
        Glide.with(context).load(Constant.MY_MESSAGE_IMAGE_URL + list[position].downloadToken)
            .centerCrop().into(binding.ivCream)
        // Set on every bind, so a reused cell reports its current position, not the one it was
        // first made for.
        binding.ivCream.setOnClickListener { onClickListener?.setPosition(position) }
        return binding.root
    }
}
