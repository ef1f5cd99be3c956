package app.chart;

import P1.l_2;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.BarLineChartBase;

import java.util.List;

/**
 * 重新绘制曲线数值
 *<p>
 *
 */
public final class LineValueRenderer extends W1.k_2 {

	public LineValueRenderer(S1.g_2 chart, L1.a_2 chartAnimator, X1.i_2 viewPortHandler) {
		super(chart, chartAnimator, viewPortHandler);
	}

	@Override
	public final void g(Canvas c) {
		S1.g_2 chart = h_3;
		if (i(chart)) {
			List dataSets = chart.getLineData().i;
			// 获取所有曲线
			for (int index = 0; index < dataSets.size(); index++) {
				l_2 dataSet = (l_2) dataSets.get(index);
				// Data sets that should not draw values, or that have no entries, are skipped
				// entirely.
				if (!W1.d_2.k(dataSet) || dataSet.p.size() < 1) {
					continue;
				}
				// 确定好曲线的字体颜色等
				b(dataSet);
				// 开始绘制数值
				int axis = dataSet.e;
				y1.a_2 trans = ((BarLineChartBase) chart).o(axis);
				// The label is lifted by 1.75 times the value text size; it is halved when F is
				// false, e.g. size 12 gives 21, or 10 after halving.
				int valueTextHeight = (int) (dataSet.C * 1.75f);
				if (!dataSet.F) {
					valueTextHeight /= 2;
				}

				W1.c_2 xBounds = f;
				f.a(chart, dataSet);

				float[] positions = trans.a(dataSet, xBounds.a, xBounds.b);
				Q1.c_2 formatter = dataSet.j();

				X1.d_2 iconsOffset = X1.d_2.c(dataSet.m);
				iconsOffset.b = X1.h_2.c(iconsOffset.b);
				iconsOffset.c = X1.h_2.c(iconsOffset.c);
				// 开始轮询绘制曲线
				for (int j = 0; j < positions.length; j += 2) {

					float x = positions[j];
					float y = positions[j + 1];
					X1.i_2 viewPortHandler = (X1.i_2) a;
					// Once x passes the right edge of the view port, later points are further
					// right too, so the loop stops.
					if (!viewPortHandler.e(x)) {
						break;
					}
					if (!viewPortHandler.d(x) || !viewPortHandler.h(y)) {
						continue;
					}
					// positions holds x,y pairs, so j/2 is the point number, offset by the first
					// visible entry index xBounds.a.
					int kgg = j / 2 + xBounds.a;
					P1.e_2 entry = dataSet.g(kgg);
					// 曲线是否需要显示数值
					if (dataSet.k) {
						String formattedValue = formatter.a(entry.a());
						int color = dataSet.k(j / 2 + xBounds.a);
						Paint p = e;
						p.setColor(color);
						c.drawText(formattedValue,
								x,
								y - valueTextHeight, p
						);
					}
				}

				// Returns the pooled offset object obtained above so it can be reused.
				X1.d_2.d(iconsOffset);

			}
		}
	}
}
