/*
 * Binds each RateAddModel row to an editable rate field and writes typed text back through a
 * per-row AddTypeNameWatcher. The row's unit label, limit tip, input filter and color are chosen
 * from the item's code, key and isIn values. Focus changes go to the EdittextInterface set by
 * setEdit, together with the row position. Because getItemViewType returns the position, every row
 * has its own view type, so a held view is only rebound to the same position.
 */
package com.ralvelor.agent.modules.home.rate

import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.RateAddModel
import com.ralvelor.agent.utils.AddTypeNameWatcher
import com.ralvelor.agent.utils.MoneyValueFilter

class RateAddAdapter(layoutResId: Int, data: List<RateAddModel>?) :
    BaseQuickAdapter<RateAddModel, BaseViewHolder>(layoutResId, data as MutableList<RateAddModel>?) {

    var editInterface: EdittextInterface? = null

    /**
     * A rebound view still holds the previous watcher in its tag. Removing it first keeps only one
     * watcher writing into the current item.
     */
    override fun convert(helper: BaseViewHolder, item: RateAddModel) {
        val et = helper.getView<EditText>(R.id.et_values)
        if (et?.tag != null) {
            et.removeTextChangedListener((et.tag) as TextWatcher)
        }
        val watcher = AddTypeNameWatcher(item)
        et?.addTextChangedListener(watcher)
        et?.tag = watcher

        // The new watcher is already attached, so it also receives this programmatic text change.
        helper.setText(R.id.et_values, item.vend)
        helper.setText(R.id.tv_child, item.key)
        // Rows whose isIn is "in" use color_90. Any other value uses nav_red and also shows the
        // tip and the v_linex view.
        helper.setTextColor(R.id.et_values,mContext.resources.getColor(if(item.isIn == "in") R.color.color_90 else R.color.nav_red))
        helper.setTextColor(R.id.tv_bfb,mContext.resources.getColor(if(item.isIn == "in") R.color.color_90 else R.color.nav_red)
        )
        helper.setGone(R.id.tv_tip, item.isIn != "in")
        helper.setGone(R.id.v_linex, item.isIn != "in")
        // The v_line divider is hidden only when the next row's key is empty or null. The last row
        // always shows it.
        if (helper.position + 1 < data.size) {
            if ((data[helper.position + 1].key == "") || (data[helper.position + 1].key) == null) {
                helper.setGone(R.id.v_line, false)
            } else {
                helper.setGone(R.id.v_line, true)
            }
        } else {
            helper.setGone(R.id.v_line, true)
        }
        //数字输入，允许小数
        et?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // An empty-key row with one of these two codes holds a cap amount in yuan. Its tip takes
        // the label from the row above, and input is limited to 2 decimals.
        if ((item.code == "pos_d" || item.code == "unionpay.qrcode.big.d")&&item.key.isEmpty()) {
            helper.setText(R.id.tv_bfb, "元封顶")
            helper.setText(
                R.id.tv_tip, "${data[helper.position - 1].key}${if (item.isIn == "big") "封顶值不得高于${item.vmax}元" else "封顶值不得低于${item.vmin}元"}"
            )

            et.filters = arrayOf(MoneyValueFilter().setDigits(2))
        } else {
            // A per-transaction fee in yuan, limited to 2 decimals.
            if (item.key == "D0单笔"){
                helper.setText(R.id.tv_bfb, "元/笔")
                helper.setText(
                    R.id.tv_tip, "${item.key}${if (item.isIn == "big") "每笔不得高于${item.vmax}元" else "每笔不得低于${item.vmin}元"}"
                )
                et.filters = arrayOf(MoneyValueFilter().setDigits(2))
            }else{
                // All other rows are percentage rates.
                helper.setText(R.id.tv_bfb, "%")
                helper.setText(
                    R.id.tv_tip, "${item.key}${if (item.isIn == "big") "费率不得高于${item.vmax}%" else "费率不得低于${item.vmin}%"}"
                )

                // Row 0 accepts digits only. Every other rate row allows up to 4 decimals.
                if(helper.position == 0){
                    et.keyListener = DigitsKeyListener.getInstance("0123456789")
                }else{
                    et.filters = arrayOf(MoneyValueFilter().setDigits(4))
                }
            }
        }
        // helper.position is read when focus changes, not when the row is bound.
        et?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            editInterface?.onFocusChange(et, hasFocus, helper.position)
        }

        // A tap makes the field focusable in touch mode and then requests focus.
        et.setOnClickListener {
            et.isFocusable= true //获取焦点
            et.isFocusableInTouchMode = true //触摸时可获取焦点
            et.requestFocus()
            et.requestFocusFromTouch()
        }
    }

    fun setEdit(edittextInterface: EdittextInterface) {
        this.editInterface = edittextInterface
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }


}
