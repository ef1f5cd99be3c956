/*
 * Maps each data-binding layout tag, the layout name with a _0 suffix, to its generated layout
 * resource id.
 */
package app.presenter;

import cn.com.cynovo.common_base.R;

import java.util.HashMap;

public abstract class DataBindingLayouts {
    /**
     * Capacity 10 matches the ten entries put below, so filling it does not trigger a resize at
     * the default load factor.
     */
    public static final HashMap layoutMap = new HashMap(10);

    static {
        layoutMap.put("layout/activity_image_show_0", R.layout.activity_image_show);
        layoutMap.put("layout/activity_pdf_browse_0", R.layout.activity_pdf_browse);
        layoutMap.put("layout/common_image_title_0", R.layout.common_image_title);
        layoutMap.put("layout/common_image_title_with_share_0", R.layout.common_image_title_with_share);
        layoutMap.put("layout/common_pager_fragment_0", R.layout.common_pager_fragment);
        layoutMap.put("layout/common_title_0", R.layout.common_title);
        layoutMap.put("layout/item_search_suggestion_0", R.layout.item_search_suggestion);
        layoutMap.put("layout/maintenance_fragment_0", R.layout.maintenance_fragment);
        layoutMap.put("layout/not_gis_web_fragment_0", R.layout.not_gis_web_fragment);
        layoutMap.put("layout/search_view_hot_city_0", R.layout.search_view_hot_city);
    }
}
