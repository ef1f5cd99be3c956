/*
 * Declares the views of a screen whose only exposed part is an included image title binding,
 * passed in once by the constructor.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.databinding.CommonImageTitleBinding;

public abstract class SpecialobserveFragmentBinding extends ViewDataBinding {
  public final CommonImageTitleBinding commonImageTitle;

  public SpecialobserveFragmentBinding(Object _bindingComponent, View _root,
      CommonImageTitleBinding commonImageTitle) {
    // One local field slot is reserved for that included binding.
    super(_bindingComponent, _root, 1);
    this.commonImageTitle = commonImageTitle;
  }
}
