/*
 * Confirms a time picked in a dialog on the weather upload screen: on click it reads the text of
 * the dialog's time view, and if a time has been picked it copies that text into the screen's time
 * field and closes the dialog.
 */
package app.listener2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.misc.ToastUtils;

import cn.com.cynovo.qinghaimeteor.databinding.ActivityWeatherUploadBinding;
import cn.com.cynovo.qinghaimeteor.ui.weatherupload.WeatherUploadActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object target;
    public final AlertDialog dialog;
    public final int mode;

    public DialogClickListener(TextView textView,
                               WeatherUploadActivity uploadActivity,
                               AlertDialog alertDialog) {
        // The constructor always sets mode 1, so every click takes the first branch of onClick.
        this.mode = 1;

        this.target = textView;
        this.owner = uploadActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 1: {
                TextView textView = (TextView) this.target;
                WeatherUploadActivity activity = (WeatherUploadActivity) this.owner;
                int i = WeatherUploadActivity.DEFAULT_INDEX;
                // These checks throw if any captured reference is null, and they run before the
                // text is read.
                Intrinsics.checkNotNullParameter(textView, "$tvShowTime");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AlertDialog ad = this.dialog;
                Intrinsics.checkNotNullParameter(ad, "$dialog");

                String str = textView.getText().toString();
                // Empty text means no time has been picked yet, so a toast is shown and the dialog
                // stays open for another choice.
                if (TextUtils.equals(str, "")) {
                    ToastUtils.show(1, "请选择时间");
                } else {
                    ((ActivityWeatherUploadBinding) activity.binding).timeText.setText(str);
                    ad.dismiss();
                }
                return;
            }
            default: {
                return;
            }
        }
    }

}
