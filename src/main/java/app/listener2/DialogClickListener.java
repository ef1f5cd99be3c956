package app.listener2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.misc.ToastUtils;

import cn.com.cynovo.qinghaimeteor.databinding.ActivityWeatherUploadBinding;
import cn.com.cynovo.qinghaimeteor.databinding.MainFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.main.MainFragment;
import cn.com.cynovo.qinghaimeteor.ui.weatherupload.WeatherUploadActivity;

import okio.x_2;

public final class DialogClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object target;
    public final AlertDialog dialog;
    public final int mode;

    public DialogClickListener(AlertDialog alertDialog,
                               StringBuilder strBuilder,
                               MainFragment mainFragment) {
        this.mode = 0;

        this.dialog = alertDialog;
        this.target = strBuilder;
        this.owner = mainFragment;
    }

    public DialogClickListener(TextView textView,
                               WeatherUploadActivity uploadActivity,
                               AlertDialog alertDialog) {
        this.mode = 1;

        this.target = textView;
        this.owner = uploadActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                AlertDialog ad = this.dialog;
                // In mode 0 the target holds the ids of the warnings shown in the dialog.
                StringBuilder sb = (StringBuilder) this.target;
                MainFragment fragment = (MainFragment) this.owner;
                int i = MainFragment.DEFAULT_PAGE;
                x_2.i(ad, "$dialog");
                x_2.i(sb, "$allWarnIds");
                x_2.i(fragment, "this$0");

                ad.dismiss();
                // Warnings are stored as read only when there are ids, so an empty builder leaves
                // the saved value as it was.
                if (sb.length() > 0) {
                    x_2.V(fragment.context, "warn_read", sb.toString());
                }
                ((MainFragmentBinding) fragment.binding).dividerEnd.setVisibility(View.GONE);
                return;
            }
            case 1: {
                TextView textView = (TextView) this.target;
                WeatherUploadActivity activity = (WeatherUploadActivity) this.owner;
                int i = WeatherUploadActivity.DEFAULT_INDEX;
                x_2.i(textView, "$tvShowTime");
                x_2.i(activity, "this$0");
                AlertDialog ad = this.dialog;
                x_2.i(ad, "$dialog");

                String str = textView.getText().toString();
                // The dialog stays open until a time has been chosen, so an empty selection never
                // reaches the upload form.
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
