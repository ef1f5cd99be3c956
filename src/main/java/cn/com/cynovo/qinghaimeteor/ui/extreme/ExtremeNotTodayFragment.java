/*
 * Shows a lazily loaded page of extreme statistics for a period other than today. It reads the
 * period from its arguments, falls back to a week, and gets its view model from the shared
 * factory. It registers no listeners and binds no layout variable.
 */
package cn.com.cynovo.qinghaimeteor.ui.extreme;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.qinghaimeteor.ViewModelFactory;
import cn.com.cynovo.qinghaimeteor.databinding.ExtremeNotTodayFragmentBinding;
import cn.com.cynovo.qinghaimeteor.viewmodel.extreme.ExtremeNotTodayFragmentVM;

import statistics.PeriodType;

//  极端统计-统计子页（非本日）

public class ExtremeNotTodayFragment extends LazyFragment<ExtremeNotTodayFragmentBinding, ExtremeNotTodayFragmentVM> {

    /**
     * Set in initData and never null afterwards: a missing bundle and a missing or null
     * "period_name" entry both end in WEEK.
     */
    public PeriodType period;

    @Override
    public int getLayoutId(LayoutInflater inflater) {
        return 2131492953;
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

        if (period == null) {
            period = PeriodType.WEEK;
        }
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initListener() {
    }

    @Override
    public ExtremeNotTodayFragmentVM createViewModel() {
        // The view model is scoped to this fragment, so each page instance gets its own.
        return new ViewModelProvider(this, ViewModelFactory.getInstance(application)).get(ExtremeNotTodayFragmentVM.class);
    }
}
