/*
 * Receives network responses and routes them into the LiveData of AlnoTixPageFragmentVM according
 * to a mode fixed at construction. Mode 0 publishes area content when the error code is "0". Mode
 * 1 builds an option tree, checks that its first node has children, derives titles from that node,
 * marks one entry as chosen and publishes the titles. Every other mode keeps every second row of a
 * paged response, reverses the kept rows and publishes them as option data.
 */
package weather.alnotix;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.qinghaimeteor.bean.BaseResponse3;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.radar.PastRadar;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixArea;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixData;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixOption;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixOptionsContent;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixOptionsTitle;
import cn.com.cynovo.qinghaimeteor.viewmodel.alnotix.AlnoTixPageFragmentVM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.share.CommonObserver;

import app.misc.ToastUtils;

/**
 * 数据观察类
 */
public final class AlnoTixObserver extends CommonObserver {
    public final int mode;
    public final AlnoTixPageFragmentVM viewModel2;

    public AlnoTixObserver(AlnoTixPageFragmentVM source, BaseViewModel target, int mode) {
        super(target);
        this.mode = mode;
        viewModel2 = source;
    }

    @Override
    public final void onNext(Object o) {
        AlnoTixPageFragmentVM viewModel2 = this.viewModel2;
        switch (mode) {
            case 0:
                handleResponse((BaseResponse3) o);
                return;

            case 1:
                this.handleResponse((BaseResponse3) o);
                return;

            default:
                List result = ((BaseResponse) o).getRows();
                List<PastRadar> filteredList = new ArrayList();
                // 隔一条取一条
                for (int i = 0; i < result.size(); i++) {
                    // Only even indices are kept: five rows keep 0, 2 and 4, which the reverse
                    // below turns into 4, 2, 0.
                    if (i % 2 == 0) {
                        filteredList.add((PastRadar) result.get(i));
                    }
                }
                Collections.reverse(filteredList);
                viewModel2.optionsData.setValue(filteredList);
                return;
        }
    }

    public final void handleResponse(BaseResponse3 response) {
        AlnoTixPageFragmentVM viewModel2 = this.viewModel2;
        switch (mode) {
            case 0:
                // Any code other than "0" leaves contentsData unchanged, and no message is shown.
                if (response.getErrorCode().equals("0")) {
                    viewModel2.contentsData.setValue((AlnoTixArea) response.getData());
                }
                return;

            default:
                AlnoTixData data = (AlnoTixData) response.getData();
                // A null duty means there is nothing to show: a toast appears and rootOption is
                // left as it was.
                if (data.getDuty() == null) {
                    ToastUtils.showToast(0, "暂无数据");
                } else {
                    AlnoTixOption rootOption = new AlnoTixOption();
                    // The new root is stored before it is filled, so buildOptionTree populates the
                    // same instance the view model exposes.
                    viewModel2.rootOption = rootOption;
                    AlnoTixPageFragmentVM.buildOptionTree(response, rootOption);
                    // Both levels are checked before the get(0) calls below. On failure the
                    // loading indicator is dismissed and a failure toast is shown.
                    if (viewModel2.rootOption.getNodeList().size() <= 0
                            || viewModel2.rootOption.getNodeList().get(0).getNodeList().size() <= 0) {
                        viewModel2.dismissLoading();
                        ToastUtils.showToast(1, "加载失败");
                        return;
                    }
                    List<AlnoTixOptionsTitle> titleList = AlnoTixPageFragmentVM.buildOptionTitles(viewModel2.rootOption.getNodeList().get(0));
                    AlnoTixOptionsTitle xOptionsTitle = titleList.get(0);
                    if ((xOptionsTitle != null && xOptionsTitle.getChildNode() != null) &&
                            xOptionsTitle.getChildNode().size() > 0) {
                        ((AlnoTixOptionsContent) xOptionsTitle.getChildNode().get(0)).isChose = true;
                        viewModel2.titlesData.setValue(titleList);
                    }
                }
                return;
        }
    }
}
