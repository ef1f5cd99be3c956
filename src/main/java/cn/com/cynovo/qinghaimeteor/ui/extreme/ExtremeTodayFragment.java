/*
 * Shows today's extreme statistics as a list. initData starts the pull-to-refresh spinner and
 * creates a list adapter tagged with the period. initListener connects three view-model streams
 * and the parent ExtremeFragment's liveData stream; each parent event calls getTodayAndExtreme,
 * and a pull calls getToday and getExtreme. Results arrive through todayData and extremeData,
 * which stop the spinner. If there is no parent fragment, no parent events are observed.
 */
package cn.com.cynovo.qinghaimeteor.ui.extreme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.ViewModelFactory;
import cn.com.cynovo.qinghaimeteor.adapter.comprehensive.extreme.ExtremeTodayAdapter;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.extreme.TodayExtreme;
import cn.com.cynovo.qinghaimeteor.databinding.ExtremeTodayFragmentBinding;
import cn.com.cynovo.qinghaimeteor.viewmodel.extreme.ExtremeTodayFragmentVM;

import statistics.DataType;
import statistics.PeriodType;

import java.util.ArrayList;

import app.misc.ToastUtils;

import app.network.TaggedDispatcher;

//  极端统计-本日
public class ExtremeTodayFragment extends LazyFragment<ExtremeTodayFragmentBinding, ExtremeTodayFragmentVM> {

    /**
     * Compared with 0 in both the refresh listener and the parent observer, so both reload paths
     * are always active.
     */
    public static final int DEFAULT_FLAG = 0;

    public ExtremeTodayAdapter adapter;
    public PeriodType period;
    public DataType dataType;

    @Override
    public int getLayoutId(LayoutInflater inflater) {
        return 2131492955;
    }

    @Override
    public boolean interceptBackPressed() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (getArguments() != null) {
            period = (PeriodType) getArguments().getSerializable("period_name");
        }

        // The spinner shows from the start and stays until todayData or extremeData delivers a
        // value.
        binding.swipeRefresh.setRefreshing(true);

        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(2131099704, null));

        if (period == null) {
            // With no "period_name" argument the page defaults to DAY, and the adapter receives
            // that same value below.
            period = PeriodType.DAY;
        }

        adapter = new ExtremeTodayAdapter(R.layout.extreme_today_item);
        adapter.flagName = "";
        adapter.period = period;

        // Taps on a row's ivExtreme view go to a TaggedDispatcher built with 22 and this fragment.
        adapter.addChildClickViewIds(R.id.ivExtreme);
        adapter.e = new TaggedDispatcher(22,this);

        binding.recyclerView.setAdapter(adapter);

        // A pull reloads the station this page last loaded.
        binding.swipeRefresh.setOnRefreshListener(() -> {

            if (DEFAULT_FLAG == 0) {

                viewModel.getToday();
                viewModel.getExtreme();

            }

        });

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initListener() {

        ExtremeFragment parentFragment = ((ExtremeFragment) getParentFragment());

        if (parentFragment != null) {

            // Observed with the parent as lifecycle owner, so delivery follows the parent's
            // lifecycle rather than this page's.
            parentFragment.viewModel.liveData.observe(parentFragment, animEvent -> {

                if (DEFAULT_FLAG == 0) {

                    ((ExtremeTodayFragmentVM) viewModel).getTodayAndExtreme(animEvent);

                }

            });

            parentFragment.viewModel.singleEvent.observe(parentFragment, animEvent -> {

            });
        }

        ((ExtremeTodayFragmentVM) viewModel).historyData.observe(this, resource -> {

            // Each history value fills four rows with the same object, and a null value still
            // produces four null rows.
            ArrayList<TodayExtreme> extremes = new ArrayList<>();

            extremes.add((TodayExtreme) resource);
            extremes.add((TodayExtreme) resource);
            extremes.add((TodayExtreme) resource);
            extremes.add((TodayExtreme) resource);

            adapter.setList(extremes);

        });

        ((ExtremeTodayFragmentVM) viewModel).todayData.observe(this, resource -> {

            binding.swipeRefresh.setRefreshing(false);

            if (resource != null) {

                // Once a non-null result arrives, pull-to-refresh is switched off, so later
                // reloads come only from parent events.
                binding.swipeRefresh.setEnabled(false);

            }
        });

        ((ExtremeTodayFragmentVM) viewModel).extremeData.observe(this,resource -> {

            binding.swipeRefresh.setRefreshing(false);

            if (resource!= null) {

                binding.swipeRefresh.setEnabled(false);

                // The list gets four rows, all holding the one extreme result.
                ArrayList<TodayExtreme> extremes = new ArrayList<>();

                for (int i = 0; i < 4; i++) {
                    extremes.add((TodayExtreme) resource);
                }

                adapter.setList(extremes);
            } else {
                // A null result leaves the list as it was and shows a short failure toast.
                ToastUtils.show(Toast.LENGTH_SHORT,"加载失败");
            }

        });

    }

    @Override
    public ExtremeTodayFragmentVM createViewModel() {
        return new ViewModelProvider(this, ViewModelFactory.getInstance(application)).get(ExtremeTodayFragmentVM.class);
    }

}
