/*
 * Implements the picture selector's image-loading interface on top of Glide. Each method first
 * checks that the context can still accept a request and silently does nothing otherwise. Album
 * covers and grid cells load at a fixed reduced size with a placeholder, while plain loads go
 * straight into the view. Pause and resume forward to Glide's request manager for the given
 * context. A static helper wraps a request map in a RestfulPostBean.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.content.Context;
import android.widget.ImageView;

import cn.com.cynovo.common_base.bean.RestfulPostBean;
import cn.com.cynovo.qinghaimeteor.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import java.util.HashMap;

public final class GlideImageEngine implements ImageEngine {
    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Covers decode as a bitmap at 180×180 scaled by 0.5, so about 90×90. The image is
            // center-cropped and then given 8-pixel rounded corners, and that order puts the
            // rounding on the cropped square. The placeholder shows until loading finishes.
            RequestBuilder apply = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).asBitmap().load(url).override(180, 180)).sizeMultiplier(0.5f)).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8))).placeholder(R.drawable.ps_image_placeholder);
            apply.into(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Grid cells load at 200×200 with a center crop and no rounding, and use the same
            // placeholder as covers.
            RequestBuilder apply = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url).override(200, 200)).centerCrop()).placeholder(R.drawable.ps_image_placeholder);
            apply.into(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // No size override is given, so Glide sizes the image from the target view.
            Glide.with(context).load(url).into(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        // The caller's width and height replace the view-derived size. For example, 100 and 50
        // decode to at most that box.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((RequestBuilder) Glide.with(context).load(url).override(width, height)).into(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void pauseRequests(Context context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Pauses requests tied to this context. resumeRequests is the matching call that
            // restarts them.
            Glide.with(context).pauseRequests();
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void resumeRequests(Context context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).resumeRequests();
        }
    }

    public static RestfulPostBean createPostBean(HashMap data) {
        // Only the map varies between calls; the other three constructor arguments are the same
        // for every bean.
        return new RestfulPostBean(data, "3.0", "", "");
    }
}
