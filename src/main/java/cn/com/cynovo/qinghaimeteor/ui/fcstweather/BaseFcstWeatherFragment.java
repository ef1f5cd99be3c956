/*
 * Shared base for forecast pages that show a row of tabs above a ranked list. initData turns off
 * nested scrolling on the tab list and lets the subclass fill items and install its tab adapter
 * through initTabs. It then creates the rank adapter and a click handler on the forecast text.
 * initListener feeds forecastData into a ForecastListObserver. selectItem keeps the highlighted
 * tab in three fields so the previous tab can be reset when another is chosen.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.ViewModelFactory;
import cn.com.cynovo.qinghaimeteor.adapter.comprehensive.fcstweather.FcstRankAdapter;
import cn.com.cynovo.qinghaimeteor.databinding.FcstweatherPageFragmentBinding;
import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherPageVM;

import app.presenter.ViewClickHandler;

import java.util.ArrayList;

public abstract class BaseFcstWeatherFragment extends LazyFragment<FcstweatherPageFragmentBinding, FcstWeatherPageVM> {

    public FcstRankAdapter rankAdapter;

    /**
     * Tab titles that each subclass appends in initTabs and passes to its tab adapter.
     */
    public final ArrayList items = new ArrayList();

    public ConstraintLayout selectedContainer;

    public TextView selectedLabel;
    public View selectedIndicator;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public int getLayoutId(LayoutInflater inflater) {
        return 2131492961;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        binding.ivRealWeather.setNestedScrollingEnabled(false);

        // Runs before rankAdapter is created, so subclass tab setup must not rely on it.
        initTabs();

        rankAdapter = new FcstRankAdapter(2131492959);

        // mode is compared with 2 here, so it must be set before initData runs for the rank values
        // to be shown.
        if (mode == DEFAULT_FLAG + 2) {
            rankAdapter.setShowValue(true);
        }

        binding.recyclerView.setAdapter(rankAdapter);

        binding.forecastTextView.setOnClickListener(new ViewClickHandler(8, this));
    }

    public abstract void initTabs();

    @Override
    public int getVariableId() {
        return 3;
    }

    @Override
    public boolean interceptBackPressed() {
        return false;
    }

    @Override
    public FcstWeatherPageVM createViewModel() {
        return new ViewModelProvider(this, ViewModelFactory.getInstance(application))
                .get(FcstWeatherPageVM.class);
    }

    @Override
    public void initListener() {
        viewModel.forecastData.observe(this, new ForecastListObserver(this));
    }

    public final void selectItem(View view) {

        // All three fields are null until the first selection, so the first call only highlights
        // and resets nothing.
        if (selectedLabel != null && selectedIndicator != null && selectedContainer != null) {
            selectedLabel.setTextColor(getResources().getColor(2131099952));
            selectedIndicator.setVisibility(View.GONE);
        }

        selectedContainer = (ConstraintLayout) view;
        TextView tvTab = (TextView) view.findViewById(2131297114);
        tvTab.setTextColor(getResources().getColor(2131099950));
        selectedLabel = tvTab;

        View vIndicator = view.findViewById(R.id.vIndicator);
        vIndicator.setVisibility(View.VISIBLE);
        selectedIndicator = vIndicator;
    }

    public int mode;

}
