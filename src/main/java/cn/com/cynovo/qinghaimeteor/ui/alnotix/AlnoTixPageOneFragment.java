/*
 * A lazily loaded pager page that plays images for X-band radar products. initData creates the
 * image player and requests the station list. The answers come back into the view model's
 * LiveData, and initListener subscribes to that LiveData through mode-numbered observers.
 * requestRadarImage records a product code and asks for its images over the four hours up to now.
 * createOptionsPanel drops a grid of options below an anchor view. onAreaSelected and onPause
 * pause playback.
 */
package cn.com.cynovo.qinghaimeteor.ui.alnotix;

import app.trend.TrendObserver;
import app.coroutine2.TimeFormatter;
import app.misc.AppUtils;
import screen.ScreenUtils;
import alnotix.AlnoTixListObserver;
import alnotix.AlnoTixClickListener;
import alnotix.AlnoTixStateObserver;
import weather.alnotix.AlnoTixObserver;

import androidx.constraintlayout.core.parser.a_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.ViewModelFactory;
import cn.com.cynovo.qinghaimeteor.adapter.comprehensive.alnotix.OptionsAdapter;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixArea;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.databinding.AlnotixFragmentPageOneBinding;
import cn.com.cynovo.qinghaimeteor.databinding.AlnotixTypePanelBinding;
import cn.com.cynovo.qinghaimeteor.helper.ImagePlayControl;
import cn.com.cynovo.qinghaimeteor.ui.radar.lite.RadarFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.alnotix.AlnoTixPageFragmentVM;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AlnoTixPageOneFragment extends LazyFragment<AlnotixFragmentPageOneBinding, AlnoTixPageFragmentVM> {

    public final ArrayList<String> pendingOptions = new ArrayList<>();
    public List<AlnoTixArea.DutyBean> optionList;
    public ArrayList selectedItems;
    public PopupWindow optionsPopup;
    public static final int PAGE_INDEX = 0;

    public ImagePlayControl helper;
    /** Code of the product whose images were last requested (reloaded on refresh). */
    public String imageCode;

    /**
     * Static and takes the fragment explicitly. Storing imageCode first lets a refresh replay the
     * same request. The request code is the given value with "RAD_" in front, so "X1" becomes
     * "RAD_X1".
     */
    public static void requestRadarImage(AlnoTixPageOneFragment fr, String j) {
        fr.imageCode = j;
        String code = "RAD_" + j;
        AlnoTixPageFragmentVM vm = fr.viewModel;
        // 起始时间为4小时前
        String startTime = TimeFormatter.format(System.currentTimeMillis() - 14400000L);
        // The base view model's model field is cast to MainRepository before its request methods
        // are used.
        MainRepository repository = (MainRepository) vm.model;
        String endTime = TimeFormatter.now();
        // The query is built in this order: the fixed service text, the code, the start time, then
        // the end time and fixed trailing parameters. The result goes to AlnoTixObserver in mode 2
        // on the main thread.
        repository.getAlnoTixImageInfo(a_2.p("http://203.0.113.20:50001/Weather/RAD?projectname=QingHaiMeteor-android&calltype=4&iquery=RAD.GetRadarDataByCode|1|String;",
                code, "|Int32;60|DateTime;", startTime, "|DateTime;").append(endTime).append("|Int32;-1|Int32;-1").toString())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AlnoTixObserver(vm, vm, 2));
    }

    @Override
    public final int getLayoutId(LayoutInflater inflater) {
        return R.layout.alnotix_fragment_page_one;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // The player is created here, so any use of helper before initData sees null; the later
        // methods check for that.
        helper = new ImagePlayControl(binding.layoutImgPlay, activity, this);
        helper.bindListeners();
        loadRadarAreas();
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final AlnoTixPageFragmentVM createViewModel() {
        // The provider is scoped to this fragment, so each page instance gets its own
        // AlnoTixPageFragmentVM from the application-wide factory.
        ViewModelProvider provider = new ViewModelProvider(
                this,
                ViewModelFactory.getInstance(application)
        );
        return provider.get(AlnoTixPageFragmentVM.class);
    }

    @Override
    public final void initListener() {
        Fragment f = getParentFragment();
        // Page changes are only observed when the parent is an AlnoTixFragment, so other hosts get
        // no tab-switch callbacks.
        if (f instanceof AlnoTixFragment) {
            RadarFragment frag = (AlnoTixFragment) f;
            frag.pageChangeEvent.observe(this, new AlnoTixShareFramesObserver(this, frag));
        }
        // Three of these observers share the AlnoTixStateObserver class and differ only in mode: 0
        // for refresh events, 1 for options, 2 for titles.
        viewModel.refreshEvent.observeEvent(this, new AlnoTixStateObserver(this, 0));
        viewModel.contentsData.observe(this, new TrendObserver(this, 10));
        viewModel.optionsData.observe(this, new AlnoTixStateObserver(this, 1));
        viewModel.titlesData.observe(this, new AlnoTixStateObserver(this, 2));
        viewModel.selectedData.observe(this, new AlnoTixListObserver());
    }

    @Override
    public final boolean interceptBackPressed() {
        // Returns false, so this page never claims a back press.
        return false;
    }

    /**
     * Returns the adapter empty, so the caller must fill it. The popup is shown as soon as this
     * method runs.
     */
    public final OptionsAdapter createOptionsPanel(LinearLayout anchor) {
        AlnotixTypePanelBinding panelBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.alnotix_type_panel, null, false);
        DisplayMetrics metrics = AppUtils.getDisplayMetrics(activity);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);

        // location[1] is the anchor's top edge in the window. Example: if heightPixels is 2000 and
        // the anchor's top is at 300, the frame is 1700 px tall.
        int height = panelBinding.frameLayout.getLayoutParams().height = (int) (metrics.heightPixels - location[1]);
        RecyclerView recyclerView = panelBinding.recyclerView;
        // The list is kept 100 dp shorter than the frame. In the example above that is 1700 px
        // minus dp(100).
        recyclerView.getLayoutParams().height = height - ScreenUtils.dp(100.0f);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The true makes the popup
        // focusable, so a touch outside it dismisses it.
        optionsPopup = new PopupWindow(panelBinding.getRoot(), -1, -2, true);
        optionsPopup.showAsDropDown(anchor);
        AlnoTixClickListener listener = new AlnoTixClickListener(this, 3);
        // A tap on the frame around the list goes to AlnoTixClickListener in mode 3.
        panelBinding.frameLayout.setOnClickListener(listener);
        OptionsAdapter adapter = new OptionsAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        // A tap on an option item goes to OptionClickListener instead of the frame's listener.
        adapter.rootNode.listener = new OptionClickListener(this);
        return adapter;
    }

    public final void loadRadarAreas() {
        AlnoTixPageFragmentVM vm = viewModel;
        // The loading state is shown before the request is sent. The station list then arrives in
        // AlnoTixObserver mode 0 on the main thread.
        vm.showLoading();
        ((MainRepository) vm.model)
                .getAlnoTixAreas("http://203.0.113.20:50001/Weather/RAD?projectname=QingHaiMeteor-android&calltype=&iquery=RAD.GetRadXBandList|1|")
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AlnoTixObserver(vm, vm, 0));
    }

    /** A new station was picked: its product tree is loading, the old images stop. */
    public final void onAreaSelected() {
        viewModel.showLoading();
        // helper is null until initData has run.
        if (helper != null) {
            helper.pause();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback stops whenever the page leaves the foreground.
        if (helper != null) {
            helper.pause();
        }
    }

}
