/*
 * An immutable holder of one FeatureWebFragment, fixed at construction and read through the public
 * field.
 */
package feature;

import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureWebFragment;

/** The article page a WebBridge reports login requests to (set by FeatureWebFragment). */
public final class WebFragmentRef {
    public final FeatureWebFragment fragment;

    public WebFragmentRef(FeatureWebFragment fragment) {
        this.fragment = fragment;
    }
}
