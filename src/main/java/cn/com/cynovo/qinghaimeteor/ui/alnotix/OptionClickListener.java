/*
 * Handles a tap in the AlnoTix product option popup. It closes the popup, reads the tapped option
 * and branches on whether its NAME parses as a number. A numeric name sets the third label and
 * requests the radar image for the option's CODE at once. Any other name sets the second label and
 * builds sub-option titles. Those titles either open an options panel in the third layout or, when
 * there are none, lead to a direct request.
 */
package cn.com.cynovo.qinghaimeteor.ui.alnotix;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixOptionsContent;
import cn.com.cynovo.qinghaimeteor.databinding.AlnotixFragmentPageOneBinding;
import cn.com.cynovo.qinghaimeteor.viewmodel.alnotix.AlnoTixPageFragmentVM;
import android.widget.LinearLayout;
import java.util.ArrayList;
import app.misc.ToastUtils;
import ui.callback.OnChildClickListener;

/**
 * Product option grid of the first AlnoTix page (mode 28 of the merged app.network.TaggedDispatcher).
 */
public final class OptionClickListener implements OnChildClickListener {
    public final Object target;

    public OptionClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((AlnoTixPageOneFragment) target).optionsPopup.dismiss();
                // The option list is read from the adapter by position. A position outside that
                // list throws before any label changes.
                AlnoTixOptionsContent optionModel = (AlnoTixOptionsContent) adapter.getData().get(position);
                // A null NAME makes Double.parseDouble throw NullPointerException, which the
                // NumberFormatException handler below does not catch.
                String NAME = optionModel.alnoTixOption.getNAME();
                // For example, a NAME of "20" or "1.5" takes the direct path and "abc" goes to the
                // catch block. The parsed value itself is discarded.
                try {
                    // A numeric name selects the product directly; otherwise it has sub-options.
                    Double.parseDouble(NAME);
                    ((AlnotixFragmentPageOneBinding) ((AlnoTixPageOneFragment) target).binding).thirdTextView.setText(optionModel.alnoTixOption.getNAME());
                    ((AlnoTixPageOneFragment) target).showLoading("");
                    // showLoading runs before the request so the loading indicator is up while the
                    // radar image is fetched. requestRadarImage is a static helper that takes the
                    // fragment.
                    AlnoTixPageOneFragment.requestRadarImage((AlnoTixPageOneFragment) target, optionModel.alnoTixOption.getCODE());
                } catch (NumberFormatException e) {
                    ((AlnotixFragmentPageOneBinding) ((AlnoTixPageOneFragment) target).binding).secondTextView.setText(optionModel.alnoTixOption.getNAME());
                    AlnoTixPageOneFragment alnoTixPageOneFragment = (AlnoTixPageOneFragment) target;
                    AlnoTixPageFragmentVM alnoTixPageFragmentVM = (AlnoTixPageFragmentVM) ((AlnoTixPageOneFragment) target).viewModel;
                    // Non-numeric names get their sub-option titles built from the option. When
                    // none come back, the product is requested right away with the "无选项" label.
                    alnoTixPageOneFragment.selectedItems = AlnoTixPageFragmentVM.buildOptionTitles(optionModel.alnoTixOption);
                    // selectedItems is replaced on every non-numeric tap, so titles from an
                    // earlier option never carry over. A null result would throw on size().
                    if (((AlnoTixPageOneFragment) target).selectedItems.size() > 0) {
                        ((AlnotixFragmentPageOneBinding) ((AlnoTixPageOneFragment) target).binding).thirdTextView.setText("未选择");
                        AlnoTixPageOneFragment alnoTixPageOneFragment2 = (AlnoTixPageOneFragment) target;
                        LinearLayout optionsLayout = ((AlnotixFragmentPageOneBinding) alnoTixPageOneFragment2.binding).thirdLayout;
                        ArrayList selectedItems = alnoTixPageOneFragment2.selectedItems;
                        // This repeats the null and empty check on the same list. An empty list
                        // shows a toast and sends no request.
                        if (selectedItems != null && !selectedItems.isEmpty()) {
                            // createOptionsPanel builds the panel inside thirdLayout, and
                            // showOptions fills it with the built titles.
                            alnoTixPageOneFragment2.createOptionsPanel(optionsLayout).showOptions(selectedItems);
                            return;
                        }
                        ToastUtils.show(0, "当前产品无模式内容");
                        return;
                    }
                    int defaultIndex33 = AlnoTixPageOneFragment.PAGE_INDEX;
                    ((AlnotixFragmentPageOneBinding) ((AlnoTixPageOneFragment) target).binding).thirdTextView.setText("无选项");
                    ((AlnoTixPageOneFragment) target).showLoading("");
                    // This sends the same request as a numeric name; only the label text differs.
                    AlnoTixPageOneFragment.requestRadarImage((AlnoTixPageOneFragment) target, optionModel.alnoTixOption.getCODE());
                    return;
                }
    }
}
