/*
 * A lazily loaded pager page that plays the national radar mosaic. initData prepares the image
 * player with a placeholder and a title, turns on the pull-to-refresh spinner, and starts the
 * first load. Pulling to refresh repeats the same load. Results come back through radarData and
 * refreshEvent. When the parent is a RadarFragment, its page-change event is observed too. Pausing
 * the fragment pauses playback.
 */
package cn.com.cynovo.qinghaimeteor.ui.radar.pro;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import radarpro.RadarObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.ViewModelFactory;
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentPageOneBinding;
import cn.com.cynovo.qinghaimeteor.helper.ImagePlayControl;
import cn.com.cynovo.qinghaimeteor.viewmodel.radar.RadarPageFragmentVM;

public class RadarPageThreeFragment extends LazyFragment<RadarFragmentPageOneBinding, RadarPageFragmentVM> {

    public static final int PAGE_INDEX = 0;

    public ImagePlayControl helper;
    /**
     * This is the first argument of every loadRadar call this page makes.
     */
    public final int pageHeight = 24;

    @Override
    public final int getLayoutId(LayoutInflater inflater) {
        return R.layout.radar_fragment_page_one;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        helper = new ImagePlayControl(binding.imgPlayLayout, activity, this);
        helper.bindListeners();
        helper.showPlaceholder();
        binding.imgPlayLayout.gifTitle.setText("全国雷达拼图");

        // The spinner is turned on before the first load, so the page shows progress even before
        // the user pulls.
        binding.swipeRefresh.setRefreshing(true);
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.Chart, null));
        // The method reference makes a pull send exactly the same request as the first load.
        binding.swipeRefresh.setOnRefreshListener(this::loadRadarData);
        loadRadarData();
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final RadarPageFragmentVM createViewModel() {
        ViewModelProvider provider = new ViewModelProvider(this, ViewModelFactory.getInstance(application));
        return provider.get(RadarPageFragmentVM.class);
    }

    @Override
    public final void initListener() {
        Fragment f = getParentFragment();
        // Any other parent gives this page no page-change callbacks.
        if (f instanceof RadarFragment) {
            RadarFragment frag = (RadarFragment) f;
            frag.pageChangeEvent.observe(this, new PageThreeShareFramesObserver(this, frag));
        }
        // Both observers use RadarObserver: mode 0 handles refresh events and mode 1 handles radar
        // data.
        viewModel.refreshEvent.observeEvent(this, new RadarObserver(this, 0));
        viewModel.radarData.observe(this, new RadarObserver(this, 1));
    }

    @Override
    public final boolean interceptBackPressed() {
        return false;
    }

    public final void loadRadarData() {
        // The second argument is always an empty string here.
        viewModel.loadRadar(pageHeight, "");
    }

    @Override
    public final void onPause() {
        super.onPause();
        // helper is null until initData has run.
        if (helper != null) {
            helper.pause();
        }
    }

}
