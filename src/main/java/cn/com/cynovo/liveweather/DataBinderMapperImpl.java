/*
 * Turns an inflated layout root into its data-binding object for eighteen layout resources, and
 * answers the data-binding runtime's lookups for layout tags and binding-id names. A static table
 * translates each resource id into a local number from 1 to 18, and the single-view getDataBinder
 * switches on that number. Each case first checks that the root's tag names the expected layout,
 * then either passes the view straight to a binding constructor or collects the bound child views
 * into an array, casts them and builds the binding itself. In that second path it clears the tag,
 * attaches the binding to the root and marks everything dirty. getLayoutId and convertBrIdToString
 * read external lookup tables, and collectDependencies returns three further mappers that the
 * runtime can add to its search.
 */
package cn.com.cynovo.liveweather;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperAccess;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.widget.NoScrollViewPager;
import cn.com.cynovo.common_base.widget.SafeViewPager;
import cn.com.cynovo.liveweather.databinding.FarmRankItemBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherActivityMainBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherFragmentBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherLiteBaseFragmentBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherLiteHeaderBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherMapFragmentBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFarmFragmentBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFragmentBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherRainRankItemBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherRainStatItemBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherSearchResultItemBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherStationElementFragmentBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherStationFragmentBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherStationSearchResultItemBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherStationStatBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherStationTitleBinding;
import cn.com.cynovo.liveweather.databinding.LiveweatherStationTitleBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherThunderFragmentBindingImpl;
import cn.com.cynovo.liveweather.databinding.LiveweatherThunderItemBindingImpl;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import weather.BindingIdLookup;
import weather.LayoutLookup;

/**
 * Mapper for this module's layouts; every public method is final and overrides the
 * DataBinderMapper contract.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key; 0 must keep meaning "not one of ours".
   */
  private static final int LAYOUT_FARMRANKITEM = 1;

  private static final int LAYOUT_LIVEWEATHERACTIVITYMAIN = 2;

  private static final int LAYOUT_LIVEWEATHERFRAGMENT = 3;

  private static final int LAYOUT_LIVEWEATHERLITEBASEFRAGMENT = 4;

  private static final int LAYOUT_LIVEWEATHERLITEHEADER = 5;

  private static final int LAYOUT_LIVEWEATHERMAPFRAGMENT = 6;

  private static final int LAYOUT_LIVEWEATHERPROBASEFARMFRAGMENT = 7;

  private static final int LAYOUT_LIVEWEATHERPROBASEFRAGMENT = 8;

  private static final int LAYOUT_LIVEWEATHERRAINRANKITEM = 9;

  private static final int LAYOUT_LIVEWEATHERRAINSTATITEM = 10;

  private static final int LAYOUT_LIVEWEATHERSEARCHRESULTITEM = 11;

  private static final int LAYOUT_LIVEWEATHERSTATIONELEMENTFRAGMENT = 12;

  private static final int LAYOUT_LIVEWEATHERSTATIONFRAGMENT = 13;

  private static final int LAYOUT_LIVEWEATHERSTATIONSEARCHRESULTITEM = 14;

  private static final int LAYOUT_LIVEWEATHERSTATIONSTAT = 15;

  private static final int LAYOUT_LIVEWEATHERSTATIONTITLE = 16;

  private static final int LAYOUT_LIVEWEATHERTHUNDERFRAGMENT = 17;

  private static final int LAYOUT_LIVEWEATHERTHUNDERITEM = 18;

  /**
   * Initial capacity 18 matches the eighteen entries put below, so the array is not resized while
   * the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Keys are resource ids from R.layout and values are the local numbers above; a resource id
    // not put here falls through to the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farm_rank_item, LAYOUT_FARMRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_activity_main, LAYOUT_LIVEWEATHERACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_fragment, LAYOUT_LIVEWEATHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_lite_base_fragment, LAYOUT_LIVEWEATHERLITEBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_lite_header, LAYOUT_LIVEWEATHERLITEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_map_fragment, LAYOUT_LIVEWEATHERMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_pro_base_farm_fragment, LAYOUT_LIVEWEATHERPROBASEFARMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_pro_base_fragment, LAYOUT_LIVEWEATHERPROBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_rain_rank_item, LAYOUT_LIVEWEATHERRAINRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_rain_stat_item, LAYOUT_LIVEWEATHERRAINSTATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_search_result_item, LAYOUT_LIVEWEATHERSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_station_element_fragment, LAYOUT_LIVEWEATHERSTATIONELEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_station_fragment, LAYOUT_LIVEWEATHERSTATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_station_search_result_item, LAYOUT_LIVEWEATHERSTATIONSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_station_stat, LAYOUT_LIVEWEATHERSTATIONSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_station_title, LAYOUT_LIVEWEATHERSTATIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_thunder_fragment, LAYOUT_LIVEWEATHERTHUNDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveweather_thunder_item, LAYOUT_LIVEWEATHERTHUNDERITEM);
  }

  /**
   * Builds the binding for one root view, or returns null when the layout id is not in this
   * mapper's table.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Lookup of an unknown id yields 0, for example a layout owned by another module's mapper,
    // which skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The layout tag on the root is what proves the view came from the expected layout, so it is
      // read before any case runs.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched, so this fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its layout; any other tag throws
      // IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FARMRANKITEM: {
          // String.equals against the literal also covers a non-String tag, which simply fails the
          // comparison and reaches the throw below.
          if ("layout/farm_rank_item_0".equals(tag)) {
            Object viewsWithIds = FarmRankItemBindingImpl.sViewsWithIds;
            // The count 7 is the size of the bound-view array; indices 0 to 6 are each read below,
            // so a smaller array would fail on bindings[6].
            Object[] bindings = MapperAccess.mapBindings(component, view, 7, null, FarmRankItemBindingImpl.sViewsWithIds);
            // Each bound view is cast to check its type
            ConstraintLayout boundView5 = (ConstraintLayout) bindings[5];
            LinearLayout boundView0 = (LinearLayout) bindings[0];
            TextView boundView1 = (TextView) bindings[1];
            TextView boundView2 = (TextView) bindings[2];
            TextView boundView6 = (TextView) bindings[6];
            TextView boundView3 = (TextView) bindings[3];
            TextView boundView4 = (TextView) bindings[4];
            // Only the root, bindings[0], is passed to the constructor; the other casts still run,
            // and a wrong view type throws ClassCastException here before any binding exists.
            FarmRankItemBindingImpl impl = new FarmRankItemBindingImpl(component, view, boundView0);
            // Setting all 64 bits with -1L marks every tracked field of the new binding as dirty.
            impl.mDirtyFlags = -1L;
            // The layout tag is cleared once it has been matched, so the root no longer carries
            // the layout name after binding.
            view.setTag(null);
            // The root is tied to the binding only after the tag has been cleared, so this step
            // must stay after setTag(null).
            MapperAccess.setRootTag(impl, view);
            // Requests a full rebind so the first pass evaluates every expression against the
            // all-dirty flags.
            impl.invalidateAll();
            return impl;
          }
          // Reached when the layout id is known but the tag names some other layout or variant.
          throw new IllegalArgumentException("The tag for farm_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERACTIVITYMAIN: {
          if ("layout/liveweather_activity_main_0".equals(tag)) {
            // For this layout the constructor receives the view and the component in that order
            // and does its own setup, so none of the mapping steps run here.
            return new LiveweatherActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for liveweather_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERFRAGMENT: {
          if ("layout/liveweather_fragment_0".equals(tag)) {
            Object viewsWithIds = LiveweatherFragmentBindingImpl.sViewsWithIds;
            // Ten bound views are expected, at indices 0 to 9; index 1 is cast only to View, so
            // any view type is accepted there.
            Object[] bindings = MapperAccess.mapBindings(component, view, 10, null,
                LiveweatherFragmentBindingImpl.sViewsWithIds);
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            ImageView boundView2 = (ImageView) bindings[2];
            LinearLayout boundView4 = (LinearLayout) bindings[4];
            SmartTabLayout boundView7 = (SmartTabLayout) bindings[7];
            SmartTabLayout boundView6 = (SmartTabLayout) bindings[6];
            TextView boundView5 = (TextView) bindings[5];
            TextView boundView3 = (TextView) bindings[3];
            View boundView1 = (View) bindings[1];
            NoScrollViewPager boundView9 = (NoScrollViewPager) bindings[9];
            NoScrollViewPager boundView8 = (NoScrollViewPager) bindings[8];
            // All ten views go to the constructor in a fixed order that does not follow their
            // indices (0, 2, 4, 7, 6, 5, 3, 1, 9, 8); reordering these arguments would hand views
            // to the wrong parameters.
            LiveweatherFragmentBindingImpl impl = new LiveweatherFragmentBindingImpl(component, view,
                boundView0, boundView2, boundView4, boundView7, boundView6, boundView5, boundView3, boundView1,
                boundView9, boundView8);
            impl.mDirtyFlags = -1L;
            view.setTag(null);
            MapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for liveweather_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERLITEBASEFRAGMENT: {
          if ("layout/liveweather_lite_base_fragment_0".equals(tag)) {
            // Built directly from the view, like the activity layout case above.
            return new LiveweatherLiteBaseFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for liveweather_lite_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERLITEHEADER: {
          if ("layout/liveweather_lite_header_0".equals(tag)) {
            return new LiveweatherLiteHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for liveweather_lite_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERMAPFRAGMENT: {
          if ("layout/liveweather_map_fragment_0".equals(tag)) {
            return new LiveweatherMapFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for liveweather_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERPROBASEFARMFRAGMENT: {
          if ("layout/liveweather_pro_base_farm_fragment_0".equals(tag)) {
            return new LiveweatherProBaseFarmFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for liveweather_pro_base_farm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERPROBASEFRAGMENT: {
          if ("layout/liveweather_pro_base_fragment_0".equals(tag)) {
            return new LiveweatherProBaseFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for liveweather_pro_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERRAINRANKITEM: {
          if ("layout/liveweather_rain_rank_item_0".equals(tag)) {
            Object viewsWithIds = LiveweatherRainRankItemBindingImpl.sViewsWithIds;
            // Nine bound views are mapped here; the constructor receives the root and bindings[7],
            // while the rest are only type-checked by their casts.
            Object[] bindings = MapperAccess.mapBindings(component, view, 9, null,
                LiveweatherRainRankItemBindingImpl.sViewsWithIds);
            ConstraintLayout boundView5 = (ConstraintLayout) bindings[5];
            FrameLayout boundView8 = (FrameLayout) bindings[8];
            LinearLayout boundView0 = (LinearLayout) bindings[0];
            TextView boundView1 = (TextView) bindings[1];
            TextView boundView2 = (TextView) bindings[2];
            TextView boundView6 = (TextView) bindings[6];
            TextView boundView3 = (TextView) bindings[3];
            TextView boundView4 = (TextView) bindings[4];
            View boundView7 = (View) bindings[7];
            // bindings[7] is the plain View from index 7; it is the only child passed to this
            // constructor besides the root.
            LiveweatherRainRankItemBindingImpl impl = new LiveweatherRainRankItemBindingImpl(component,
                view, boundView0, boundView7);
            impl.mDirtyFlags = -1L;
            view.setTag(null);
            MapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for liveweather_rain_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERRAINSTATITEM: {
          if ("layout/liveweather_rain_stat_item_0".equals(tag)) {
            Object viewsWithIds = LiveweatherRainStatItemBindingImpl.sViewsWithIds;
            // Six bound views, all TextViews except the LinearLayout root at index 0; only the
            // root is passed on.
            Object[] bindings = MapperAccess.mapBindings(component, view, 6, null,
                LiveweatherRainStatItemBindingImpl.sViewsWithIds);
            LinearLayout boundView0 = (LinearLayout) bindings[0];
            TextView boundView1 = (TextView) bindings[1];
            TextView boundView2 = (TextView) bindings[2];
            TextView boundView3 = (TextView) bindings[3];
            TextView boundView4 = (TextView) bindings[4];
            TextView boundView5 = (TextView) bindings[5];
            // Same tail as the other mapped cases: dirty flags, tag cleared, root tag set, full
            // invalidate.
            LiveweatherRainStatItemBindingImpl impl = new LiveweatherRainStatItemBindingImpl(component,
                view, boundView0);
            impl.mDirtyFlags = -1L;
            view.setTag(null);
            MapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for liveweather_rain_stat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERSEARCHRESULTITEM: {
          if ("layout/liveweather_search_result_item_0".equals(tag)) {
            Object viewsWithIds = LiveweatherSearchResultItemBindingImpl.sViewsWithIds;
            // Six bound views; the ConstraintLayout at index 4 and the TextViews are cast for type
            // only, and the root at index 0 is what the constructor takes.
            Object[] bindings = MapperAccess.mapBindings(component, view, 6, null,
                LiveweatherSearchResultItemBindingImpl.sViewsWithIds);
            ConstraintLayout boundView4 = (ConstraintLayout) bindings[4];
            LinearLayout boundView0 = (LinearLayout) bindings[0];
            TextView boundView1 = (TextView) bindings[1];
            TextView boundView5 = (TextView) bindings[5];
            TextView boundView2 = (TextView) bindings[2];
            TextView boundView3 = (TextView) bindings[3];
            LiveweatherSearchResultItemBindingImpl impl = new LiveweatherSearchResultItemBindingImpl(component,
                view, boundView0);
            impl.mDirtyFlags = -1L;
            view.setTag(null);
            MapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for liveweather_search_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERSTATIONELEMENTFRAGMENT: {
          if ("layout/liveweather_station_element_fragment_0".equals(tag)) {
            return new LiveweatherStationElementFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for liveweather_station_element_fragment is invalid. Received: " + tag);
        }
        // The only case whose layout contains an included binding, which changes both the mapping
        // call and the setup order.
        case  LAYOUT_LIVEWEATHERSTATIONFRAGMENT: {
          if ("layout/liveweather_station_fragment_0".equals(tag)) {
            Object includes = LiveweatherStationFragmentBindingImpl.sIncludes;
            // Unlike the other cases, the includes table is passed as well, so slot 1 of the
            // four-element array holds a nested binding rather than a view.
            Object[] bindings = MapperAccess.mapBindings(component, view, 4,
                LiveweatherStationFragmentBindingImpl.sIncludes, LiveweatherStationFragmentBindingImpl.sViewsWithIds);
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            SmartTabLayout boundView2 = (SmartTabLayout) bindings[2];
            // Index 1 is cast to the title binding's type, which is the binding for the title
            // layout handled in its own case below.
            LiveweatherStationTitleBinding titleBinding = (LiveweatherStationTitleBinding) bindings[1];
            SafeViewPager boundView3 = (SafeViewPager) bindings[3];
            LiveweatherStationFragmentBindingImpl impl = new LiveweatherStationFragmentBindingImpl(component,
                view, boundView0, boundView2, titleBinding, boundView3);
            impl.mDirtyFlags = -1L;
            view.setTag(null);
            // The title binding is registered as contained in this binding before the root tag is
            // set and before invalidateAll, so the full rebind also reaches it.
            MapperAccess.setContainedBinding(impl, impl.titleBinding);
            MapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for liveweather_station_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERSTATIONSEARCHRESULTITEM: {
          if ("layout/liveweather_station_search_result_item_0".equals(tag)) {
            Object viewsWithIds = LiveweatherStationSearchResultItemBindingImpl.sViewsWithIds;
            // Five bound views, indices 0 to 4; the constructor again takes only the root at index
            // 0.
            Object[] bindings = MapperAccess.mapBindings(component, view, 5, null,
                LiveweatherStationSearchResultItemBindingImpl.sViewsWithIds);
            LinearLayout boundView0 = (LinearLayout) bindings[0];
            TextView boundView2 = (TextView) bindings[2];
            TextView boundView1 = (TextView) bindings[1];
            TextView boundView4 = (TextView) bindings[4];
            TextView boundView3 = (TextView) bindings[3];
            // The constructor call wraps over two lines, but the arguments are only the component,
            // the view and the root LinearLayout.
            LiveweatherStationSearchResultItemBindingImpl impl = new LiveweatherStationSearchResultItemBindingImpl(component,
                view, boundView0);
            impl.mDirtyFlags = -1L;
            view.setTag(null);
            MapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for liveweather_station_search_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERSTATIONSTAT: {
          if ("layout/liveweather_station_stat_0".equals(tag)) {
            return new LiveweatherStationStatBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for liveweather_station_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERSTATIONTITLE: {
          if ("layout/liveweather_station_title_0".equals(tag)) {
            Object viewsWithIds = LiveweatherStationTitleBindingImpl.sViewsWithIds;
            // Eight bound views are mapped; bindings[2], the ConstraintLayout, is cast but is not
            // passed to the constructor below.
            Object[] bindings = MapperAccess.mapBindings(component, view, 8, null,
                LiveweatherStationTitleBindingImpl.sViewsWithIds);
            ConstraintLayout boundView2 = (ConstraintLayout) bindings[2];
            ImageView boundView3 = (ImageView) bindings[3];
            ImageView boundView7 = (ImageView) bindings[7];
            LinearLayout boundView0 = (LinearLayout) bindings[0];
            LinearLayout boundView4 = (LinearLayout) bindings[4];
            TextView boundView5 = (TextView) bindings[5];
            View boundView1 = (View) bindings[1];
            View boundView6 = (View) bindings[6];
            // Seven views from indices 3, 7, 0, 4, 5, 1 and 6 are passed in that order; this order
            // must match the constructor's parameters.
            LiveweatherStationTitleBindingImpl impl = new LiveweatherStationTitleBindingImpl(component,
                view, boundView3, boundView7, boundView0, boundView4, boundView5, boundView1, boundView6);
            impl.mDirtyFlags = -1L;
            view.setTag(null);
            MapperAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for liveweather_station_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERTHUNDERFRAGMENT: {
          // Built directly from the view and component, with no mapping array.
          if ("layout/liveweather_thunder_fragment_0".equals(tag)) {
            return new LiveweatherThunderFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for liveweather_thunder_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWEATHERTHUNDERITEM: {
          if ("layout/liveweather_thunder_item_0".equals(tag)) {
            // The last case; like the other direct cases it returns the new binding without
            // touching the tag here.
            return new LiveweatherThunderItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for liveweather_thunder_item is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, letting a caller try other
    // mappers.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-for-unknown rule as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; for a known layout with no tag this throws, just as the
      // single-view path does.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several roots, so the method returns null whenever it
    // does not throw.
    return null;
  }

  /**
   * Maps a layout tag string to a resource id, with 0 meaning "unknown".
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the lookup table.
    if (tag == null) {
      return 0;
    }
    // The stored value is cast to Integer; a missing tag gives null, which is turned into 0 below
    // instead of being unboxed.
    Integer tmpVal = (Integer) LayoutLookup.layouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into its name from the external table.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The value is cast to String and returned as stored; when the table has no entry the result
    // passes through without a default.
    String tmpVal = (String) BindingIdLookup.idNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists mappers for other modules, so layouts not in this table can still be bound.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Order of insertion is kept in the returned list: the base adapters mapper first, then the
    // two module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.cynovo.common_base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }
}
