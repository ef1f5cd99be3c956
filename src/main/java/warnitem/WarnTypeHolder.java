package warnitem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.databinding.WarnItemTypeBinding;

/**
 * A warning type row; the adapter sets the binding after inflating it.
 */
public final class WarnTypeHolder extends RecyclerView.ViewHolder {
    public WarnItemTypeBinding binding;

    public WarnTypeHolder(View itemView) {
        super(itemView);
    }
}
