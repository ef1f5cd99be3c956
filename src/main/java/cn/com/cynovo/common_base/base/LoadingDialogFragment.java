/*
 * Shows a loading dialog at the bottom of the screen with no title, a looping icon animation and a
 * caption that a "loadingText" argument can replace. onCreateDialog inflates the layout,
 * configures the window and starts the animation. It keeps the animation in a public field so that
 * onDestroy can cancel it when the fragment is torn down. Because the lifecycle methods are final,
 * subclasses cannot reorder this setup or teardown.
 */
package cn.com.cynovo.common_base.base;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.com.cynovo.common_base.R;

public class LoadingDialogFragment extends DialogFragment {
    public Animation loadingAnimation;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The caption set in the layout stays when there are no arguments or when the
        // "loadingText" key is missing or empty.
        String loadingText = null;
        if (getArguments() != null) {
            loadingText = getArguments().getString("loadingText");
        }

        View dialogView = LayoutInflater.from(getContext())
                .inflate(R.layout.common_dialog_progress, null);
        Dialog myDialog = new Dialog(getActivity(), R.style.loadingDialog);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 必须放在setContentView()之前
        myDialog.setContentView(dialogView);
        // This blocks only taps outside the dialog; whether the back key dismisses it is left to
        // the DialogFragment's own cancelable setting.
        myDialog.setCanceledOnTouchOutside(false);

        Window window = myDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.loadingDialogAnim);

        // The inflated layout must provide views with the ids iv_anim and tv_loading; they are
        // looked up on the dialog because its content view is already set.
        ImageView animView = (ImageView) myDialog.findViewById(R.id.iv_anim);
        TextView tvLoading = (TextView) myDialog.findViewById(R.id.tv_loading);
        if (!TextUtils.isEmpty(loadingText)) {
            tvLoading.setText(loadingText);
        }
        // 加载动画
        loadingAnimation = AnimationUtils.loadAnimation(getContext(),
                R.anim.loading_anim);
        // 使用ImageView显示动画
        loadingAnimation.setInterpolator(new LinearInterpolator());
        // The linear interpolator set above keeps the animation's rate constant, so it does not
        // ease in and out on each run.
        animView.startAnimation(loadingAnimation);

        return myDialog;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field stays null if the fragment is destroyed before onCreateDialog ran, and cancel
        // is called only once the animation has actually started.
        if (loadingAnimation != null) {
            if (loadingAnimation.hasStarted()) {
                loadingAnimation.cancel();
            }
        }
    }
}
