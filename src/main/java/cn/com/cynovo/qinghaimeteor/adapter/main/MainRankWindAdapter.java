/*
 * Wind ranking list: each row shows rank, station, city, county and the extreme wind power, hides
 * the bottom divider on the last row, and gets 5.0F dp2px top and bottom margins on the value view
 * when its holder is created.
 */
package cn.com.cynovo.qinghaimeteor.adapter.main;

import screen.ScreenUtils;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.main.LiveRankWindRank;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MainRankWindAdapter extends BaseQuickAdapter<LiveRankWindRank, BaseViewHolder> {


    @Override
    public final void convert(@NonNull BaseViewHolder holder, LiveRankWindRank dataBean) {
        int position = holder.getAdapterPosition();
        // The last row is found by matching the adapter position against getData().size() - 1, so
        // a three-row list hides the divider only at position 2.
        if (position == getData().size() - 1) {
            holder.setGone(R.id.bottom_one, true);
        } else {
            holder.setVisible(R.id.bottom_one, true);
        }
        holder.setText(R.id.tv_rank, position + 1 + "");
        holder.setText(R.id.tv_station, dataBean.getSTATIONNAME());
        holder.setText(R.id.tv_city, dataBean.getCITY());
        holder.setText(R.id.tv_town, dataBean.getCOUNTY().isEmpty() ? "-" : dataBean.getCOUNTY());
        Integer value = dataBean.getWIND_EXMAX_POWERVALUE();
        // A power of 7 is shown as "7级"; null shows "-" with no suffix.
        holder.setText(R.id.tv_level, value != null ? value + "级" : "-");
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder bvh = super.onCreateViewHolder(parent, viewType);
        // Margins are set once per created holder rather than on every bind.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((TextView) bvh.getView(R.id.tv_level)).getLayoutParams();
        layoutParams.topMargin = ScreenUtils.dp2px(5.0F);
        layoutParams.bottomMargin = ScreenUtils.dp2px(5.0F);
        return bvh;
    }

    protected MainRankWindAdapter() {
        super(0);
    }
}
