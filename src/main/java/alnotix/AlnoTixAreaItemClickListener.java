/*
 * Handles a row tap in the station popup that AlnoTixClickListener opens. It shows the chosen
 * label in the fragment's first text view, closes the popup, notifies the fragment, and asks the
 * view model to load data for the chosen station's area code.
 */
package alnotix;

import android.view.View;
import android.widget.AdapterView;

import cn.com.cynovo.common_base.widget.SimpleListPopWindow;
import cn.com.cynovo.qinghaimeteor.ui.alnotix.AlnoTixPageOneFragment;

/**
 * 综合雷达：雷达站选择框子项点击监听器
 */
public final class AlnoTixAreaItemClickListener implements AdapterView.OnItemClickListener
{
    public final AlnoTixPageOneFragment fragment;
    public final SimpleListPopWindow popWindow;

    public AlnoTixAreaItemClickListener(AlnoTixPageOneFragment fragment, SimpleListPopWindow popWindow)
    {
        this.fragment = fragment;
        this.popWindow = popWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        int cnt = AlnoTixPageOneFragment.PAGE_INDEX;
        // The position indexes both pendingOptions for the label and optionList for the area code,
        // so the two lists must line up entry for entry.
        fragment.binding.firstTextView.setText(fragment.pendingOptions.get(position));
        popWindow.dismiss();
        fragment.onAreaSelected();
        //更换站点
        fragment.viewModel.loadAlnoTixInfo(fragment.optionList.get(position).getAREACODE());
    }
}
