/*
 * Handles clicks on the three selector controls of AlnoTixPageOneFragment, chosen by action code.
 * Code 0 builds a modal list popup anchored to firstLayout that lists pendingOptions and sends row
 * taps to AlnoTixAreaItemClickListener. Codes 1 and 2 toggle the fragment's shared optionsPopup:
 * if it is showing they dismiss it. Otherwise they open an options panel under secondLayout filled
 * from the view model's titlesData, or under thirdLayout filled from selectedItems, and show a
 * toast when there is nothing to list. Any other code dismisses optionsPopup.
 */
package alnotix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import app.misc.ToastUtils;
import cn.com.cynovo.common_base.R;
import cn.com.cynovo.common_base.widget.SimpleListPopWindow;
import cn.com.cynovo.qinghaimeteor.ui.alnotix.AlnoTixPageOneFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 大雷达：控件点击监听器
 */
public final class AlnoTixClickListener implements View.OnClickListener
{
    public final int action;
    public final AlnoTixPageOneFragment fragment;

    public AlnoTixClickListener(AlnoTixPageOneFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        switch(action)
        {
            case 0:
                int cnt = AlnoTixPageOneFragment.PAGE_INDEX;
                SimpleListPopWindow popWindow = new SimpleListPopWindow(fragment.context);
                View area = fragment.binding.firstLayout;
                // A view that has not been laid out yet reports width 0. A width of 0 or less
                // falls back to WRAP_CONTENT below, so the popup sizes itself to its rows instead.
                int w = area.getWidth();
                AdapterView.OnItemClickListener listener = new AlnoTixAreaItemClickListener(fragment, popWindow);
                // The rows come from pendingOptions. AlnoTixAreaItemClickListener indexes that same
                // list by the clicked position, so the list must not change while the popup is
                // open.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(popWindow.context, R.layout.simple_item_spinner, R.id.tv, fragment.pendingOptions);
                popWindow.setAdapter(adapter);
                if (w <= 0)
                {
                    w = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                popWindow.setWidth(w);
                popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popWindow.setAnchorView(area);
                // Modal, so the popup takes touch focus while it is open.
                popWindow.setModal(true);
                popWindow.setOnItemClickListener(listener);
                popWindow.setBackgroundDrawable(popWindow.context.getResources().getDrawable(R.drawable.corner_solid_white_5));
                popWindow.show();
                break;
            case 1:
                // 优先关闭选项弹窗
                if (fragment.optionsPopup != null && fragment.optionsPopup.isShowing()) {
                    fragment.optionsPopup.dismiss();
                } else {
                    // 未显示选项弹窗，则显示
                    LinearLayout iv = fragment.binding.secondLayout;
                    //全部按钮下拉选项
                    if (fragment.viewModel.titlesData.getValue() == null) {
                        ToastUtils.showToast(0, "数据加载中,请稍后");
                    } else {
                        // titlesData is passed as a raw List, so its element type is not checked
                        // here; showOptions gets whatever the LiveData currently holds.
                        fragment.createOptionsPanel(iv).showOptions((List) fragment.viewModel.titlesData.getValue());
                    }
                }
                break;
            case 2:
                // 优先关闭选项弹窗
                if (fragment.optionsPopup != null && fragment.optionsPopup.isShowing()) {
                    fragment.optionsPopup.dismiss();
                } else {
                    // 未显示选项弹窗，则显示
                    // 显示模式选项
                    LinearLayout ivSwitchCd = fragment.binding.thirdLayout;
                    // The mode list is the fragment's selectedItems. Both null and empty show the
                    // toast, so showOptions only ever gets a non-empty list.
                    ArrayList<String> modes = fragment.selectedItems;
                    // 依据当前显示产品动态加载支持的模式列表
                    if (modes == null || modes.isEmpty()) {
                        ToastUtils.showToast(0, "当前产品无模式内容");
                    } else {
                        fragment.createOptionsPanel(ivSwitchCd).showOptions(modes);
                    }
                }
                break;
            default:
                // Requires optionsPopup to be non-null, since this branch checks neither null nor
                // isShowing().
                fragment.optionsPopup.dismiss();
                break;
        }
    }
}
