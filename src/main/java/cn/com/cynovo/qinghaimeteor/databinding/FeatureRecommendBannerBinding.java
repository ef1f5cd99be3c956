/*
 * Base binding for a recommend banner layout that exposes no typed views and lets the subclass
 * choose the observed-field count.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FeatureRecommendBannerBinding extends ViewDataBinding {
  public FeatureRecommendBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
