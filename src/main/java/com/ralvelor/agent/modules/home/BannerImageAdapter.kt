/*
 * Feeds BannerBean items into a banner carousel. onCreateHolder builds each page as a bare
 * ImageView filling its parent, wrapped in ImageHolder. onBindView then loads the item's imageUrl
 * into that view with Glide, showing default_banner while loading, on error, or when the URL is
 * null.
 */
package com.ralvelor.agent.modules.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralvelor.agent.R
import com.ralvelor.agent.modules.bean.BannerBean
import com.wzq.mvvmsmart.utils.KLog
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(imageUrls: List<BannerBean>):BannerAdapter<BannerBean, BannerImageAdapter.ImageHolder>(imageUrls) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        //宽高设置为match_parent
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP：保持比例填满并居中裁剪
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    /**
     * holder is force-unwrapped, so a null holder throws before the context check runs.
     */
    override fun onBindView(holder: ImageHolder?, data: BannerBean, position: Int, size: Int) {
        //图片加载自己实现
        KLog.i(data)
        if (holder!!.itemView.context != null){
            // Glide.with ties the request to the view's context, so the load follows that
            // context's lifecycle.
            Glide.with(holder.itemView.context)
                .load(data.imageUrl)
                .error(R.drawable.default_banner)//加载错误
                .placeholder(R.drawable.default_banner)//占位
                .fallback(R.drawable.default_banner)//url为空
                .into(holder.imageView)
        }
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view){
        var imageView: ImageView
        init {
            // The cast holds because onCreateHolder only passes an ImageView, and any other view
            // here would throw.
            this.imageView = view as ImageView
        }
    }

}
