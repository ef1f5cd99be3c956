/*
 * Pages more warnings into the list when the scroll view reaches its bottom, and shows view2 once
 * the user has scrolled far enough. Paging reads and advances the fragment's pageIndex and copies
 * the next block of up to ten entries from filteredWarns into the adapter's own list.
 */
package warn.ui;

import screen.ScreenUtils;

import android.view.View;
import android.view.ViewGroup;

import util.Logger2;
import cn.com.cynovo.qinghaimeteor.bean.main.Warn;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

import java.util.List;

public final class ScrollChangeListener implements View.OnScrollChangeListener {

    public final WarnsInfoFragment fragment;

    public ScrollChangeListener(WarnsInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // heightDiff is the content root's height minus the status bar height. A scrollY equal to
        // the child height minus this value counts as the bottom.
        int heightDiff = ((ViewGroup) fragment.activity.findViewById(android.R.id.content)).getChildAt(0)
                .getHeight() - ScreenUtils.getStatusBarHeight();
        String message = "预警面板" + fragment.binding.scrollView.getChildAt(0)
                .getHeight() + "..." + (scrollY + heightDiff);
        Logger2.log(message, "预警面板", 2);
        if (scrollY == fragment.binding.scrollView.getChildAt(0).getHeight() - heightDiff) {
            // pageIndex is incremented before the range check, so it advances even when no items
            // remain. For example, pageIndex 0 becomes 1, giving start 10 and end 19, and end is
            // cut to size-1 when fewer than 20 warnings exist.
            int start = (++fragment.pageIndex) * 10;
            if (start <= fragment.filteredWarns.size() - 1) {
                int end = start + 9;
                if (end > fragment.filteredWarns.size() - 1) {
                    end = fragment.filteredWarns.size() - 1;
                }

                List<Warn> currList = fragment.prevAdapter.getWarns();
                for (int i = start; i <= end; i++) {
                    Logger2.log(" startIndex " + start + "   lastIndex " + end + "  index  " + i, "loadMore", 3);
                    currList.add((Warn) fragment.filteredWarns.get(i));
                }
                // The insertion is announced at filteredWarns indices start through end, and the
                // count is end-start+1.
                fragment.prevAdapter.notifyItemRangeInserted(start, end - start + 1);
            }
        }

        // view2 shows once scrollY reaches 1000dp converted to pixels, and hides below that.
        if (scrollY >= ScreenUtils.dp2px(1000f)) {
            fragment.binding.view2.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.view2.setVisibility(View.GONE);
        }
    }
}
