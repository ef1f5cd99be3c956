package app.transform;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * Transformation that hands the resource back unchanged and adds nothing to the cache key.
 */
public final class IdentityTransformation implements Transformation {
    /**
     * Stateless, so a single shared instance serves every caller.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Writes nothing, so this transformation leaves the cache key unchanged.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        // The same resource object is returned, whatever width and height are passed.
        return resource;
    }
}
