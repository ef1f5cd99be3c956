/*
 * Handles clicks for several screens through one listener, choosing behaviour by mode and casting
 * target to the type that mode expects. Mode 1 forwards to a preview image's own listener, mode 2
 * toggles traffic map layers and loads their data, and mode 3 selects a warning summary cell and
 * refilters the warnings fragment. Mode 5 switches the extra tile layer on the impending-weather
 * map, and mode 6 handles the search view's buttons; modes without a case do nothing. The
 * two-argument constructor sets target; with the one-argument constructor it stays null until
 * assigned.
 */
package app.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutine2.TimeFormatter;
import util.Logger2;
import cn.com.cynovo.qinghaimeteor.viewmodel.traffic.SpeckleInfoObserver;
import app.share.AppStatistics;

import cn.com.cynovo.common_base.ImageShowActivity;
import cn.com.cynovo.common_base.base.BaseModel;
import cn.com.cynovo.common_base.widget.MarqueeView;
import cn.com.cynovo.common_base.widget.PreviewImageView;
import cn.com.cynovo.qinghaimeteor.adapter.warn.CurrWarnSumAdapter;
import cn.com.cynovo.qinghaimeteor.adapter.warn.CurrWarnTypeAdapter;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnSum;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnUXStates;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.databinding.ImpendingDialogLayerBinding;
import cn.com.cynovo.qinghaimeteor.databinding.WarninfoFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.ImgFragment;
import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.WarnsInfoFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.traffic.TrafficFragmentVM;
import cn.com.cynovo.qinghaimeteor.widget.MaterialSearchView;

import com.amap.api.maps.model.TileOverlay;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;


import kotlin.jvm.internal.Intrinsics;

import traffic.radar.RadarLoadConsumer;
import traffic.radar.TrafficLayer;


import screen.ScreenUtils;

import warn.ui.WarnFragmentHolder;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Must match the type the current mode casts to, or onClick throws ClassCastException.
     */
    public Object target;
    public int mode;

    public ViewClickHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                MarqueeView marqueeView = (MarqueeView)this.target;
                marqueeView.getClass();
                return;
            }

            case 1: {
                View.OnClickListener onClickListener = ((PreviewImageView)this.target).clickListener;
                // With no registered listener, the click is dropped.
                if(onClickListener == null) return;
                onClickListener.onClick(v);
                return;
            }

            case 2: {
                TrafficFragmentVM trafficFragmentVM = (TrafficFragmentVM)this.target;
                trafficFragmentVM.getClass();
                Intrinsics.checkNotNullParameter(v, "v");
                // Buttons are told apart by view id; an id that matches no case does nothing.
                switch (v.getId()) {
                    case 2131296756: {
                        TrafficLayer layer = TrafficLayer.SPECKLE;
                        // The layer's LiveData is read after toggleLayer, and data is fetched only
                        // when it then holds true; null or false skips the load.
                        trafficFragmentVM.toggleLayer(layer);
                        LiveData enabled = layer.liveData;
                        if(enabled.getValue() == null) break;
                        Object object = enabled.getValue();
                        Intrinsics.checkNotNull(object);
                        if(!((Boolean)object).booleanValue()) break;
                        trafficFragmentVM.showLoading();
                        BaseModel model = trafficFragmentVM.model;
                        // model must be non-null and a MainRepository; the speckle result is
                        // observed on the main thread by SpeckleInfoObserver.
                        Intrinsics.checkNotNull(model);
                        ((MainRepository)model).getSpeckleInfo("http://203.0.113.20:50001/Services.aspx?service=RAD&user=USERNAME&pass=PASSWORD&projectname=QingHaiMeteor-android&calltype=4&iquery=RAD.GetDataListByTypeCode|1|String;SC_ZDZ_RSC_TP4|Int32;1|Int32;-1|Int32;-1")
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SpeckleInfoObserver(trafficFragmentVM));
                        break;
                    }

                    case 2131296755: {
                        // Records that the radar button was the last one handled.
                        trafficFragmentVM.checkedId = 2131296755;
                        TrafficLayer layer = TrafficLayer.RADAR;
                        trafficFragmentVM.toggleLayer(layer);
                        LiveData enabled = layer.liveData;
                        if(enabled.getValue() == null) break;
                        Object object = enabled.getValue();
                        Intrinsics.checkNotNull(object);
                        if(!((Boolean)object).booleanValue()) break;
                        trafficFragmentVM.showLoading();
                        BaseModel model = trafficFragmentVM.model;
                        Intrinsics.checkNotNull(model);
                        // Requests radar data with a fixed product code, the current date-time and
                        // the fixed argument 20. The first consumer receives results and the
                        // second receives errors. The Disposable is kept by the view model so it
                        // can be disposed with it.
                        Disposable disposable = ((MainRepository)model)
                                .getRadar("PUP_RADDATA2_P", TimeFormatter.currentDateTime(), 20)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RadarLoadConsumer(trafficFragmentVM, 0), new RadarLoadConsumer(trafficFragmentVM, 1));
                        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
                        trafficFragmentVM.addDisposable(disposable);
                        break;
                    }

                    case 2131296724: {
                        trafficFragmentVM.toggleLayer(TrafficLayer.LAYER);
                        break;
                    }

                    case 2131296760: {
                        trafficFragmentVM.toggleLayer(TrafficLayer.ROAD);
                        // The road toggle also inverts the legend flag, which must already hold a
                        // Boolean, or the null check throws.
                        ObservableField showRoad = trafficFragmentVM.legendField;
                        Object object = showRoad.get();
                        Intrinsics.checkNotNull(object);
                        showRoad.set(!((Boolean)object).booleanValue());
                        break;
                    }
                }
                return;
            }

            case 3: {
                CurrWarnSumAdapter currWarnSumAdapter = (CurrWarnSumAdapter)this.target;
                if(currWarnSumAdapter.listener == null) return;
                // Each cell's tag holds its row index as an Integer, which is used to read that
                // row's warning type.
                String type = ((WarnSum)currWarnSumAdapter.items.get(((Integer)v.getTag()).intValue())).type;
                String level = "";
                // The clicked cell's id picks the level name; an id that matches no case leaves
                // the level empty.
                switch (v.getId()) {
                    case 2131297346: {
                        level = "黄色";
                        break;
                    }

                    case 2131297341: {
                        level = "红色";
                        break;
                    }

                    case 2131297340: {
                        level = "橙色";
                        break;
                    }

                    case 2131297337: {
                        level = "蓝色";
                    }
                }
                // Selection toggles: tapping the selected cell again clears the highlight, type
                // and level, so the list is unfiltered; tapping another cell moves the highlight
                // there.
                if(currWarnSumAdapter.selectedView != null) {
                    boolean sameView = currWarnSumAdapter.selectedView.equals(v);
                    if(!sameView) {
                        currWarnSumAdapter.selectedView.setBackgroundResource(2131231464);
                        v.setBackgroundResource(2131231465);
                        currWarnSumAdapter.selectedView = v;
                    } else {
                        currWarnSumAdapter.selectedView.setBackgroundResource(2131231464);
                        currWarnSumAdapter.selectedView = null;
                        level = "";
                        type = "";
                    }
                } else {
                    v.setBackgroundResource(2131231465);
                    currWarnSumAdapter.selectedView = v;
                }
                // The listener must be a WarnFragmentHolder; its fragment receives the new filter.
                WarnsInfoFragment fragment = ((WarnFragmentHolder)currWarnSumAdapter.listener).fragment;
                WarnUXStates uxStates = fragment.uxStates;
                uxStates.type = type;
                uxStates.level = level;
                // Area fields are cleared so that the summary filter replaces any region filter,
                // and isShowAll is set before updateFilterUi reads the states.
                uxStates.prov = "";
                uxStates.city = "";
                uxStates.county = "";
                uxStates.areaCode = "";
                uxStates.isShowAll = true;
                fragment.updateFilterUi(uxStates);
                WarnUXStates currentStates = fragment.uxStates;
                WarnUXStates.Range range = currentStates.range;
                // Polygons are redrawn only for the two live ranges; other ranges stop after the
                // filter update.
                if(range != WarnUXStates.Range.LIVE && range != WarnUXStates.Range.LIVE_NATIONWIDE) return;
                Logger2.log(((WarnsInfoFragmentVM)fragment.viewModel).everyTypeAreaMap.toString());
                // With no type, every area is drawn by its level; with a type, drawing is limited
                // to that type's areas.
                if(currentStates.type.isEmpty()) {
                    WarnsInfoFragment.drawPolygons(fragment, fragment.boundary, (Map)((WarnsInfoFragmentVM)fragment.viewModel).areaLevelMap.getValue(), fragment.polygonMap);
                } else {
                    WarnsInfoFragment.applyPolygons(fragment, currentStates, ((WarnsInfoFragmentVM)fragment.viewModel).everyTypeAreaMap);
                }
                RecyclerView.LayoutManager layoutManager = ((WarninfoFragmentBinding)fragment.binding).recyclerView2.getLayoutManager();
                if(layoutManager == null) return;
                // An empty type is mapped to a fixed label so that indexOf can find a tab for the
                // cleared filter.
                if(type.isEmpty()) {
                    type = "综合";
                }
                CurrWarnTypeAdapter typeAdapter = fragment.typeAdapter;
                // The previous tab's icon is reset first, using the type stored in its tag, even
                // when the new tab turns out not to be on screen.
                Bitmap bitmap = typeAdapter.getIconBitmap((String)typeAdapter.selectedIcon.getTag(), false);
                typeAdapter.selectedIcon.setImageBitmap(bitmap);
                typeAdapter.selectedText.setTextColor(Color.parseColor("#323232"));
                View itemView = layoutManager.findViewByPosition(typeAdapter.types.indexOf(type));
                // findViewByPosition gives null for a tab that is not laid out, and then no tab is
                // highlighted.
                if(itemView == null) return;
                Bitmap selectedBitmap = typeAdapter.getIconBitmap(type, true);
                ImageView iconView = (ImageView)itemView.findViewById(2131297429);
                TextView textView = (TextView)itemView.findViewById(2131297114);
                iconView.setImageBitmap(selectedBitmap);
                // The tag stores the type so that the next selection can rebuild this icon in its
                // unselected state.
                iconView.setTag(type);
                textView.setTextColor(Color.parseColor("#87aefe"));
                // These references make this the tab that gets reset on the next selection.
                typeAdapter.selectedIcon = iconView;
                typeAdapter.selectedText = textView;
                return;
            }

            case 5: {
                Intrinsics.checkNotNullParameter(v, "v");
                // Only the round layer images respond; other views are ignored.
                if(!(v instanceof RoundedImageView)) return;
                TileOverlay tileOverlay = ((ImpendingFragment)this.target).extraOverlay;
                if(tileOverlay != null) {
                    // The current extra tile overlay is removed before any new one is added, so a
                    // tap replaces overlays instead of stacking them.
                    tileOverlay.remove();
                }
                ImpendingDialogLayerBinding impendingDialogLayerBinding = ((ImpendingFragment)this.target).layerBinding;
                View view = impendingDialogLayerBinding != null ? impendingDialogLayerBinding.lanhuiImage : null;
                if(view != null) {
                    // Each image's tag records whether it was selected before this tap, taken from
                    // the shared ScreenUtils flags before they are cleared.
                    view.setTag(Boolean.valueOf(ScreenUtils.lanhuiSelected));
                }
                impendingDialogLayerBinding = ((ImpendingFragment)this.target).layerBinding;
                View view2 = impendingDialogLayerBinding != null ? impendingDialogLayerBinding.xingzhengImage : null;
                if(view2 != null) {
                    view2.setTag(Boolean.valueOf(ScreenUtils.xingzhengSelected));
                }
                impendingDialogLayerBinding = ((ImpendingFragment)this.target).layerBinding;
                View view3 = impendingDialogLayerBinding != null ? impendingDialogLayerBinding.dixingImage : null;
                if(view3 != null) {
                    view3.setTag(Boolean.valueOf(ScreenUtils.dixingSelected));
                }
                int selectedColor = Color.parseColor("#fd944f");
                int normalColor = Color.parseColor("#acacac");
                // All flags and borders are reset, and then only the tapped image is marked;
                // tapping the selected image again selects it again instead of clearing it.
                ScreenUtils.lanhuiSelected = false;
                ScreenUtils.xingzhengSelected = false;
                ScreenUtils.dixingSelected = false;
                ImpendingFragment fragment = (ImpendingFragment)this.target;
                ImpendingDialogLayerBinding layerBinding = fragment.layerBinding;
                if(layerBinding == null) return;
                RoundedImageView lanhuiImage = layerBinding.lanhuiImage;
                lanhuiImage.setBorderColor(normalColor);
                RoundedImageView xingzhengImage = layerBinding.xingzhengImage;
                xingzhengImage.setBorderColor(normalColor);
                RoundedImageView dixingImage = layerBinding.dixingImage;
                dixingImage.setBorderColor(normalColor);
                // Logs the tapped image's tag, which still holds its previous selected state,
                // before it is set to TRUE.
                Logger2.logValue(v.getTag(), "瓦片图选项", 2);
                ((RoundedImageView)v).setBorderColor(selectedColor);
                v.setTag(Boolean.TRUE);
                // Each match logs a statistics event, sets its flag and adds its boundary tile
                // layer; the returned overlay is kept so that the next tap can remove it.
                if(Intrinsics.areEqual(v, lanhuiImage)) {
                    AppStatistics appStatistics = AppStatistics.INSTANCE;
                    Activity activity = fragment.activity;
                    Intrinsics.checkNotNullExpressionValue(activity, "access$getMActivity$p$s1209929539(...)");
                    appStatistics.onEvent(activity, "impending_layer_lanhui_tile");
                    ScreenUtils.lanhuiSelected = true;
                    fragment.extraOverlay = fragment.addBoundaryTiles(fragment.nameUrl, 0.0f);
                    return;
                }
                if(Intrinsics.areEqual(v, xingzhengImage)) {
                    AppStatistics appStatistics = AppStatistics.INSTANCE;
                    Activity activity = fragment.activity;
                    Intrinsics.checkNotNullExpressionValue(activity, "access$getMActivity$p$s1209929539(...)");
                    appStatistics.onEvent(activity, "impending_layer_xingzheng_tile");
                    ScreenUtils.xingzhengSelected = true;
                    fragment.extraOverlay = fragment.addBoundaryTiles(fragment.adminUrl, 0.0f);
                    return;
                }
                if(!Intrinsics.areEqual(v, dixingImage)) return;
                AppStatistics appStatistics = AppStatistics.INSTANCE;
                Activity activity = fragment.activity;
                Intrinsics.checkNotNullExpressionValue(activity, "access$getMActivity$p$s1209929539(...)");
                appStatistics.onEvent(activity, "impending_layer_dixing_tile");
                ScreenUtils.dixingSelected = true;
                fragment.extraOverlay = fragment.addBoundaryTiles(fragment.terrainUrl, 0.0f);
                return;
            }

            case 6: {
                MaterialSearchView materialSearchView = (MaterialSearchView)this.target;
                // Buttons are compared by identity: back closes the search, clear empties the
                // text, and a tap on the text field shows suggestions.
                if(v == materialSearchView.backButton) {
                    materialSearchView.closeSearch();
                    return;
                }
                if(v == materialSearchView.clearButton) {
                    materialSearchView.searchTextView.setText(null);
                    return;
                }
                if(v != materialSearchView.searchTextView) return;
                materialSearchView.showSuggestions();
                return;
            }


        }
    }

    /**
     * Binds the target up front, so onClick can cast it on the first tap.
     */
    public ViewClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
