/*
 * Banner image loader that hands each path, whatever type the banner supplies, to Glide for the
 * target ImageView, optionally cropping and rounding it.
 */
package cn.selrodor.gold.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载，rounded 为 true 时按 radius 切圆角
 */
public class GlideImageLoader extends ImageLoader {
    private int radius;
    private boolean rounded;

    public GlideImageLoader(int radius, boolean rounded) {
        this.radius = radius;
        this.rounded = rounded;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (rounded) {
            // CenterCrop runs first, so the image is scaled and cropped to the view's shape.
            // RoundedCorners then rounds the corners of that cropped bitmap by radius pixels.
            Glide.with(context).load(path).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
        } else {
            Glide.with(context).load(path).into(imageView);
        }
    }
}
