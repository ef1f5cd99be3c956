/*
 * Makes Glide's request manager hand out ImageRequestBuilder instances and store its options as
 * AppRequestOptions. Every builder is created in as(), and the asBitmap, asDrawable and load
 * overrides all go through it, which is why their casts hold.
 */
package app.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that creates {@link ImageRequestBuilder} requests.
 */
public final class ImageRequestManager extends RequestManager {
    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // Options that are already AppRequestOptions are used as they are. Anything else is passed
        // through applyOptions on a fresh AppRequestOptions, so callers may hand in plain
        // RequestOptions.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // plain options are wrapped into AppRequestOptions before being applied
            AppRequestOptions appRequestOptions = new AppRequestOptions();
            super.setRequestOptions(appRequestOptions.applyOptions(options));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder as(@NonNull Class resourceClass) {
        // glide and context are handed to the builder in the same order as its constructor's Glide and
        // Context parameters.
        return new ImageRequestBuilder(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder asDrawable() {
        // This calls the overridden as directly, so a Drawable request is an ImageRequestBuilder
        // from the start.
        return (ImageRequestBuilder) as(Drawable.class);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder asBitmap() {
        return (ImageRequestBuilder) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Object model) {
        // Glide's load starts from asDrawable, which is overridden here, so the cast holds.
        return (ImageRequestBuilder) super.load(model);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("rawtypes")
    @Override
    public RequestBuilder load(@Nullable String string) {
        return (ImageRequestBuilder) super.load(string);
    }

    /**
     * Same as asBitmap, with the return type already narrowed.
     */
    public ImageRequestBuilder createRequest() {
        return (ImageRequestBuilder) super.asBitmap();
    }

    /**
     * A narrowed form of load(String), so chained option calls need no cast.
     */
    public ImageRequestBuilder loadString(String string) {
        return (ImageRequestBuilder) super.load(string);
    }
}
