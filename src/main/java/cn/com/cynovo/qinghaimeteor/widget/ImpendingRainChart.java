/*
 * Draws one fixed-height row per station, each with its name, a horizontal bar and its rain value.
 * setData replaces the held list and asks for both a new layout and a redraw, because the row
 * count sets the measured height. onDraw first finds the largest value and then scales every bar
 * against it, so bars are relative to the current data set.
 */
package cn.com.cynovo.qinghaimeteor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.com.cynovo.qinghaimeteor.bean.main.LiveRankRainRank;

/**
 * Rain panel of the nowcasting screen: one row per rain station, its name, a bar as long as its
 * rain sum against the largest one, and the value in mm.
 */
public class ImpendingRainChart extends View {
    private final List<LiveRankRainRank> ranks = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density, used to turn the dp sizes below into pixels.
     */
    private final float density;

    public ImpendingRainChart(Context context) {
        this(context, null);
    }

    public ImpendingRainChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12f * density);
        barPaint.setColor(Color.parseColor("#3DA5FF"));
    }

    /** The station rain sums to show; null or empty clears the panel. */
    public void setData(List<?> list) {
        ranks.clear();
        if (list != null) {
            for (Object item : list) {
                // Each item is cast to LiveRankRainRank, so a list holding any other type fails
                // here with a ClassCastException.
                ranks.add((LiveRankRainRank) item);
            }
        }
        requestLayout();
        invalidate();
    }

    private float rowHeight() {
        return 20f * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the row count times the row height. Example: 5 stations at density 2 give 5 ×
        // 40 = 200 px, which resolveSize then limits to what the parent allows.
        int height = Math.round(ranks.size() * rowHeight());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // max starts at 0, so when every value is null, zero or negative no bar is drawn.
        double max = 0;
        for (LiveRankRainRank rank : ranks) {
            Double value = rank.getRAIN_SUM_VALUE();
            if (value != null && value > max) max = value;
        }
        float nameWidth = 80f * density;
        float valueWidth = 50f * density;
        // The bar area is what is left between the 80 dp name column and the 50 dp value column,
        // and it never goes below zero.
        float barWidth = Math.max(0f, getWidth() - nameWidth - valueWidth);
        float row = rowHeight();
        for (int i = 0; i < ranks.size(); i++) {
            LiveRankRainRank rank = ranks.get(i);
            Double value = rank.getRAIN_SUM_VALUE();
            float top = i * row;
            // Centres the text in the row: ascent is negative, so subtracting half of ascent plus
            // descent moves the baseline below the row's middle.
            float baseline = top + row / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
            String name = rank.getSTATIONNAME();
            canvas.drawText(name == null ? "" : name, 0f, baseline, textPaint);
            if (value != null && max > 0) {
                // Example: barWidth 300, value 5 and max 20 give a bar 75 px long; the largest
                // station fills the whole bar area.
                float length = (float) (barWidth * value / max);
                canvas.drawRect(nameWidth, top + row * 0.25f, nameWidth + length, top + row * 0.75f, barPaint);
            }
            // The value column starts 4 dp past the bar area; a missing value is shown as a dash.
            canvas.drawText(value == null ? "-" : value + "mm", nameWidth + barWidth + 4f * density, baseline, textPaint);
        }
    }
}
