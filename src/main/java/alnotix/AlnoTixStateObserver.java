/*
 * One observer class serving three kinds of data for the X-band page-one fragment; kind, fixed at
 * construction, picks the branch of onChanged. Any kind other than 0 and 1 takes the last branch.
 * Kinds 0 and 2 end by showing the loading dialog and calling the fragment's static
 * requestRadarImage with an image code. Kind 1 turns a radar list into the image list handed to
 * the fragment's helper.
 */
package alnotix;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.misc.ToastUtils;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.ImagePlay;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixOption;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixOptionsContent;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixOptionsTitle;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.radar.PastRadar;
import cn.com.cynovo.qinghaimeteor.ui.alnotix.AlnoTixPageOneFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.alnotix.AlnoTixPageFragmentVM;

/**
 * X-band page one: kind 0 (refresh) reloads the current product's images, kind 1 plays the image
 * list, kind 2 takes the product tree's preselected option and requests its images.
 */
public final class AlnoTixStateObserver implements Observer<Object> {
    public final AlnoTixPageOneFragment fragment;
    public final int kind;

    public AlnoTixStateObserver(AlnoTixPageOneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                // With no imageCode a refresh does nothing, not even show the dialog.
                if (fragment.imageCode != null) {
                    fragment.showLoading("");
                    AlnoTixPageOneFragment.requestRadarImage(fragment, fragment.imageCode);
                }
                return;
            case 1:
                // Dismissed first so that the dialog also closes on an empty result.
                fragment.dismissLoadingDialog();
                // A null or empty list ends at the empty-load toast and leaves the helper's data
                // as it was.
                List<PastRadar> radars = (List<PastRadar>) value;
                if (radars == null || radars.isEmpty()) {
                    ToastUtils.showToast(0, fragment.getString(R.string.radar_load_empty));
                    return;
                }
                ArrayList<ImagePlay> images = new ArrayList<>();
                for (PastRadar radar : radars) {
                    ImagePlay play = new ImagePlay();
                    play.setFILEPATH(radar.getFILEPATH());
                    play.setPRODUCTTIME(radar.getPRODUCTTIME());
                    images.add(play);
                }
                // The first argument is the last index, e.g. 4 for five radars; the empty check
                // above keeps it at 0 or more.
                fragment.helper.setData(images.size() - 1, images);
                return;
            default:
                fragment.viewModel.dismissLoading();
                // Expects a non-empty title list whose first title has an AlnoTixOptionsContent
                // first child, or get(0) and the casts throw; that child's option is the product.
                AlnoTixOptionsTitle title = ((List<AlnoTixOptionsTitle>) value).get(0);
                AlnoTixOption product = ((AlnoTixOptionsContent) title.getChildNode().get(0)).alnoTixOption;
                fragment.binding.secondTextView.setText(product.getNAME());
                fragment.selectedItems = AlnoTixPageFragmentVM.buildOptionTitles(product);
                // If no group has entries, the third text keeps its no-option label and the
                // product's own code is requested.
                AlnoTixOption option = product;
                fragment.binding.thirdTextView.setText("无选项");
                for (Object t : fragment.selectedItems) {
                    List modes = ((AlnoTixOptionsTitle) t).getChildNode();
                    if (modes != null && !modes.isEmpty()) {
                        ((AlnoTixOptionsContent) modes.get(0)).isChose = true;
                        // Only the first non-empty group counts: its first entry is marked chosen
                        // and supplies both the third text and the requested code.
                        option = ((AlnoTixOptionsContent) modes.get(0)).alnoTixOption;
                        fragment.binding.thirdTextView.setText(option.getNAME());
                        break;
                    }
                }
                fragment.showLoading("");
                AlnoTixPageOneFragment.requestRadarImage(fragment, option.getCODE());
        }
    }
}
