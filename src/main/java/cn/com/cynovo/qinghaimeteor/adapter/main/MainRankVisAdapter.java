/*
 * Visibility ranking list: each row shows rank, station, city, county and the minimum visibility,
 * with the last row's divider hidden and 5.0F dp2px vertical margins added to the value view when
 * each holder is created.
 */
package cn.com.cynovo.qinghaimeteor.adapter.main;

import screen.ScreenUtils;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.main.LiveRankVisRank;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MainRankVisAdapter extends BaseQuickAdapter<LiveRankVisRank, BaseViewHolder> {
    @Override
    public final void convert(@NonNull BaseViewHolder holder, LiveRankVisRank dataBean) {
        int position = holder.getAdapterPosition();
        // Only the final row drops its bottom divider, found by comparing the adapter position
        // with the data size.
        if (position == getData().size() - 1) {
            holder.setGone(R.id.bottom_one, true);
        } else {
            holder.setVisible(R.id.bottom_one, true);
        }
        // position + 1 is added before the concatenation, so position 2 shows "3".
        holder.setText(R.id.tv_rank, position + 1 + "");
        holder.setText(R.id.tv_station, dataBean.getSTATIONNAME());
        holder.setText(R.id.tv_city, dataBean.getCITY());
        holder.setText(R.id.tv_town, dataBean.getCOUNTY().isEmpty() ? "-" : dataBean.getCOUNTY());
        if (dataBean.getVISIBILITY_MIN_VALUE()==null){
            holder.setText(R.id.tv_level, "-");
        }else {
            // The value is divided by 1000 and printed with three decimals; for a floating-point
            // value, 12345.0 shows as 12.345.
            holder.setText(R.id.tv_level, String.format("%.3f", dataBean.getVISIBILITY_MIN_VALUE() / 1000));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder bvh = super.onCreateViewHolder(parent, viewType);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((TextView) bvh.getView(R.id.tv_level)).getLayoutParams();
        layoutParams.topMargin = ScreenUtils.dp2px(5.0F);
        layoutParams.bottomMargin = ScreenUtils.dp2px(5.0F);
        return bvh;
    }

    protected MainRankVisAdapter() {
        super(0);
    }
}
