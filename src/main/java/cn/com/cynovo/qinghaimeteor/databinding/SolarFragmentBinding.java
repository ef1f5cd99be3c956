/*
 * Declares the views of a screen: an included image title, an ImageView and two TextViews. It also
 * holds a ClickHandler variable that the subclass stores and pushes into the title.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.databinding.CommonImageTitleBinding;

import app.presenter.ClickHandler;

public abstract class SolarFragmentBinding extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * Unlike the final view fields, this is reassigned by setViewModel and read when bindings
   * execute.
   */
  public ClickHandler mViewModel;

  public final CommonImageTitleBinding commonImageTitle;

  public final TextView txt6;

  public final TextView txt7;

  public SolarFragmentBinding(Object _bindingComponent, View _root,
      ImageView imageView, CommonImageTitleBinding commonImageTitle, TextView txt6, TextView txt7) {
    // One local field slot is reserved for the included title binding.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.commonImageTitle = commonImageTitle;
    this.txt6 = txt6;
    this.txt7 = txt7;
  }

  public abstract void setViewModel(ClickHandler viewModel);
}
