package app.presenter;

import android.view.View;

/**
 * 通用点击事件处理接口
 */
public interface ClickHandler extends View.OnClickListener {
}
