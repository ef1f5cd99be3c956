/*
 * Abstract main-activity binding base with no view fields; the int is forwarded as the
 * observed-field count.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveweatherActivityMainBinding extends ViewDataBinding {
    public LiveweatherActivityMainBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
