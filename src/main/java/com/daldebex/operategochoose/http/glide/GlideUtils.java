/*
 * Static helpers that hand a model to Glide, scoped to the given context, and load it into an
 * ImageView. The image is shown as is, center-cropped with rounded corners, or cropped to a
 * circle.
 */
package com.daldebex.operategochoose.http.glide;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 *    desc   : 图片加载
 */
public final class GlideUtils {

    /** 加载图片（地址、文件、Bitmap 或资源 id） */
    public static void loadImageView(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /** 加载圆角图片 */
    public static void loadImageViewFillet(Context context, Object model, ImageView imageView) {
        // CenterCrop runs before RoundedCorners, so the 6 dp radius, converted to pixels for the
        // current screen, rounds the cropped image's edges.
        Glide.with(context).load(model)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(6)))
                .into(imageView);
    }

    /** 加载圆形图片 */
    public static void loadRoundView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }
}
