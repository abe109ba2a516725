/*
 * Shows key/value rows in a quick-adapter list, and offers a helper that puts a string on the
 * system clipboard and confirms with a short toast.
 */
package com.ralvelor.agent.modules.my

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.KeyValuesModel
import com.wzq.mvvmsmart.utils.ToastUtils

class AccountAdapter(layoutResId: Int, data: MutableList<KeyValuesModel>) :
    BaseQuickAdapter<KeyValuesModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Called for each bound row; item must be non-null and its values must be a String, or the
     * assertion or cast throws.
     */
    override fun convert(helper: BaseViewHolder, item: KeyValuesModel?) {
        helper.setText(R.id.tv_keys, item!!.key)
        helper.setText(R.id.tv_values,item.values as String)
    }

    fun setCopy(values: String) {

        val cm = mContext
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 将文本内容放到系统剪贴板里。
         cm.setPrimaryClip(ClipData.newPlainText("Label", values))
        ToastUtils.showShort("复制成功")

    }
}
