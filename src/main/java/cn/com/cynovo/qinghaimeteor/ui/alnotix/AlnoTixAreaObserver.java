package cn.com.cynovo.qinghaimeteor.ui.alnotix;

import alnotix.AlnoTixClickListener;
import androidx.lifecycle.Observer;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixArea;
import cn.com.cynovo.qinghaimeteor.databinding.AlnotixFragmentPageOneBinding;
import cn.com.cynovo.qinghaimeteor.viewmodel.alnotix.AlnoTixPageFragmentVM;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Duty areas of the alnotix page one (case 10 of the merged app.trend.TrendObserver). */
public final class AlnoTixAreaObserver implements Observer {
    public final AlnoTixPageOneFragment fragment;

    public AlnoTixAreaObserver(AlnoTixPageOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
                AlnoTixPageOneFragment alnoTixPageOneFragment = this.fragment;
                AlnoTixArea alnoTixArea = (AlnoTixArea) obj;
                int i17 = AlnoTixPageOneFragment.PAGE_INDEX;
                alnoTixPageOneFragment.getClass();
                List<AlnoTixArea.DutyBean> duty = alnoTixArea.getDuty();
                // optionList is stored even when null or empty, so later readers of it must handle
                // both.
                alnoTixPageOneFragment.optionList = duty;
                if (duty == null || duty.isEmpty()) {
                    return;
                }
                // Area names are appended to the existing pendingOptions list without clearing it
                // first, so repeated emissions accumulate names.
                ArrayList arrayList17 = alnoTixPageOneFragment.pendingOptions;
                List list = alnoTixPageOneFragment.optionList;
                Iterator it5 = list.iterator();
                while (it5.hasNext()) {
                    arrayList17.add(((AlnoTixArea.DutyBean) it5.next()).getAREANAME());
                }
                alnoTixPageOneFragment.getResources().getStringArray(R.array.hours);
                ((AlnotixFragmentPageOneBinding) alnoTixPageOneFragment.binding).firstSelector.setOnClickListener(new AlnoTixClickListener(alnoTixPageOneFragment, 0));
                ((AlnotixFragmentPageOneBinding) alnoTixPageOneFragment.binding).secondSelector.setOnClickListener(new AlnoTixClickListener(alnoTixPageOneFragment, 1));
                ((AlnotixFragmentPageOneBinding) alnoTixPageOneFragment.binding).thirdSelector.setOnClickListener(new AlnoTixClickListener(alnoTixPageOneFragment, 2));
                ((AlnotixFragmentPageOneBinding) alnoTixPageOneFragment.binding).tvAreaName.setText((CharSequence) arrayList17.get(0));
                ((AlnoTixPageFragmentVM) alnoTixPageOneFragment.viewModel).loadAlnoTixInfo(((AlnoTixArea.DutyBean) alnoTixPageOneFragment.optionList.get(0)).getAREACODE());
                return;
    }
}
