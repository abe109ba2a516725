/*
 * Builds the dialog around a freshly inflated layout on each getDialog call and returns it already
 * shown. The call button places the call directly when permission is there; otherwise it only asks
 * for permission and leaves the dialog open for another tap.
 */
package com.ralvelor.agent.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ralvelor.agent.R
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils

/**
 * The customer-service phone prompt of the login and password screens: shows the stored number
 * and calls it on 呼叫, asking for the call permission first when it is missing.
 */
class PhoneDialog(private val activity: Activity) {

    fun getDialog(layoutInflater: LayoutInflater): AlertDialog {
        val root = layoutInflater.inflate(R.layout.dialog_telephone_login, null)
        val phone = root.findViewById<TextView>(R.id.tt)
        // Without a stored number, the layout's own text stays, and that text is what gets
        // dialled.
        SharedPreferencesUtils.getPhone(activity)?.let { phone.text = it }
        val dialog = AlertDialog.Builder(activity).create()
        // The window is set up after show(), because the dialog installs its own content on
        // showing and would replace a view set before.
        dialog.show()
        dialog.setCancelable(false)
        dialog.window!!.setLayout(activity.resources.getDimension(R.dimen.dp_270).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawableResource(R.drawable.bg_dialog_white)
        dialog.window!!.setContentView(root)
        root.findViewById<TextView>(R.id.cancel).setOnClickListener { dialog.dismiss() }
        root.findViewById<TextView>(R.id.ok).setOnClickListener {
            // Only the first permission is checked. The request's result goes to the activity
            // under Constant.CALL_PHONE.
            if (ContextCompat.checkSelfPermission(activity, Constant.permission.first()) == PackageManager.PERMISSION_GRANTED) {
                activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.text)))
                dialog.dismiss()
            } else {
                ActivityCompat.requestPermissions(activity, Constant.permission, Constant.CALL_PHONE)
            }
        }
        return dialog
    }
}
