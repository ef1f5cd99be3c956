package app.presenter;

import bitmap.SamplingOptions;
import bitmap.SamplingStrategy;

import cache.CacheKey;

import engine.CacheStrategy;

import load.ImageTransformation;
import load.LoadOption;

import options.BaseImageOptions;
import options.ImageOptions;

/**
 * 扩展的GlideOptions
 */
public final class AppRequestOptions extends ImageOptions {
    /**
     * Overrides cast each result of the parent options to this type so chained calls keep
     * returning AppRequestOptions.
     */
    @Override
    public final BaseImageOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    public final AppRequestOptions applyOptions(BaseImageOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final AppRequestOptions signature(CacheKey key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public final BaseImageOptions apply(BaseImageOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final BaseImageOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public final Object clone() {
        // clone returns a copy, so a locked instance yields an editable duplicate.
        return (AppRequestOptions) super.copy();
    }

    @Override
    public final BaseImageOptions copy() {
        return (AppRequestOptions) super.copy();
    }

    @Override
    public final BaseImageOptions decode(Class resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final BaseImageOptions diskCacheStrategy(CacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseImageOptions downsample(SamplingStrategy strategy) {
        // Sets the sampling option directly rather than calling the parent downsample.
        return (AppRequestOptions) this.set(SamplingOptions.STRATEGY, strategy);
    }

    @Override
    public final BaseImageOptions error(int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @Override
    public final BaseImageOptions lock() {
        // Locks in place and returns this object without a cast or a copy.
        isLocked = true;
        return this;
    }

    @Override
    public final BaseImageOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final BaseImageOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final BaseImageOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final BaseImageOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final BaseImageOptions placeholder(int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public final BaseImageOptions priority(com.bumptech.glide.Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public final BaseImageOptions set(LoadOption option, Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public final BaseImageOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @Override
    public final BaseImageOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    @Override
    public final BaseImageOptions transform(ImageTransformation transformation) {
        // Delegates with true, which marks the transformation as required.
        return (AppRequestOptions) transform(transformation, true);
    }

}
