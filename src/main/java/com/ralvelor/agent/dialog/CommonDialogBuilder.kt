/*
 * Collects the prompt's texts, type, cancel flag and button actions through chainable setters.
 * show() then inflates dialog_common, uses type to decide which title, message and button views
 * stay visible, wires the shown buttons and sizes the window. Each button action receives the
 * clicked view and the dialog. Settings must be made before show(), which reads them only once.
 */
package com.ralvelor.agent.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvelor.agent.R

/**
 * Builds the app's prompt. The type chooses its parts: "1" title, message and two buttons;
 * "2" message and one button; "3" title and two buttons; "4" title, message and one button.
 * A button closes the prompt, then runs its action.
 */
class CommonDialogBuilder(val context: Context) {

    var title: String? = null
    var message: String? = null
    /**
     * Any value other than "1" to "4" behaves like "4": title and message when not empty, plus the
     * single button.
     */
    var type: String = "1"
    var canCancel: Boolean = true
    private var negative: Pair<String, (View, CommonDialog) -> Unit>? = null
    private var positive: Pair<String, (View, CommonDialog) -> Unit>? = null
    private var iKnow: Pair<String, (View, CommonDialog) -> Unit>? = null

    fun withTitle(title: String) = apply { this.title = title }

    fun withMessage(message: String) = apply { this.message = message }

    fun withType(type: String) = apply { this.type = type }

    fun withCanCancel(canCancel: Boolean) = apply { this.canCancel = canCancel }

    fun withNegative(text: String, action: (View, CommonDialog) -> Unit) = apply { negative = text to action }

    fun withPositive(text: String, action: (View, CommonDialog) -> Unit) = apply { positive = text to action }

    fun withIKnowStr(text: String, action: (View, CommonDialog) -> Unit) = apply { iKnow = text to action }

    fun show(): CommonDialog {
        val dialog = CommonDialog(this)
        // Inflated with no parent, so the width comes from the setLayout call after show().
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_common, null)
        // Example: type "2" gives false here, hides the title whatever it holds, keeps a non-empty
        // message and shows only the tv_dialog_iknow button with the iKnow action.
        val twoButtons = type == "1" || type == "3"
        root.findViewById<TextView>(R.id.tv_dialog_title).apply {
            text = title
            visibility = if (type != "2" && !title.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        root.findViewById<TextView>(R.id.tv_dialog_message).apply {
            text = message
            visibility = if (type != "3" && !message.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        root.findViewById<View>(R.id.ll_dialog_two).visibility = if (twoButtons) View.VISIBLE else View.GONE
        // A button whose action was never set stays hidden, so a one-button type without
        // withIKnowStr shows no button.
        button(root, R.id.tv_dialog_iknow, if (twoButtons) null else iKnow, dialog)
        button(root, R.id.tv_dialog_negative, if (twoButtons) negative else null, dialog)
        button(root, R.id.tv_dialog_positive, if (twoButtons) positive else null, dialog)
        dialog.setContentView(root)
        dialog.setCancelable(canCancel)
        dialog.show()
        // getDimension gives pixels as a Float and toInt drops the fraction, while the height
        // follows the content.
        dialog.window?.setLayout(context.resources.getDimension(R.dimen.dp_270).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    private fun button(root: View, id: Int, spec: Pair<String, (View, CommonDialog) -> Unit>?, dialog: CommonDialog) {
        val view = root.findViewById<TextView>(id)
        if (spec == null) {
            view.visibility = View.GONE
            return
        }
        view.text = spec.first
        view.setOnClickListener {
            dialog.dismiss()
            spec.second(it, dialog)
        }
    }
}
