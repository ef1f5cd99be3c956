/*
 * Glide target that shows a loaded drawable in the ImageView after setting the view's height to
 * the drawable's own height, and shows a fixed fallback image when loading fails.
 */
package app.handler;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Image target that sets the view's height to the drawable's intrinsic height.
 */
public final class ImageViewTarget extends com.bumptech.glide.request.target.ImageViewTarget<Drawable> {
    public ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    @Override
    protected final void setResource(Drawable obj) {
        Drawable drawable = (Drawable) obj;
        ImageView imageView = this.imageView;
        // A drawable without an intrinsic height reports -1, which equals MATCH_PARENT.
        imageView.getLayoutParams().height = drawable.getIntrinsicHeight();
        imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        this.imageView.setImageResource(2131230995);
    }
}
