/*
 * Abstract binding whose only field is a RecyclerView, set once by the constructor; it reserves no
 * observable local fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainVpItemBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public MainVpItemBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
