/*
 * Binds TransLevel items to rows that each have an editable field, a name label and a units label.
 * On each bind, convert removes the watcher kept in the EditText tag, attaches a new
 * setDateWatcher for the current item and position, and stores it back in the tag, so a recycled
 * view only writes to the item it shows. setEdit must run before any row is bound, because convert
 * asserts editInterface non-null.
 */
package com.ralvelor.agent.modules.home.active

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.bean.TransLevel
import com.ralvelor.agent.utils.MoneyValueFilter

class ActiveSetAdapter(layoutResId: Int, data: List<TransLevel>) : BaseQuickAdapter<TransLevel, BaseViewHolder>(layoutResId, data as MutableList<TransLevel>) {
    var editInterface: EdittextInterfaceX? = null

    fun setEdit(edittextInterface: EdittextInterfaceX) {
        this.editInterface = edittextInterface
    }

    override fun convert(helper: BaseViewHolder, item: TransLevel) {

        val et = helper.getView<EditText>(R.id.et_set)
        // Drop the watcher left on a recycled view before attaching a new one
        if (et?.tag != null){
            et?.removeTextChangedListener(et?.tag as TextWatcher)
        }
        val setDateWatcher = setDateWatcher(item, et!!, helper.position,this.editInterface!!)
        // A view bound before shows this item's value, not the text typed for the last one.
        if (et.tag != null) et.setText(item.value)
        // Attached only after setText, so restoring the value does not write back through
        // onTextChanged or fire the callback.
        et.addTextChangedListener(setDateWatcher)
        et.tag=setDateWatcher
        // Units of "分" allow whole numbers only; any other units also allow a decimal point.
        if (item.units == "分"){
            et?.inputType = InputType.TYPE_CLASS_NUMBER
        }else{
            et?.inputType=InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        et?.filters = arrayOf<InputFilter>(MoneyValueFilter().setDigits(2))

        helper.setText(R.id.tv_setk, "${item.name}")
        helper.setText(R.id.tv_setv, "${item.units}")
        // The row at position 0 gets no hint from its item.
        if (helper.position != 0) {
            et?.hint = item.hint
        }
        et?.setOnClickListener (object :View.OnClickListener{
            override fun onClick(view: View?) {
                et.isFocusable = true
                et.isFocusableInTouchMode = true
                //请求获得焦点
                et.requestFocus()
                et.requestFocusFromTouch()
            }

        })
    }

    /**
     * Holds the item and position fixed at bind time, so each edit goes to that one item.
     */
    class setDateWatcher(private val mData: TransLevel, private val et: EditText, private val pos: Int, private val editInterface: EdittextInterfaceX) : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            val s = charSequence.toString()
            mData.value = s
        }

        /**
         * Runs after every change, so the callback fires once per edit with the field and its row
         * position.
         */
        override fun afterTextChanged(editable: Editable) {
            editInterface.onFocusChange(et, pos)
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }
    }
}
