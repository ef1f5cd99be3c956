/*
 * Node provider for option entries, registered under view type 1. convert colours each row by its
 * isChose flag. onClick rewrites that flag across the whole adapter so that only the tapped entry
 * stays chosen, redraws, and then forwards the tap to the listener if one is set.
 */
package alnotix;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.adapter.comprehensive.alnotix.OptionsAdapter;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixOptionsContent;
import ui.callback.OnChildClickListener;

/** Option rows (view type 1) of the X-band options panel; a tapped row becomes the chosen one. */
public final class OptionsNode extends BaseNodeProvider {
    /**
     * Position of the most recent tap; 0 until the first one.
     */
    public int index;
    public List<BaseNode> childNode;
    public WeakReference<OptionsAdapter> adapterRef;
    public OnChildClickListener listener;

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.alnotix_type_item;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        AlnoTixOptionsContent content = (AlnoTixOptionsContent) item;
        helper.setText(R.id.tv, content.alnoTixOption.getNAME());
        helper.setTextColorRes(R.id.tv, content.isChose ? R.color.theme : R.color.common_text1);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        index = position;
        // Every option entry in the adapter is compared by identity, not just this group's, so a
        // tap in one group clears the choice in all others.
        for (Object node : getAdapter().getData()) {
            if (node instanceof AlnoTixOptionsContent) {
                ((AlnoTixOptionsContent) node).isChose = node == data;
            }
        }
        // A full refresh, since any row's colour may have changed.
        getAdapter().notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(getAdapter(), view, position);
        }
    }
}
