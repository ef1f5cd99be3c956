/*
 * One listener class serves two title-bar buttons, which are told apart by kind.
 */
package forecast;

import android.view.View;

import app.misc.ViewScreenshot;
import app.share.ShareHelper;

import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstWeatherFragment;

/** Title bar of the forecast screen: kind 0 goes back, any other kind shares the screen. */
public final class FcstTitleClickListener implements View.OnClickListener {
    public final FcstWeatherFragment fragment;
    public final int kind;

    public FcstTitleClickListener(FcstWeatherFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            // Hands off to the host activity's back handling.
            fragment.activity.onBackPressed();
        } else {
            // Captures the screen's root view at the moment of the click and shares it as an
            // image, together with the text 预报查询.
            ShareHelper.shareImage(fragment.activity, ViewScreenshot.captureView(fragment.binding.getRoot()), "预报查询");
        }
    }
}
