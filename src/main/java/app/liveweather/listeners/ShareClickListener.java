/*
 * Acts on the rain fragment's text from LiveWeatherRainVM.loadingText. Action 0 copies it to the
 * clipboard and reports success or failure in a toast; any other action opens the system chooser
 * to send it as plain text. Both paths show "无分享内容" instead when the text is null or empty.
 */
package app.liveweather.listeners;

import screen.ScreenUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.com.cynovo.common_base.R;
import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherRainFragment;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherRainVM;

import com.umeng.socialize.shareboard.ShareBoardConfig;

import app.misc.AppUtils;
import app.misc.ToastUtils;

/**
 * 实况降水分享
 */
public final class ShareClickListener implements View.OnClickListener {

    public final int action;

    public final LiveWeatherRainFragment fragment;

    public ShareClickListener(LiveWeatherRainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                copyText(this.fragment, view);
                break;
            default:
                shareText(this.fragment, view);
                break;
        }
    }

    private void copyText(BaseFragment fragment, View view) {
        String text = (String)((LiveWeatherRainVM)fragment.viewModel).loadingText.get();
        if (text != null && !text.isEmpty()) {
            boolean copied = AppUtils.copyToClipboard(fragment.context, text);
            // The toast text follows AppUtils.copyToClipboard's return value, giving "复制成功" or
            // "复制失败".
            ToastUtils.show(1, "复制" + (copied ? "成功" : "失败"));
        } else {
            ToastUtils.show(1, "无分享内容");
        }
    }

    private void shareText(BaseFragment fragment, View view) {
        String text = (String)((LiveWeatherRainVM)fragment.viewModel).loadingText.get();
        if (text != null && !text.isEmpty()) {
            ShareBoardConfig shareBoardConfig = new ShareBoardConfig();
            CharSequence appName = ScreenUtils.getContext().getString(R.string.app_name);
            Activity activity = fragment.activity;
            // An ACTION_SEND intent with EXTRA_TEXT and type text/plain can be received by any app
            // that accepts plain text. Wrapping it in createChooser makes the system show a picker
            // titled "分享文本" each time instead of going to a default app.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text);
            intent.setType("text/plain");
            activity.startActivity(Intent.createChooser(intent, "分享文本"));
        } else {
            ToastUtils.show(1, "无分享内容");
        }
    }

}
