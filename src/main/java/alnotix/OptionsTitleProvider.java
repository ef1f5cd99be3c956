/*
 * Node provider for the group headings of the X-band options list. Headings sit under view type 0,
 * beside OptionsNode's type 1, and each heading row shows only its title text.
 */
package alnotix;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.adapter.comprehensive.alnotix.OptionsAdapter;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixOptionsTitle;

/** Group title rows (view type 0, full span) of the X-band options panel. */
public final class OptionsTitleProvider extends BaseNodeProvider {
    public WeakReference<OptionsAdapter> adapterRef;

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.alnotix_options_title;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // Every item routed to view type 0 must be an AlnoTixOptionsTitle, or this cast throws
        // ClassCastException.
        helper.setText(R.id.tv, ((AlnoTixOptionsTitle) item).title);
    }
}
