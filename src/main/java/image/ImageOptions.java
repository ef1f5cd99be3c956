/*
 * Holds shared, static Glide settings; the private constructor stops anyone from creating an
 * instance.
 */
package image;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Glide presets the image screens share. */
public final class ImageOptions {

    /** Glide's own disk cache choice. */
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;

    /**
     * Scales each image to fill its view and crops whatever overflows.
     */
    public static final RequestOptions centerCrop = RequestOptions.centerCropTransform();

    /** Icons are shown whole inside their view. */
    public static final RequestOptions createIcon = RequestOptions.fitCenterTransform();

    private ImageOptions() {
    }
}
