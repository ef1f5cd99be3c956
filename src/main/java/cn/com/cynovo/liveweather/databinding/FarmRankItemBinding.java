/*
 * Abstract data-binding holder for a rank row layout, exposing its LinearLayout as a public final
 * field set once by the constructor.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FarmRankItemBinding extends ViewDataBinding {
    public final LinearLayout rankLayout;

    public FarmRankItemBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.rankLayout = linearLayout;
    }
}
