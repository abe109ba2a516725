/*
 * Builds its two tabs in code, each taking half the width through weight 1. It recolors them
 * whenever position is assigned: the shown tab gets white text on nav_red, and the other gets
 * nav_red text on white.
 */
package com.ralvelor.agent.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvelor.agent.R

/**
 * The two tabs of my account: 现金账户 (0) and 营销账户 (1). A tap only reports its tab; the
 * screen decides and sets [position], which marks the tab shown.
 */
class AccountIndexView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnAccountClick {
        fun setOnClickPosition(position: Int)
    }

    private var onAccountClick: OnAccountClick? = null
    private val tabs = listOf("现金账户", "营销账户").mapIndexed { index, title ->
        TextView(context).apply {
            text = title
            gravity = Gravity.CENTER
            textSize = 16f
            setPadding(0, 24, 0, 24)
            // Each tab reports its own index, captured when the list is built.
            setOnClickListener { onAccountClick?.setOnClickPosition(index) }
        }
    }

    /**
     * Any value other than 0 or 1 leaves both tabs unselected.
     */
    var position: Int = 0
        set(value) {
            field = value
            tabs.forEachIndexed { index, tab ->
                val selected = index == value
                tab.setTextColor(resources.getColor(if (selected) R.color.white else R.color.nav_red))
                tab.setBackgroundColor(resources.getColor(if (selected) R.color.nav_red else R.color.white))
            }
        }

    init {
        orientation = HORIZONTAL
        tabs.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        // The property initializer sets the field without running the setter, so this assignment
        // is what colors the tabs first. tabs is declared above position, so it already exists
        // here.
        position = 0
    }

    fun setOnClickAccountClick(onAccountClick: OnAccountClick) {
        this.onAccountClick = onAccountClick
    }
}
