/*
 * Second cloud page's twin of PageOneObserver, chosen by kind. Kind 0 reloads the current tab
 * without reading the value. Other kinds either toast a failure on null or convert the Cloud list
 * into ImagePlay items for the tab helper's player.
 */
package callback;

import androidx.lifecycle.Observer;

import app.misc.ToastUtils;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.ImagePlay;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.cloud.Cloud;
import cn.com.cynovo.qinghaimeteor.databinding.CloudFragmentPageTwoBinding;
import cn.com.cynovo.qinghaimeteor.ui.cloud.CloudPageTwoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 (refresh event) reloads the shown tab; any other kind takes the cloud images (oldest
 * first, null on failure) and hands them to the page's player.
 */
public final class PageTwoObserver implements Observer {
    public final CloudPageTwoFragment fragment;
    public final int kind;

    public PageTwoObserver(CloudPageTwoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (kind == 0) {
            // currentIndex is passed back to selectTab, so the same tab loads again.
            fragment.selectTab(fragment.currentIndex);
            return;
        }
        CloudFragmentPageTwoBinding binding = (CloudFragmentPageTwoBinding) fragment.binding;
        // Refreshing stops first, on success and on failure alike.
        binding.swipeRefresh.setRefreshing(false);
        if (value == null) {
            ToastUtils.show(1, "加载失败");
            return;
        }
        // Swipe refresh is disabled only once data has arrived. After a null value it stays
        // enabled for a retry.
        binding.swipeRefresh.setEnabled(false);
        ArrayList<ImagePlay> images = new ArrayList<>();
        // The cast is unchecked and expects a List of Cloud. Only FILEPATH and PRODUCTTIME are
        // copied, order is kept, and an empty list yields an empty player list.
        for (Cloud cloud : (List<Cloud>) value) {
            ImagePlay play = new ImagePlay();
            play.setFILEPATH(cloud.getFILEPATH());
            play.setPRODUCTTIME(cloud.getPRODUCTTIME());
            images.add(play);
        }
        fragment.tabHelper.setDataList(images);
    }
}
