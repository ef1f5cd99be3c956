/*
 * Abstract base binding for a form layout: a text entry, tappable location, photo and time rows, a
 * date label, an image list, a submit button, and an included title bar with share. The
 * constructor keeps the views a subclass found in final fields. The click handler field is filled
 * in through the subclass's setVariable, and the subclass routes taps on several of these views to
 * it.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBinding;

import app.presenter.ClickHandler;

public abstract class ActivityWeatherUploadBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final CommonImageTitleWithShareBinding titleBinding;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView valueText;

  /**
   * Set only through variable id 2 in the subclass; any change there marks dirty bit 0x2 and
   * triggers a rebind that reattaches the click listeners.
   */
  @Bindable
  public ClickHandler mViewModel;

  public ActivityWeatherUploadBinding(Object _bindingComponent, View _root,
      Button submitButton, EditText contentEdit,
      ConstraintLayout locationLayout, ConstraintLayout photoLayout, ConstraintLayout timeLayout,
      RecyclerView imageRecycler, CommonImageTitleWithShareBinding titleBinding, TextView nameText,
      TextView dateText, TextView timeText, TextView valueText) {
    // One observed local field, the included title binding, which the subclass receives as local
    // field 0.
    super(_bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.contentEdit = contentEdit;
    this.locationLayout = locationLayout;
    this.photoLayout = photoLayout;
    this.timeLayout = timeLayout;
    this.imageRecycler = imageRecycler;
    this.titleBinding = titleBinding;
    this.nameText = nameText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.valueText = valueText;
  }
}
