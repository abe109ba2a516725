/*
 * Serves fragments straight from the given list, so a page's position is its list index. Only the
 * selected page's fragment is resumed; the others stay started.
 */
package com.ralvelor.agent.modules.my.messageChange

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The change screen's pages, one fragment each, in the order of the list.
 */
class CustomPagerAdapter(fm: FragmentManager, private val fragments: MutableList<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
