/*
 * Draws a text view's lines itself so that each wrapped line fills the measured width, with the
 * leftover width spread evenly between characters. Lines that end in a newline, and the last line,
 * are drawn plain from the left edge. A leading pair of ASCII spaces or full-width spaces is drawn
 * as a fixed indent and is not stretched. While any text is selected, the normal drawing is used
 * instead.
 */
package cn.com.cynovo.qinghaimeteor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NoEndSpaceTextView extends AppCompatTextView {
    /**
     * Width read from getMeasuredWidth on each draw; each justified line is stretched to this
     * width.
     */
    public int measuredWidth;
    /**
     * Baseline y of the line being drawn. It is reset to the text size at the start of each draw
     * and moves down one line height per line.
     */
    public int lineY;

    @SuppressWarnings({"unused", "UnusedReturnValue"})
    public NoEndSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // If the selection start or end is above zero, drawing is handed to the default
        // implementation.
        if (getSelectionStart() > 0 || getSelectionEnd() > 0) {
            super.onDraw(canvas);
        } else {
            TextPaint paint = getPaint();
            paint.setColor(getCurrentTextColor());
            paint.drawableState = getDrawableState();
            measuredWidth = this.getMeasuredWidth();

            String str = getText().toString();

            lineY = 0;
            // The first baseline sits one text size below the top. lineHeight is worked out again
            // below from the font metrics.
            int lineHeight = (int) ((lineY += getTextSize()));

            Layout layout = getLayout();
            if (layout == null) {
                return;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            float textHeight = (int) Math.ceil(fm.descent - fm.ascent);
            // Example: ascent -14.2 and descent 4.1 give ceil(18.3) = 19. With multiplier 1.2 and
            // add 0 that is 22.8, cut to 22 pixels per line.
            textHeight = textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd();
            lineHeight = (int) textHeight;

            //循环绘制每行
            for (int i = 0; i < layout.getLineCount(); i++) {
                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineEnd(i);

                float width = Layout.getDesiredWidth(str, lineStart, lineEnd, getPaint());
                String line = str.substring(lineStart, lineEnd);
                if (i < layout.getLineCount() - 1) {
                    // Only wrapped lines are justified. A line that ends with its own newline
                    // closes a paragraph and is drawn plain.
                    if (null != line && 0 != line.length() && '\n' != line.charAt(line.length() - 1)) {
                        float x = 0;
                        //去除前置的空格
                        if (line.length() > 3 && ' ' == line.charAt(0) && ' ' == line.charAt(1)) {
                            @SuppressWarnings("SpellCheckingInspection") String substring = "  ";
                            canvas.drawText(substring, x, lineY, getPaint());
                            x += Layout.getDesiredWidth(substring, getPaint());
                            line = line.substring(2);
                        }
                        //判断行首是否有两个全角空格
                        boolean endSpace = line.length() > 2 && '\u3000' == line.charAt(0) && '\u3000' == line.charAt(1);
                        int begin = 0;
                        if (endSpace) {
                            begin = 2;
                            @SuppressWarnings("SpellCheckingInspection") String substring = line.substring(0, begin);
                            float width0 = Layout.getDesiredWidth(substring, getPaint());
                            canvas.drawText(substring, x, lineY, getPaint());
                            x += width0;
                        }

                        // Gaps are counted on the line after any leading ASCII spaces were cut,
                        // but width was measured on the whole line. Example: measuredWidth 300,
                        // width 260 and 11 characters give 10 gaps of 4 pixels.
                        int gapCount = line.length() - 1;
                        float extraSpace = (measuredWidth - width) / gapCount;

                        // Starting at begin skips the two full-width spaces already drawn. Each
                        // character is drawn at x, and x then moves by that character's width plus
                        // the gap.
                        for (int j = begin; j < line.length(); j++) {
                            String c = String.valueOf(line.charAt(j));
                            float width2 = Layout.getDesiredWidth(c, getPaint());
                            canvas.drawText(c, x, lineY, getPaint());
                            x += width2 + extraSpace;
                        }
                    } else {
                        canvas.drawText(line, 0, lineY, paint);
                    }
                } else {
                    canvas.drawText(line, 0, lineY, paint);
                }
                lineY += lineHeight;
            }
        }
    }
}
