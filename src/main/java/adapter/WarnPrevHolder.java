/*
 * Warning history row holder that keeps its generated binding in a public field, which stays null
 * until something assigns it.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.databinding.WarnItemPrevBinding;

/**
 * A warning history row; the adapter sets the binding after inflating it.
 */
public final class WarnPrevHolder extends RecyclerView.ViewHolder {
    public WarnItemPrevBinding binding;

    public WarnPrevHolder(View itemView) {
        super(itemView);
    }
}
