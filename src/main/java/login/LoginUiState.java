/*
 * Holds the verify helper and activity for the login UI and computes orientedSize, a screen
 * dimension in dp chosen by orientation. updateScreenSize reads activity, so that field must be
 * set first.
 */
package login;

import screen.ScreenUtils;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.umeng.umverify.UMVerifyHelper;

import app.misc.AppUtils;

public final class LoginUiState {

    public UMVerifyHelper verifyHelper;

    public Activity activity;

    public int orientedSize;

    public final void updateScreenSize(int orientation) {
        Activity activity = this.activity;

        DisplayMetrics mDisplayMetrics = AppUtils.getDisplayMetrics(activity);
        int realHeight = mDisplayMetrics.heightPixels;
        int width = mDisplayMetrics.widthPixels;
        // Both sizes are converted to dp before one is chosen.
        realHeight = ScreenUtils.pxToDp(realHeight);
        width = ScreenUtils.pxToDp(width);

        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        // An argument of 3 is replaced by the activity's requested orientation before mapping.
        // Values outside both cases keep the display's own rotation.
        if (orientation == 3) {
            orientation = activity.getRequestedOrientation();
        }

        // 按请求的屏幕方向修正旋转值：横屏记为 1，竖屏记为 2
        switch (orientation) {
            case 0:
            case 6:
            case 11:
                rotation = 1;
                break;

            case 1:
            case 7:
            case 12:
                rotation = 2;
                break;
        }

        // Example: requested orientation 0 forces rotation 1, so orientedSize becomes the height
        // in dp. A rotation outside 0 to 3 leaves orientedSize unchanged.
        switch (rotation) {
            case 0:
            case 2:
                orientedSize = width;
                break;

            case 1:
            case 3:

                orientedSize = realHeight;
                break;
        }

    }
}
