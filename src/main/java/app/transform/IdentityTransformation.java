package app.transform;

import P0.p_2;

import S0.J_2;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

/**
 * Transformation that hands the resource back unchanged and adds nothing to the cache key.
 */
public final class IdentityTransformation implements p_2 {
    /**
     * Stateless, so a single shared instance serves every caller.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Writes nothing, so this transformation leaves the cache key unchanged.
     */
    @Override
    public final void b(MessageDigest messageDigest) {
    }

    @Override
    public final J_2 a(f_2 context, J_2 resource, int width, int height) {
        // The same resource object is returned, whatever width and height are passed.
        return resource;
    }
}
