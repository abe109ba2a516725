/*
 * Builds a fresh date-range dialog on each call and keeps its state in locals that the closures
 * capture. days holds the two days, and editing picks which one the single DatePicker writes.
 * Tapping a tab loads that day into the wheel, and turning the wheel updates the chosen day and
 * both tab labels. The caller gets onClickRota(true) once the dialog is showing and false whenever
 * it closes; onTimeSelect comes only from 确定.
 */
package com.ralvelor.agent.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import com.ralvelor.agent.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The date range picker of the query screens: a start and an end day, today at most, both today
 * at first. The two tabs switch which day the wheel sets.
 */
object DealDateDialog {

    interface TimePickerImpl {
        /** 确定 with the chosen days. */
        fun onTimeSelect(start: Date?, end: Date?, v: View?)

        /** true when the picker opens, false when it closes (the caller turns its arrow). */
        fun onClickRota(isRota: Boolean)
    }

    @JvmStatic
    fun initTimeDialog(context: Context?, impl: TimePickerImpl) {
        // With no context nothing is shown and neither callback runs.
        val ctx = context ?: return
        val root = LayoutInflater.from(ctx).inflate(R.layout.dialog_switch_time, null)
        val tvStart = root.findViewById<TextView>(R.id.tv_start_time)
        val tvEnd = root.findViewById<TextView>(R.id.tv_end_time)
        val picker = root.findViewById<DatePicker>(R.id.date_picker)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // Both days start at the current moment, time of day included, and the returned Dates keep
        // that time because set changes only the date.
        val days = arrayOf(Calendar.getInstance(), Calendar.getInstance())
        var editing = 0

        fun showTabs() {
            tvStart.text = "开始时间\n" + format.format(days[0].time)
            tvEnd.text = "结束时间\n" + format.format(days[1].time)
            tvStart.isSelected = editing == 0
            tvEnd.isSelected = editing == 1
        }

        fun edit(which: Int) {
            // editing changes before updateDate, so any change the wheel reports lands in the day
            // just chosen.
            editing = which
            val day = days[which]
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            showTabs()
        }

        // Days after today can't be chosen.
        picker.maxDate = System.currentTimeMillis()
        picker.init(days[0].get(Calendar.YEAR), days[0].get(Calendar.MONTH), days[0].get(Calendar.DAY_OF_MONTH)) { _, y, m, d ->
            days[editing].set(y, m, d)
            showTabs()
        }
        showTabs()

        val dialog = Dialog(ctx, R.style.my_dialog)
        dialog.setContentView(root)
        tvStart.setOnClickListener { edit(0) }
        tvEnd.setOnClickListener { edit(1) }
        root.findViewById<View>(R.id.tv_time_cancel).setOnClickListener { dialog.dismiss() }
        root.findViewById<View>(R.id.tv_time_ok).setOnClickListener {
            dialog.dismiss()
            impl.onTimeSelect(days[0].time, days[1].time, it)
        }
        // Runs on every close, by 取消, 确定 or back, so the caller's arrow always turns back.
        dialog.setOnDismissListener { impl.onClickRota(false) }
        dialog.show()
        // Sizes the window once it is shown: a full-width sheet anchored at the bottom.
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        impl.onClickRota(true)
    }
}
