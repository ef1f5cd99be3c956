/*
 * Declares final view fields that the single constructor assigns once from views a subclass
 * supplies, and reserves one observable local field through the superclass. Besides the map view
 * and the text fields, they include a TorvaNorCoordinatorLayout, a RecyclerView, locate, zoom and
 * close ImageView buttons, and a ViewStubProxy.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.viewmodel.torvanor.TorvaNorFragmentVM;
import cn.com.cynovo.qinghaimeteor.widget.TorvaNorCoordinatorLayout;

import com.amap.api.maps.TextureMapView;

import app.presenter.ClickHandler;

/**
 * Binding for the point-forecast fragment, which holds a map, a search box and panels; it carries
 * two variables, mViewModel and mTorvaNorViewModel.
 */
public abstract class TorvanorFragmentBinding extends ViewDataBinding {
  public final EditText searchInput;
  public final FrameLayout container;
  public final ImageView locateButton;
  public final ImageView zoomInButton;
  public final ImageView zoomOutButton;
  public final TextureMapView mapView;
  public final TorvaNorCoordinatorLayout interceptLayout;
  public final RecyclerView recyclerView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final ImageView closeButton;
  /**
   * These four are typed only as View, so code that needs a narrower type has to cast them.
   */
  public final View topPanel;
  public final View bottomSheet;
  public final View handleView;
  public final View shadowView;
  /**
   * A ViewStubProxy wraps a stub that may not be inflated yet, so the view behind it can be absent
   * until inflation.
   */
  public final ViewStubProxy infoStub;
  /**
   * mViewModel and mTorvaNorViewModel are not final, so they can change after construction,
   * unlike the view fields.
   */
  public ClickHandler mViewModel;
  public TorvaNorFragmentVM mTorvaNorViewModel;
  /**
   * A subclass passes the views positionally in this order. Swapping two of the same type, such as
   * the ImageView buttons, still compiles but wires the wrong view into the field.
   */
  public TorvanorFragmentBinding(Object _bindingComponent, View _root,
      EditText searchInput, FrameLayout container, ImageView locateButton, ImageView zoomInButton,
      ImageView zoomOutButton, TextureMapView mapView,
      TorvaNorCoordinatorLayout interceptLayout, RecyclerView recyclerView, TextView titleText,
      TextView subtitleText, ImageView closeButton, View topPanel, View bottomSheet, View handleView,
      View shadowView, ViewStubProxy infoStub) {
    super(_bindingComponent, _root, 1);
    this.searchInput = searchInput;
    this.container = container;
    this.locateButton = locateButton;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.mapView = mapView;
    this.interceptLayout = interceptLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
    this.topPanel = topPanel;
    this.bottomSheet = bottomSheet;
    this.handleView = handleView;
    this.shadowView = shadowView;
    this.infoStub = infoStub;
  }
}
