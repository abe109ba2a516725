package com.ralvelor.agent.dialog

import android.app.Dialog
import com.ralvelor.agent.R

/**
 * The prompt a [CommonDialogBuilder] shows; [builder] is the builder it came from.
 */
class CommonDialog(val builder: CommonDialogBuilder) : Dialog(builder.context, R.style.my_dialog)
