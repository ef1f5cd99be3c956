/*
 * A text view that paints its text with a blue gradient when it is chosen and in its plain text
 * color when it is not. It does this by setting or clearing the shader on its own Paint.
 */
package cn.com.cynovo.qinghaimeteor.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import cn.com.cynovo.qinghaimeteor.R

@SuppressLint("AppCompatCustomView")
class FeatureRecommendTab(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    lateinit var gradient: LinearGradient

    // 定义渐变的颜色
    private val gradientColors = intArrayOf(
        Color.parseColor("#007eff"), Color.parseColor("#008fff"), Color.parseColor("#00a2ff")
    )
    val padding = resources.getDimension(R.dimen.feature_recommend_tab_padding)

    /**
     * Call this after layout, because the gradient is built from the current size, running from
     * (padding, 0) to (width − padding, height) and clamped beyond those ends. Before layout,
     * width and height are 0.
     */
    fun setChose(chose: Boolean) {

        if (chose) {

            // 创建线性渐变
            gradient = LinearGradient(
                padding,
                0f,
                width.toFloat() - padding,
                height.toFloat(),
                gradientColors,
                null,
                Shader.TileMode.CLAMP
            )
            // 应用渐变到文本
            paint.shader = gradient
        }else{

            // Clearing the shader makes the text draw in its ordinary color again.
            paint.shader = null
        }
    }
}
