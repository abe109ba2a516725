// Stand-in for the MVVMSmart library (com.wzq.mvvmsmart), which no registry serves: loads an
// image with rounded corners through Glide (served).
package com.wzq.mvvmsmart.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public final class GlideLoadUtils {
    private GlideLoadUtils() {
    }

    /** radius in dp; placeholder shows while loading and on failure. */
    public static void loadRoundCornerImg(ImageView imageView, String url, int placeholder, int radius) {
        int px = Math.max(1, Math.round(radius * imageView.getResources().getDisplayMetrics().density));
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(px)))
                .into(imageView);
    }
}
