/*
 * Static Android helpers that read the default display's metrics, read this package's version
 * name, put plain text on the clipboard and convert dp to pixels through ScreenUtils. copyText and
 * handleShareUrl both just forward to copyToClipboard, so all three share its true/false result.
 */
package app.misc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;

import screen.ScreenUtils;

public abstract class AppUtils {

    public static final int DEFAULT_VALUE = 0;

    static {
        File file = new File(Environment.getRootDirectory(), "build.prop");
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // Fills a new DisplayMetrics once from the default display, so the returned object is a
        // snapshot and does not follow later changes such as rotation.
        WindowManager wm = context.getSystemService(WindowManager.class);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    public static String getVersionName(Context context) {
        // Stays at the empty default when the package lookup throws, so callers get a string
        // instead of an exception; versionName itself may be null if the package declares none.
        String version = "";
        try {
            PackageManager pm = context.getPackageManager();
            // Flags 0 request only the basic PackageInfo, which already carries versionName.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public static boolean copyToClipboard(Context context, String detail) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", detail);
        // Returns true once the clip is set and false only when no clipboard service comes back;
        // the label "text" is the clip's description, not its content.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            return true;
        }
        return false;
    }

    /** Copies the text (a page's url) to the clipboard. */
    public static boolean copyText(Context context, String text) {
        return copyToClipboard(context, text);
    }

    /** Copies the shared page's url to the clipboard before the share panel opens. */
    public static boolean handleShareUrl(Context context, String url) {
        return copyToClipboard(context, url);
    }

    public static int dp2px(float dp) {
        return ScreenUtils.dp2px(dp);
    }

}
