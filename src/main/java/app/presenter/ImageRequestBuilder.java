/*
 * Narrows Glide's RequestBuilder so option calls hand back an ImageRequestBuilder: each override
 * delegates to Glide and casts the result. The casts hold because Glide's option methods return
 * the builder itself or a clone of it, and a clone keeps the runtime class. Extra methods such as
 * setPlaceholderId and applyOptions give the same calls a return type that callers can chain
 * without casting.
 */
package app.presenter;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose option methods return {@link ImageRequestBuilder}.
 * Created by {@link ImageRequestManager}.
 */
public final class ImageRequestBuilder extends RequestBuilder {
    /**
     * Glide treats transcodeClass as the type the request finally yields, such as Bitmap or
     * Drawable.
     */
    public ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public ImageRequestBuilder applyOptions(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
    }

    public ImageRequestBuilder setPlaceholderId(int resourceId) {
        return (ImageRequestBuilder) super.placeholder(resourceId);
    }

    /**
     * listener drops any listeners added earlier, so the given listener ends up as the only one.
     */
    public void resetAndSetListener(RequestListener listener) {
        // Returns nothing, so it ends a chain; addListener appends instead and keeps chaining.
        super.listener(listener);
    }

    public ImageRequestBuilder setErrorId(int resourceId) {
        return (ImageRequestBuilder) super.error(resourceId);
    }

    public ImageRequestBuilder setPriority(@NonNull Priority priority) {
        return (ImageRequestBuilder) super.priority(priority);
    }

    /**
     * Turns off the transition animation when the image appears.
     */
    public ImageRequestBuilder dontAnimate() {
        return (ImageRequestBuilder) super.dontAnimate();
    }

    /**
     * Several transformations are applied in the given order as one combined transformation.
     */
    public ImageRequestBuilder applyTransforms(@NonNull Transformation... transformation) {
        return (ImageRequestBuilder) super.transform(transformation);
    }

    @NonNull
    @Override
    public BaseRequestOptions transform(@NonNull Transformation... transformations) {
        return (ImageRequestBuilder) super.transform(transformations);
    }

    @NonNull
    @Override
    public RequestBuilder apply(@NonNull BaseRequestOptions requestOptions) {
        // Merges the given options over this builder's own options and keeps its type.
        return (ImageRequestBuilder) super.apply(requestOptions);
    }

    /**
     * A copy is still an ImageRequestBuilder, so casting it stays valid.
     */
    @NonNull
    @Override
    public RequestBuilder clone() {
        return (ImageRequestBuilder) super.clone();
    }

    /**
     * Stores the model and marks it as set.
     */
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@Nullable Object model) {
        return (ImageRequestBuilder) super.load(model);
    }

    @NonNull
    @Override
    public BaseRequestOptions optionalCenterCrop() {
        // Optional variants skip resource types the crop cannot handle instead of failing the
        // load, unlike centerCrop.
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public RequestBuilder addListener(@Nullable RequestListener targetListener) {
        super.addListener(targetListener);
        // Returns this builder itself, and the listener is added after any already set, unlike
        // resetAndSetListener, which replaces them.
        return this;
    }

    /**
     * Same as load(Object): sets the model to the string and marks it as set.
     */
    @NonNull
    @Override
    public RequestBuilder load(@Nullable String string) {
        return (ImageRequestBuilder) super.load(string);
    }

    @NonNull
    @Override
    public BaseRequestOptions optionalFitCenter() {
        return (ImageRequestBuilder) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public BaseRequestOptions centerCrop() {
        return (ImageRequestBuilder) super.centerCrop();
    }

    @NonNull
    @Override
    public BaseRequestOptions optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public BaseRequestOptions decode(@NonNull Class resourceClass) {
        // Sets the resource class that the decoded data must produce.
        return (ImageRequestBuilder) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy option) {
        // Controls how the source is scaled down while it is decoded.
        return (ImageRequestBuilder) super.downsample(option);
    }

    @NonNull
    @Override
    public BaseRequestOptions placeholder(int resourceId) {
        return (ImageRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public BaseRequestOptions dontTransform() {
        // Clears every transformation set so far and marks none as required.
        return (ImageRequestBuilder) super.dontTransform();
    }

    @NonNull
    @Override
    public BaseRequestOptions lock() {
        // After lock, Glide rejects further option changes on this builder unless auto-clone is
        // on, so lock only a finished set of options.
        return (ImageRequestBuilder) super.lock();
    }

    @NonNull
    @Override
    public BaseRequestOptions override(int i, int i1) {
        // Asks for a width of i and a height of i1 pixels instead of the target's own size.
        return (ImageRequestBuilder) super.override(i, i1);
    }

    @NonNull
    @Override
    public BaseRequestOptions error(int resourceId) {
        return (ImageRequestBuilder) super.error(resourceId);
    }

    @NonNull
    @Override
    public BaseRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestBuilder) super.priority(priority);
    }

    @NonNull
    @Override
    public BaseRequestOptions set(@NonNull Option option,
                                    @NonNull Object value) {
        return (ImageRequestBuilder) super.set(option, value);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public BaseRequestOptions signature(@NonNull Key value) {
        // The key is mixed into the cache key, so changing it makes Glide load again instead of
        // reusing cached results.
        return (ImageRequestBuilder) super.signature(value);
    }

    /**
     * Glide's transform passes true (required) on.
     */
    @NonNull
    @Override
    public BaseRequestOptions transform(@NonNull Transformation transformation) {
        return (ImageRequestBuilder) super.transform(transformation);
    }
}
