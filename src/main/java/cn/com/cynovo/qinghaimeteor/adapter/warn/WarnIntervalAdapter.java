/*
 * Lays out interval tabs in equal-width cells across the screen and styles the one at
 * selectedPosition as selected. availableWidth is worked out once from the display width minus
 * horizontalPadding on each side and then split by spanCount. Both values must be set before the
 * first bind.
 */
package cn.com.cynovo.qinghaimeteor.adapter.warn;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.CommonTabSelectAdapter;
import cn.com.cynovo.qinghaimeteor.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.misc.AppUtils;

/**
 * 预警 - 预警间隔
 */
public class WarnIntervalAdapter extends CommonTabSelectAdapter {
    public int availableWidth, horizontalPadding, spanCount;
    public WarnIntervalAdapter(int layoutResId, List<String> list) {
        super(layoutResId, list);
    }


    @Override
    public final void convert(BaseViewHolder holder, String item) {

        //用来配置itembean数据，替换控件上的的各种属性
        if (availableWidth == 0) {
            DisplayMetrics metrics = AppUtils.getDisplayMetrics(getContext());
            availableWidth = metrics.widthPixels - horizontalPadding * 2;
        }

        ConstraintLayout rootFrame = holder.getView(R.id.date_layout);
        TextView dateText = holder.getView(R.id.date_text);
        dateText.setText(item);
        View divider = holder.getView(R.id.date_divider);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootFrame.getLayoutParams();
        // Integer division drops any remainder, so the cells can be a few pixels short of the full
        // width.
        params.width = availableWidth / spanCount;

        if(holder.getAdapterPosition() == spanCount - 1){
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        // This check replaces the visibility set just above, so in the end the divider hides only
        // on the selected tab.
        if(holder.getAdapterPosition() == selectedPosition){
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        Resources resources = getContext().getResources();
        // Unselected tabs get the shape_theme background with blue_gray51 text. The selected tab
        // gets shape_linear5 with white text.
        if (holder.getAdapterPosition() != selectedPosition) {
            rootFrame.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.shape_theme, null));
            dateText.setTextColor(resources.getColor(R.color.blue_gray51));
        } else {
            rootFrame.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.shape_linear5, null));
            dateText.setTextColor(resources.getColor(R.color.white));
        }
    }
}
