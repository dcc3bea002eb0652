/*
 * Glide.with(imageView) ties the load to the view's lifecycle, and into replaces any request the
 * view already had.
 */
package common.lib.base.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image url into an ImageView with Glide.
 */
public class ImageLoader {

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
