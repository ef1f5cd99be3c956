/*
 * Holds a zero constant. Loading the class creates a Handler on the main looper.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {

    public static final int defaultValue = 0;

    static {
        new Handler(Looper.getMainLooper());
    }
}
