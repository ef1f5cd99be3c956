package cn.com.cynovo.qinghaimeteor.bean.map;

import android.graphics.Bitmap;

/**
 * 聚合元素的渲染
 */
public interface ClusterRender {
    /**
     * 返回站点元素对应的图标
     * @param item 站点元素
     */
    Bitmap getBitmap(StationItem item);
}
