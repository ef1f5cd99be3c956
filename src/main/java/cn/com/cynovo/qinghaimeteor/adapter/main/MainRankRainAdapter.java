/*
 * Rain ranking list: each row shows rank, station, city, county and the rainfall sum, colouring
 * the value badge by rainfall band. onCreateViewHolder adds vertical margins to the badge once per
 * holder, and convert hides the bottom divider on the final row.
 */
package cn.com.cynovo.qinghaimeteor.adapter.main;

import screen.ScreenUtils;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.main.LiveRankRainRank;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MainRankRainAdapter extends BaseQuickAdapter<LiveRankRainRank, BaseViewHolder> {
    @Override
    public final void convert(@NonNull BaseViewHolder holder, LiveRankRainRank dataBean) {
        int background = -1;
        if (dataBean.getRAIN_SUM_VALUE() != null) {
            float v = dataBean.getRAIN_SUM_VALUE().floatValue();
            // Bands are tested from the top down, so the first threshold exceeded wins: 30 gets
            // shape_level_one with white text, while 0.1 or less gets no band.
            if (v > 250) {
                background = R.drawable.shape_level_exfour;
            } else if (v > 100) {
                background = R.drawable.shape_level_three;
            } else if (v > 50) {
                background = R.drawable.shape_level_two;
            } else if (v > 25) {
                background = R.drawable.shape_level_one;
            } else if (v > 1.6) {
                background = R.drawable.shape_level_four;
            } else if (v > 0.1) {
                background = R.drawable.shape_level_light;
            }
            if (background != -1) {
                holder.setBackgroundResource(R.id.tv_level, background);
                holder.setTextColor(R.id.tv_level, getContext().getResources().getColor(R.color.white));
            } else {
                // Clearing the drawable and using black text undoes a band left on a recycled row.
                holder.getView(R.id.tv_level).setBackgroundDrawable(null);
                holder.setTextColor(R.id.tv_level, getContext().getResources().getColor(R.color.black));

            }
        }
        int position = holder.getAdapterPosition();
        // setGone removes the divider's space on the last row; other rows restore it with
        // setVisible.
        if (position == getData().size() - 1) {
            holder.setGone(R.id.bottom_one, true);
        } else {
            holder.setVisible(R.id.bottom_one, true);
        }
        // Ranks are one-based: position 0 shows "1".
        holder.setText(R.id.tv_rank, position + 1 + "");
        holder.setText(R.id.tv_station, dataBean.getSTATIONNAME());
        // A null sum shows "-", and the band logic above is skipped for it.
        holder.setText(R.id.tv_level, dataBean.getRAIN_SUM_VALUE() == null ? "-" : String.valueOf(dataBean.getRAIN_SUM_VALUE()));
        holder.setText(R.id.tv_city, dataBean.getCITY());
        holder.setText(R.id.tv_town, dataBean.getCOUNTY().isEmpty() ? "-" : dataBean.getCOUNTY());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder bvh = super.onCreateViewHolder(parent, viewType);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((TextView) bvh.getView(R.id.tv_level)).getLayoutParams();
        // The params object is changed in place and takes effect at the next layout;
        // ScreenUtils.dp2px supplies the 5.0F margin as a pixel value.
        layoutParams.topMargin = ScreenUtils.dp2px(5.0F);
        layoutParams.bottomMargin = ScreenUtils.dp2px(5.0F);
        return bvh;
    }

    protected MainRankRainAdapter() {
        super(0);
    }
}
