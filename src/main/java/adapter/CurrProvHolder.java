/*
 * Province warning row holder that keeps its generated binding in a public field, which stays null
 * until something assigns it.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.databinding.WarnItemCityBinding;

/**
 * A province warning row; the adapter sets the binding after inflating it.
 */
public final class CurrProvHolder extends RecyclerView.ViewHolder {
    public WarnItemCityBinding binding;

    public CurrProvHolder(View itemView) {
        super(itemView);
    }
}
