/*
 * Resolves data-binding layout resource ids to the binding classes of this module. A caller passes
 * an inflated root view and a layout resource id. getDataBinder maps that id through layoutIds to
 * a small local number, checks the root view's tag against the tag expected for that layout, and
 * builds the matching binding. collectDependencies lists two further mappers from library modules.
 * getLayoutId and convertBrIdToString answer lookups from the shared tables in DataBindingLayouts
 * and DataBindingIds.
 */
package cn.com.cynovo.common_base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperAccess;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.databinding.ActivityImageShowBindingImpl;
import cn.com.cynovo.common_base.databinding.ActivityPdfBrowseBindingImpl;
import cn.com.cynovo.common_base.databinding.CommonImageTitleBindingImpl;
import cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBindingImpl;
import cn.com.cynovo.common_base.databinding.CommonPagerFragmentBindingImpl;
import cn.com.cynovo.common_base.databinding.CommonTitleBindingImpl;
import cn.com.cynovo.common_base.databinding.ItemSearchSuggestionBindingImpl;
import cn.com.cynovo.common_base.databinding.MaintenanceFragmentBindingImpl;
import cn.com.cynovo.common_base.databinding.NotGisWebFragmentBindingImpl;
import cn.com.cynovo.common_base.databinding.SearchViewHotCityBindingImpl;
import cn.com.cynovo.common_base.widget.NoPaddingTextView;
import cn.com.cynovo.common_base.widget.SafeViewPager;

import com.zhpan.indicator.IndicatorView;

import app.presenter.DataBindingIds;
import app.presenter.DataBindingLayouts;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "layout not handled here". Each constant matches one switch case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYIMAGESHOW = 1;

  private static final int LAYOUT_ACTIVITYPDFBROWSE = 2;

  private static final int LAYOUT_COMMONIMAGETITLE = 3;

  private static final int LAYOUT_COMMONIMAGETITLEWITHSHARE = 4;

  private static final int LAYOUT_COMMONPAGERFRAGMENT = 5;

  private static final int LAYOUT_COMMONTITLE = 6;

  private static final int LAYOUT_ITEMSEARCHSUGGESTION = 7;

  private static final int LAYOUT_MAINTENANCEFRAGMENT = 8;

  private static final int LAYOUT_NOTGISWEBFRAGMENT = 9;

  private static final int LAYOUT_SEARCHVIEWHOTCITY = 10;

  /**
   * Maps each R.layout id to its local number. It is filled once, when the class loads, and the
   * capacity of 10 matches the ten entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    // Each put pairs a resource id with its local constant. A new layout needs a new constant, a
    // put here and a case in getDataBinder, or that layout resolves to null.
    layoutIds.put(R.layout.activity_image_show, LAYOUT_ACTIVITYIMAGESHOW);
    layoutIds.put(R.layout.activity_pdf_browse, LAYOUT_ACTIVITYPDFBROWSE);
    layoutIds.put(R.layout.common_image_title, LAYOUT_COMMONIMAGETITLE);
    layoutIds.put(R.layout.common_image_title_with_share, LAYOUT_COMMONIMAGETITLEWITHSHARE);
    layoutIds.put(R.layout.common_pager_fragment, LAYOUT_COMMONPAGERFRAGMENT);
    layoutIds.put(R.layout.common_title, LAYOUT_COMMONTITLE);
    layoutIds.put(R.layout.item_search_suggestion, LAYOUT_ITEMSEARCHSUGGESTION);
    layoutIds.put(R.layout.maintenance_fragment, LAYOUT_MAINTENANCEFRAGMENT);
    layoutIds.put(R.layout.not_gis_web_fragment, LAYOUT_NOTGISWEBFRAGMENT);
    layoutIds.put(R.layout.search_view_hot_city, LAYOUT_SEARCHVIEWHOTCITY);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding the base adapters mapper and the mapper of the
    // com.chad.library module, so binding classes from those modules can be found along with the
    // ones here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from layoutIds yields 0 and goes straight to the null return, for example the
    // id of a layout that only another module knows.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag, of the form "layout/<name>_0", identifies which layout variant was inflated.
      // A null tag is treated as an error rather than as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGESHOW: {
          // Only the "_0" variant of each layout is accepted. Any other tag value throws
          // IllegalArgumentException naming the tag received.
          if("layout/activity_image_show_0".equals(tag)) {
            // mapBindings walks the view tree and fills an array of 4 slots, indexed as the
            // binding class expects: slot 0 is the root and the others are views found by tag or
            // through sViewsWithIds. The casts below rely on this index order.
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, ActivityImageShowBindingImpl.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            IndicatorView indicator = (IndicatorView) bindings[2];
            ImageView saveImage = (ImageView) bindings[3];
            SafeViewPager viewPager = (SafeViewPager) bindings[1];
            ActivityImageShowBindingImpl binding = new ActivityImageShowBindingImpl(component, view, rootLayout, indicator, saveImage, viewPager);
            // -1L sets every bit of the dirty mask, so every bound expression counts as changed on
            // the first rebind.
            binding.mDirtyFlags = -1L;
            // Tags used only to locate views are cleared after mapping. setRootTag then links the
            // binding to the root view.
            rootLayout.setTag(null);
            MapperAccess.setRootTag(binding, view);
            // invalidateAll schedules a rebind of all expressions before the binding is handed
            // back.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFBROWSE: {
          if("layout/activity_pdf_browse_0".equals(tag)) {
            // For this layout the binding constructor receives the root view and component
            // directly, with no mapping done here.
            return new ActivityPdfBrowseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONIMAGETITLE: {
          if("layout/common_image_title_0".equals(tag)) {
            // The steps match the case above, with six slots. The constructor argument order
            // differs from the slot order, so each cast must keep its own index.
            Object[] bindings = MapperAccess.mapBindings(component, view, 6, null, CommonImageTitleBindingImpl.sViewsWithIds);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
            ImageView titleImage = (ImageView) bindings[1];
            LinearLayout imageTitleBar = (LinearLayout) bindings[0];
            TextView titleText = (TextView) bindings[5];
            View firstView = (View) bindings[2];
            View secondView = (View) bindings[4];
            CommonImageTitleBindingImpl binding = new CommonImageTitleBindingImpl(component, view, titleImage, imageTitleBar, titleText, firstView, secondView);
            binding.mDirtyFlags = -1L;
            titleImage.setTag(null);
            imageTitleBar.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for common_image_title is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONIMAGETITLEWITHSHARE: {
          if("layout/common_image_title_with_share_0".equals(tag)) {
            // Seven slots here; slot 0, shareTitleBar, is the root and the only view whose tag is
            // cleared.
            Object[] bindings = MapperAccess.mapBindings(component, view, 7, null, CommonImageTitleWithShareBindingImpl.sViewsWithIds);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
            ImageView firstImage = (ImageView) bindings[3];
            ImageView secondImage = (ImageView) bindings[6];
            LinearLayout shareTitleBar = (LinearLayout) bindings[0];
            TextView titleText = (TextView) bindings[5];
            View firstView = (View) bindings[1];
            View secondView = (View) bindings[4];
            CommonImageTitleWithShareBindingImpl binding = new CommonImageTitleWithShareBindingImpl(component, view, firstImage, secondImage, shareTitleBar, titleText, firstView, secondView);
            binding.mDirtyFlags = -1L;
            shareTitleBar.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for common_image_title_with_share is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPAGERFRAGMENT: {
          if("layout/common_pager_fragment_0".equals(tag)) {
            return new CommonPagerFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for common_pager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLE: {
          if("layout/common_title_0".equals(tag)) {
            // Of the six mapped slots, only the root titleBar and dividerView are passed to the
            // constructor.
            Object[] bindings = MapperAccess.mapBindings(component, view, 6, null, CommonTitleBindingImpl.sViewsWithIds);
            ImageView firstImage = (ImageView) bindings[1];
            ImageView secondImage = (ImageView) bindings[5];
            LinearLayout innerLayout = (LinearLayout) bindings[2];
            RelativeLayout titleBar = (RelativeLayout) bindings[0];
            TextView titleText = (TextView) bindings[4];
            View dividerView = (View) bindings[3];
            CommonTitleBindingImpl binding = new CommonTitleBindingImpl(component, view, titleBar, dividerView);
            binding.mDirtyFlags = -1L;
            titleBar.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGESTION: {
          if("layout/item_search_suggestion_0".equals(tag)) {
            // Slot 2 must be a NoPaddingTextView; a different view class at that position makes
            // the cast throw ClassCastException.
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, ItemSearchSuggestionBindingImpl.sViewsWithIds);
            TextView firstText = (TextView) bindings[3];
            ImageView iconImage = (ImageView) bindings[1];
            ConstraintLayout suggestionLayout = (ConstraintLayout) bindings[0];
            NoPaddingTextView secondText = (NoPaddingTextView) bindings[2];
            ItemSearchSuggestionBindingImpl binding = new ItemSearchSuggestionBindingImpl(component, view, firstText, suggestionLayout, secondText);
            binding.mDirtyFlags = -1L;
            suggestionLayout.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTENANCEFRAGMENT: {
          if("layout/maintenance_fragment_0".equals(tag)) {
            return new MaintenanceFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for maintenance_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTGISWEBFRAGMENT: {
          if("layout/not_gis_web_fragment_0".equals(tag)) {
            return new NotGisWebFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for not_gis_web_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHVIEWHOTCITY: {
          if("layout/search_view_hot_city_0".equals(tag)) {
            return new SearchViewHotCityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for search_view_hot_city is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in layoutIds, since every known layout either returns a binding or
    // throws above.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so even a known layout id with a non-null tag ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and a tag missing from layoutMap both give 0, the same value layoutIds uses for
    // "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) DataBindingLayouts.layoutMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Looks up the name for a BR id in DataBindingIds.idKeys and returns it with no fallback
    // value.
    String tmpVal = (String) DataBindingIds.idKeys.get(localId);
    return tmpVal;
  }
}
