/*
 * Handles two toolbar buttons of the pro LiveWeatherFragment, chosen by mode. Mode 0 hands the
 * click to the host activity's back handling. Any other mode builds and shows an OptionPicker
 * listing the fragment's stationOptions, styled with the app's picker style and dialog colors. The
 * picker preselects the current selectedStation and delivers picks to a TypePickedListener. A
 * fresh picker is built on every click, so no picker state carries over between taps.
 */
package liveweather.listeners;

import android.view.View;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherFragment;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;

import kotlin.jvm.internal.Intrinsics;


public final class ToolbarClickListener implements View.OnClickListener {

    public final int mode;

    public final LiveWeatherFragment fragment;

    public ToolbarClickListener(LiveWeatherFragment liveWeatherFragment, int i) {
        this.mode = i;
        this.fragment = liveWeatherFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LiveWeatherFragment liveWeatherFragment = this.fragment;
                int i2 = LiveWeatherFragment.defaultPage;
                Intrinsics.checkNotNullParameter(liveWeatherFragment, "this$0");
                // Delegates to the activity's back handling, so the fragment's activity field must
                // be set when the click arrives.
                liveWeatherFragment.activity.onBackPressed();
                return;
            default:
                LiveWeatherFragment liveWeatherFragment2 = this.fragment;
                int i3 = LiveWeatherFragment.defaultPage;
                Intrinsics.checkNotNullParameter(liveWeatherFragment2, "this$0");
                OptionPicker optionPicker = new OptionPicker(liveWeatherFragment2.activity);
                optionPicker.wheelLayout.getWheelView().setStyle(R.style.mainOptionPicker);
                optionPicker.titleView.setText("组合站选择");
                optionPicker.titleView.setTextSize(17.0f);
                // getColor(id, null) resolves each color without a theme; the same form is used
                // for the OK and cancel colors below.
                optionPicker.titleView.setTextColor(liveWeatherFragment2.getResources().getColor(R.color.select_dialog_title, null));
                optionPicker.okView.setText("确认");
                optionPicker.okView.setTextColor(liveWeatherFragment2.getResources().getColor(R.color.select_dialog_ok, null));
                optionPicker.cancelView.setTextColor(liveWeatherFragment2.getResources().getColor(R.color.select_dialog_cancel, null));
                // Visibility 8 is View.GONE, which hides the line above the wheel and removes its
                // space.
                optionPicker.topLineView.setVisibility(8);
                // setData receives the fragment's own stationOptions list, which is the list the
                // default position indexes into.
                optionPicker.setData(liveWeatherFragment2.stationOptions);
                optionPicker.setBackgroundDrawable(liveWeatherFragment2.getResources().getDrawable(R.drawable.corner_top_solid_white_20, null));
                // Preselects the current station; it must come after the option list is set in
                // setData(stationOptions).
                optionPicker.setDefaultPosition(liveWeatherFragment2.selectedStation);
                // Selection results are handed to a TypePickedListener bound to this fragment with
                // mode 0.
                optionPicker.setOnOptionPickedListener(new TypePickedListener(liveWeatherFragment2));
                optionPicker.show();
                return;
        }
    }
}
