/*
 * Adapter that shows the elements of one TodayExtreme record as separate rows. convert works out
 * the element from the row's layout position minus headers, modulo 4. It reads that element's
 * value, time, historical value and time, rank and break flag, then formats them with NAMES and
 * UNITS at the same index. bindViewClickListener attaches an ItemActionClickListener to each
 * registered child view.
 */
package cn.com.cynovo.qinghaimeteor.adapter.comprehensive.extreme;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.network.TaggedDispatcher;
import app.sparse.ItemActionClickListener;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.extreme.TodayExtreme;
import statistics.PeriodType;

/**
 * Today's extremes, one row per element of the same record: 0 rain, 1 maximum and 2 minimum
 * temperature, 3 wind. A tap on a row's child view goes to ItemActionClickListener (top 10).
 */
public final class ExtremeTodayAdapter extends BaseQuickAdapter<TodayExtreme, BaseViewHolder> {
    /**
     * Indexed by the row number from convert, so the order here and in UNITS must stay rain,
     * maximum temperature, minimum temperature, wind.
     */
    public static final String[] NAMES = {"最大降水", "最高气温", "最低气温", "最大风速"};
    public static final String[] UNITS = {"mm", "℃", "℃", "m/s"};

    public String flagName;
    public PeriodType period;
    /** The page's (mode, target) holder, read back by the row click handler. */
    public TaggedDispatcher e;

    public ExtremeTodayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void bindViewClickListener(BaseViewHolder viewHolder, int viewType) {
        super.bindViewClickListener(viewHolder, viewType);
        // Runs after the library's own binding and replaces the click listener on each child id
        // registered for child clicks.
        for (Integer id : getChildClickViewIds()) {
            View child = viewHolder.itemView.findViewById(id);
            if (child != null) {
                child.setOnClickListener(new ItemActionClickListener(this, viewHolder, 1));
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, TodayExtreme item) {
        // For example, with one header, layout position 3 gives (3 - 1) % 4 = 2, the minimum
        // temperature row. Without a header, the first row is 0, which is rain.
        int row = (holder.getLayoutPosition() - getHeaderLayoutCount()) % 4;
        Float value, hisValue;
        String time, hisTime;
        Integer rank;
        Boolean broken;
        switch (row) {
            case 1:
                value = item.getAIRTEMPMAXVALUE(); time = item.getAIRTEMPMAXTIME();
                hisValue = item.getAIRTEMPMAXHISVALUE(); hisTime = item.getAIRTEMPMAXEXTIME();
                rank = item.getAIRTEMPMAXEXRANK(); broken = item.getAIRTEMPMAXBREAK();
                break;
            case 2:
                value = item.getAIRTEMPMINVALUE(); time = item.getAIRTEMPMINTIME();
                hisValue = item.getAIRTEMPMINHISVALUE(); hisTime = item.getAIRTEMPMINEXTIME();
                rank = item.getAIRTEMPMINEXRANK(); broken = item.getAIRTEMPMINBREAK();
                break;
            case 3:
                value = item.getWINDSPEEDMAXVALUE(); time = item.getWINDSPEEDMAXTIME();
                hisValue = item.getWINDSPEEDMAXHISVALUE(); hisTime = item.getWINDSPEEDMAXEXTIME();
                rank = item.getWINDSPEEDMAXEXRANK(); broken = item.getWINDSPEEDMAXBREAK();
                break;
            // Row 0 is rain and is handled here, together with any other row number.
            default:
                value = item.getRAINSUMMAXVALUE(); time = item.getRAINSUMMAXTIME();
                hisValue = item.getRAINSUMMAXHISVALUE(); hisTime = item.getRAINSUMMAXEXTIME();
                rank = item.getRAINSUMMAXEXRANK(); broken = item.getRAINSUMMAXBREAK();
                break;
        }
        holder.setText(R.id.tv_title, flagName + NAMES[row]);
        // A null value shows "--"; otherwise the float is joined as is, so 12.5 becomes "12.5mm".
        holder.setText(R.id.tv_value, value == null ? "--" : value + UNITS[row]);
        holder.setText(R.id.tv_time, time == null ? "" : time);
        // Built in parts: the historical value with its optional time, then the rank, then the
        // record tag, which is added only when broken is TRUE; a null broken counts as false. For
        // example, history 30.1 with no time, rank 2 and broken true gives "历史极值 30.1℃ 第2位 破纪录".
        holder.setText(R.id.tv_history, (hisValue == null ? "历史极值 --" : "历史极值 " + hisValue + UNITS[row]
                + (hisTime == null ? "" : " (" + hisTime + ")"))
                + (rank == null ? "" : " 第" + rank + "位")
                + (Boolean.TRUE.equals(broken) ? " 破纪录" : ""));
    }
}
