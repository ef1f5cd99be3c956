package span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

/**
 * 用多样式来构建字符串
 */
public final class SpanBuilder extends SpannableStringBuilder
{
    //如果没有特别指定，spanFlag统一为这种
    public final int spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    /**
     * 构建无样式的字符串
     * @param text1 第1段字符串
     */
    public SpanBuilder(String text1)
    {
        super(text1);
    }

    /**
     * 构建字符串并设置属性
     * 此构造函数重载主要为了设置第一段字符串的样式
     * @param text1 第1段字符串
     * @param cs1 该段字符串的样式
     */
    public SpanBuilder(String text1, StyleSpan cs1)
    {
        super(text1);
        // The style covers the whole first string. With SPAN_EXCLUSIVE_EXCLUSIVE, text appended
        // later does not take on this style.
        setSpan(cs1, 0, text1.length(), spanFlags);
    }

    /**
     * 附加文本且附加样式
     * @param text 将要附加的文本
     * @param span 该部分的样式
     */
    public final void appendStyled(CharSequence text, CharacterStyle span)
    {
        super.append(text);

        // The start is worked out after the append. For example, 5 existing chars plus "abc" gives
        // start 5 and end 8.
        int start = length() - text.length();
        int end = length();
        setSpan(span, start, end, spanFlags);
    }

    /**
     * 附加文本
     * @param text 将要附加的文本
     */
    public final void appendText(String text)
    {
        super.append(text);
    }

    @Override
    public final SpannableStringBuilder append(CharSequence text)
    {
        // Returns this, so chained append calls still yield this SpanBuilder.
        super.append(text);
        return this;
    }
}
