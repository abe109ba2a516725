/*
 * Creates each page as a bare ImageView on demand and removes it when the pager drops it. The page
 * view is itself the key that instantiateItem returns, so isViewFromObject is an identity check.
 */
package com.ralvelor.agent.modules.welcome

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.ralvelor.agent.R

/**
 * The three pages of the first-run guide in WelcomeActivity, one image each. PointWidget draws
 * one dot per page, so the count stays 3.
 */
class ViewPagerAdapter(private val context: Context) : PagerAdapter() {
    private val images = intArrayOf(R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3)

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context)
        // CENTER_CROP fills the whole page and cuts the image's edges when its shape differs from
        // the page.
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.setImageResource(images[position])
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
