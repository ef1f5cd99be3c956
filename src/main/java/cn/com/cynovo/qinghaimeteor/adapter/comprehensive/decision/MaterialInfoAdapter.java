/*
 * BaseQuickAdapter for MaterialInfo rows on the platform's two-line list item. Implementing
 * LoadMoreModule gives it the library's load-more support, and isLastPage is kept for the paging
 * code.
 */
package cn.com.cynovo.qinghaimeteor.adapter.comprehensive.decision;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.com.cynovo.common_base.bean.MaterialInfo;

/** Paged list of service materials: each row shows the title and the issue time. */
public class MaterialInfoAdapter extends BaseQuickAdapter<MaterialInfo, BaseViewHolder> implements LoadMoreModule {
    /** Set by the pages once a page shorter than the page size came: no further page is asked for. */
    public boolean isLastPage;

    public MaterialInfoAdapter() {
        // simple_list_item_2 provides the text1 and text2 views that convert fills.
        super(android.R.layout.simple_list_item_2);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialInfo item) {
        holder.setText(android.R.id.text1, item.getTITLE());
        holder.setText(android.R.id.text2, item.getISSUETIME());
    }
}
