package warnitem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.databinding.WarnItemSumBinding;

/**
 * A warning summary row; the adapter sets the binding after inflating it.
 */
public final class WarnSumHolder extends RecyclerView.ViewHolder {
    public WarnItemSumBinding binding;

    public WarnSumHolder(View itemView) {
        super(itemView);
    }
}
