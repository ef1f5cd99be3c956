/*
 * Routes androidx lifecycle Observer change notifications to one of several fragments, choosing
 * the handler by the index fixed at construction. Each branch casts the stored fragment, so the
 * fragment passed in must be the type its index expects. Index 6 restarts a login countdown. Index
 * 8 mirrors a Boolean into a pull-to-refresh spinner. Any other index fills an area picker from a
 * received area object and requests data for its first area.
 */
package app.trend;

import alnotix.AlnoTixClickListener;
import androidx.lifecycle.Observer;
import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixArea;
import cn.com.cynovo.qinghaimeteor.databinding.ExtremeTodayFragmentBinding;
import cn.com.cynovo.qinghaimeteor.databinding.AlnotixFragmentPageOneBinding;
import cn.com.cynovo.qinghaimeteor.login.LoginVerifyFragment;
import cn.com.cynovo.qinghaimeteor.ui.extreme.ExtremeTodayFragment;
import cn.com.cynovo.qinghaimeteor.ui.alnotix.AlnoTixPageOneFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.alnotix.AlnoTixPageFragmentVM;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TrendObserver implements Observer {
    /**
     * Fixed per instance. Only 6 and 8 have their own branch, and every other value takes the
     * default path.
     */
    public final int index;
    public final BaseFragment fragment;

    public TrendObserver(BaseFragment baseFragment, int i) {
        this.index = i;
        this.fragment = baseFragment;
    }

    // The index selects which fragment this observer was created for.
    @Override
    public final void onChanged(Object obj) {
        int i = 0;
        switch (this.index) {
            case 6:
                LoginVerifyFragment loginVerifyFragment = (LoginVerifyFragment) this.fragment;
                int i14 = LoginVerifyFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loginVerifyFragment, "this$0");
                // The emitted value is ignored, so any emission restarts the countdown at 120.
                loginVerifyFragment.startCountdown(120);
                return;
            case 8:
                ExtremeTodayFragment extremeTodayFragment = (ExtremeTodayFragment) this.fragment;
                Boolean bool2 = (Boolean) obj;
                int i16 = ExtremeTodayFragment.DEFAULT_FLAG;
                ((ExtremeTodayFragmentBinding) extremeTodayFragment.binding).swipeRefresh.setRefreshing(bool2.booleanValue());
                return;
            default:
                AlnoTixPageOneFragment alnoTixPageOneFragment = (AlnoTixPageOneFragment) this.fragment;
                AlnoTixArea alnoTixArea = (AlnoTixArea) obj;
                int i17 = AlnoTixPageOneFragment.PAGE_INDEX;
                alnoTixPageOneFragment.getClass();
                List<AlnoTixArea.DutyBean> duty = alnoTixArea.getDuty();
                // The list is stored even when it is null or empty, so the fragment always holds
                // the latest duty list, but nothing below runs in that case.
                alnoTixPageOneFragment.optionList = duty;
                if (duty == null || duty.isEmpty()) {
                    return;
                }
                ArrayList arrayList17 = alnoTixPageOneFragment.pendingOptions;
                List list = alnoTixPageOneFragment.optionList;
                Iterator it5 = list.iterator();
                while (it5.hasNext()) {
                    // Names are appended rather than replacing the list, so pendingOptions keeps
                    // whatever it already held.
                    arrayList17.add(((AlnoTixArea.DutyBean) it5.next()).getAREANAME());
                }
                // Each of the three layouts gets a listener tagged 0, 1 or 2. The first text shows
                // element 0 of pendingOptions, and data loads for the first duty's area code. For
                // example, duties [A, B] arriving while the list is empty show A's name and load
                // A.
                alnoTixPageOneFragment.getResources().getStringArray(R.array.hours);
                ((AlnotixFragmentPageOneBinding) alnoTixPageOneFragment.binding).firstLayout.setOnClickListener(new AlnoTixClickListener(alnoTixPageOneFragment, 0));
                ((AlnotixFragmentPageOneBinding) alnoTixPageOneFragment.binding).secondLayout.setOnClickListener(new AlnoTixClickListener(alnoTixPageOneFragment, 1));
                ((AlnotixFragmentPageOneBinding) alnoTixPageOneFragment.binding).thirdLayout.setOnClickListener(new AlnoTixClickListener(alnoTixPageOneFragment, 2));
                ((AlnotixFragmentPageOneBinding) alnoTixPageOneFragment.binding).firstTextView.setText((CharSequence) arrayList17.get(0));
                ((AlnoTixPageFragmentVM) alnoTixPageOneFragment.viewModel).loadAlnoTixInfo(((AlnoTixArea.DutyBean) alnoTixPageOneFragment.optionList.get(0)).getAREACODE());
                return;
        }
    }
}
