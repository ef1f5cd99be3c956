/*
 * Builds the ordered list of function menu items for the main screen from the login state, a
 * numeric level and, for logged-in users, a map of user menus keyed by code. Each call clears and
 * refills the shared static items list. Logged-in users at level 3 get a fixed list of six items.
 * Other logged-in levels get items converted from the map and filtered, and logged-out users get
 * one of two fixed lists chosen by level. The result is sorted with FunctionItemComparator through
 * ListUtils.sortedWith and copied into a fresh list that is returned.
 */
package mainscreen;

import app.weather.MenuEntry;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.bean.UserMenu;
import cn.com.cynovo.qinghaimeteor.bean.main.FunctionItem;
import cn.com.cynovo.qinghaimeteor.ui.CommonWebFragment;
import cn.com.cynovo.qinghaimeteor.ui.KnowledgeFragment;
import cn.com.cynovo.qinghaimeteor.ui.SolarFragment;
import cn.com.cynovo.qinghaimeteor.ui.VideoFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstRainFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstTempFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstVisFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstWindFragment;
import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureFragment;
import cn.com.cynovo.qinghaimeteor.ui.nationalweather.CityWeatherFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lists.ListUtils;

/**
 * 设置功能菜单数据
 */
public abstract class FunctionMenus {

    public static boolean loggedIn;
    public static boolean hasHourlyMenu;
    public static boolean hasForecastMenu;
    /**
     * 功能菜单数据
     */
    public static final ArrayList<FunctionItem> items = new ArrayList<>();

    /**
     * Returns a new ArrayList on every call, while also leaving the same items in the shared
     * static items field. A caller that reads items afterwards sees only the latest call's
     * contents. mapUserMenus is read only when the user is logged in and level is not 3, so it may
     * be null on every other path. Level values other than 0 to 3 are not rejected. They fall into
     * the default table when logged out, and when logged in they produce items only if the map
     * already supplies a fragment name.
     */
    public static ArrayList<FunctionItem> buildFunctionItems(LinkedHashMap<String, UserMenu> mapUserMenus, int level) {
            // The returned list is separate from items, so a later call that clears items does not
            // empty a list handed out earlier, although both hold the same FunctionItem objects.
            ArrayList<FunctionItem> data = new ArrayList<>();
            // The login check picks the whole branch, so the same map and level can give entirely
            // different menus for logged-in and logged-out users.
            if (MyApp.userInfo.isLogin()) {
                // Items is rebuilt from scratch on every path, so stale entries from an earlier
                // call or level never mix with the new ones.
                if (!items.isEmpty()) {
                    items.clear();
                }
                // Level 3 ignores mapUserMenus completely and always yields the same six items,
                // whatever menus the user has.
                if (level == 3) {
                    // The tag, name, id and fragment-name arrays are parallel and indexed together
                    // by i. Each must be at least as long as menuTag, or the loop throws
                    // ArrayIndexOutOfBoundsException.
                    String[] menuTag = new String[]{"KP_24JQ", "KP_JTQ", "KP_DJYY", "KP_KPSP", "KP_QXZS", "KP_YJBZ"};
                    String[] menuName = new String[]{"二十四节气", "首席讲天气", "等级用语", "科普视频", "气象知识", "预警标准"};
                    int[] selectedId = new int[]{2131231149, 2131231155, 2131231164, 2131231158, 2131231137, 2131231152};

                    String SOLAR_FRAGMENT_CLASS_NAME = SolarFragment.class.getCanonicalName();
                    // This branch adds items without the non-empty fragment-name filter used for
                    // map entries, so entries whose fragment name is an empty string here still
                    // end up in the list.
                    String CWF_FRAGMENT_CLASS_NAME = "";
                    String LEVEL_FRAGMENT_CLASS_NAME = "";
                    String VIDEO_FRAGMENT_CLASS_NAME = VideoFragment.class.getCanonicalName();
                    String KNOWLEDGE_FRAGMENT_CLASS_NAME = KnowledgeFragment.class.getCanonicalName();
                    String YJBZ_FRAGMENT_CLASS_NAME = "";
                    String[] fragmentNames = new String[]{SOLAR_FRAGMENT_CLASS_NAME, CWF_FRAGMENT_CLASS_NAME, LEVEL_FRAGMENT_CLASS_NAME, VIDEO_FRAGMENT_CLASS_NAME, KNOWLEDGE_FRAGMENT_CLASS_NAME, YJBZ_FRAGMENT_CLASS_NAME};

                    ArrayList<FunctionItem> functionItems = new ArrayList<>();
                    // Id and index both equal the array position, for example 0 for the first tag
                    // and 5 for the sixth. The sort therefore receives distinct, contiguous
                    // values. These items get no unselected resource id and no explicit
                    // setSelected call.
                    for (int i = 0; i < menuTag.length; i++) {
                        FunctionItem functionItem = new FunctionItem();
                        functionItem.setId(i);
                        functionItem.setIndex(i);
                        functionItem.setCode(menuTag[i]);
                        functionItem.setName(menuName[i]);
                        functionItem.setFragmentCanonicalName(fragmentNames[i]);
                        functionItem.setSelectedResId(selectedId[i]);
                        functionItems.add(functionItem);
                    }
                    items.addAll(functionItems);
                } else {
                    // Index advances once per map entry, including entries later dropped by the
                    // filter. Ids in the result can therefore have gaps: if the second of three
                    // entries is dropped, the ids kept are 0 and 2.
                    int index = 0;
                    // A LinkedHashMap iterates in insertion order, so ids follow the order in
                    // which the caller filled the map. A null map throws NullPointerException
                    // here.
                    for (Map.Entry<String, UserMenu> menuEntry : mapUserMenus.entrySet()) {
                        FunctionItem functionItem = new FunctionItem();
                        functionItem.setId(index++);
                        functionItem.setCode(menuEntry.getValue().getMODULEID());
                        functionItem.setName(menuEntry.getValue().getMENUTITLE());
                        // A missing DATASN becomes index 0, so several entries without it tie at 0
                        // and rely on the comparator for their relative order.
                        Integer dataSn = menuEntry.getValue().getDATASN();
                        functionItem.setIndex(dataSn != null ? dataSn : 0);
                        functionItem.setSelected(false);
                        // Levels 0 and 1 share one key table, level 2 uses a second table, and any
                        // other level skips both switches. In that case the item keeps only the
                        // code, name, index and selection state set above.
                        if (level == 0 || level == 1) {
                            // The switch uses the map key, not the MODULEID stored as the item's
                            // code, so the key must match these case labels exactly. A null key
                            // throws NullPointerException in a String switch.
                            switch (menuEntry.getKey()) {
                                // The four LITE keys all point at the literal "live_weather"
                                // instead of a MenuEntry class name. This matches the names the
                                // logged-out level 1 list uses for the same tags.
                                case "SK_JS_LITE": {
                                    MenuEntry entry = MenuEntry.SK_JS_PRO;
                                    functionItem.setSelectedResId(2131231145);
                                    functionItem.setUnSelectedResId(2131231145);
                                    functionItem.setFragmentCanonicalName("live_weather");
                                    break;
                                }
                                case "SK_QW_LITE": {
                                    MenuEntry entry = MenuEntry.SK_JS_PRO;
                                    functionItem.setSelectedResId(2131231139);
                                    functionItem.setUnSelectedResId(2131231139);
                                    functionItem.setFragmentCanonicalName("live_weather");
                                    break;
                                }
                                case "SK_NJD_LITE": {
                                    MenuEntry entry = MenuEntry.SK_JS_PRO;
                                    functionItem.setSelectedResId(2131231159);
                                    functionItem.setUnSelectedResId(2131231159);
                                    functionItem.setFragmentCanonicalName("live_weather");
                                    break;
                                }
                                case "SK_DF_LITE": {
                                    MenuEntry entry = MenuEntry.SK_JS_PRO;
                                    functionItem.setSelectedResId(2131231163);
                                    functionItem.setUnSelectedResId(2131231163);
                                    functionItem.setFragmentCanonicalName("live_weather");
                                    break;
                                }
                                // PRO keys take their fragment name from the matching MenuEntry
                                // constant, so the screen that opens is decided by that constant's
                                // fragmentClass value. Both resource ids are set to the same
                                // number.
                                case "SK_JS_PRO": {
                                    MenuEntry entry = MenuEntry.SK_JS_PRO;
                                    functionItem.setSelectedResId(2131231145);
                                    functionItem.setUnSelectedResId(2131231145);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "SK_QW_PRO": {
                                    MenuEntry entry = MenuEntry.SK_QW_PRO;
                                    functionItem.setSelectedResId(2131231139);
                                    functionItem.setUnSelectedResId(2131231139);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "SK_NJD_PRO": {
                                    MenuEntry entry = MenuEntry.SK_NJD_PRO;
                                    functionItem.setSelectedResId(2131231159);
                                    functionItem.setUnSelectedResId(2131231159);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "SK_DF_PRO": {
                                    MenuEntry entry = MenuEntry.SK_DF_PRO;
                                    functionItem.setSelectedResId(2131231163);
                                    functionItem.setUnSelectedResId(2131231163);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "SK_YT": {
                                    MenuEntry entry = MenuEntry.SK_YT;
                                    functionItem.setSelectedResId(2131231128);
                                    functionItem.setUnSelectedResId(2131231128);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "SK_LD": {
                                    MenuEntry entry = MenuEntry.SK_LD;
                                    functionItem.setSelectedResId(2131231144);
                                    functionItem.setUnSelectedResId(2131231144);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                // An unlisted key sets no fragment name here. It is kept only if
                                // the fragment name already read back from the item is non-null
                                // and non-empty.
                                default:
                                    break;
                            }
                        } else if (level == 2) {
                            switch (menuEntry.getKey()) {
                                case "YB_NJD": {
                                    MenuEntry entry = MenuEntry.YB_NJD;
                                    functionItem.setSelectedResId(2131231159);
                                    functionItem.setUnSelectedResId(2131231159);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "YB_DDYB": {
                                    MenuEntry entry = MenuEntry.YB_DDYB;
                                    functionItem.setSelectedResId(2131231140);
                                    functionItem.setUnSelectedResId(2131231140);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "YB_JCCL": {
                                    MenuEntry entry = MenuEntry.YB_JCCL;
                                    functionItem.setSelectedResId(2131231129);
                                    functionItem.setUnSelectedResId(2131231129);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "YB_JQYB": {
                                    MenuEntry entry = MenuEntry.YB_JQYB;
                                    functionItem.setSelectedResId(2131231134);
                                    functionItem.setUnSelectedResId(2131231134);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "YB_JTYB": {
                                    MenuEntry entry = MenuEntry.YB_JTYB;
                                    functionItem.setSelectedResId(2131231156);
                                    functionItem.setUnSelectedResId(2131231156);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "YB_QGTQ": {
                                    MenuEntry entry = MenuEntry.YB_QGTQ;
                                    functionItem.setSelectedResId(2131231154);
                                    functionItem.setUnSelectedResId(2131231154);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "YB_YJXH": {
                                    MenuEntry entry = MenuEntry.YB_YJXH;
                                    functionItem.setSelectedResId(2131231160);
                                    functionItem.setUnSelectedResId(2131231160);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "YB_ZNWG": {
                                    MenuEntry entry = MenuEntry.YB_ZNWG;
                                    functionItem.setSelectedResId(2131231145);
                                    functionItem.setUnSelectedResId(2131231145);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "YB_ZYFX": {
                                    MenuEntry entry = MenuEntry.YB_ZYFX;
                                    functionItem.setSelectedResId(2131231125);
                                    functionItem.setUnSelectedResId(2131231125);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "YB_DF": {
                                    MenuEntry entry = MenuEntry.YB_DF;
                                    functionItem.setSelectedResId(2131231163);
                                    functionItem.setUnSelectedResId(2131231163);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "YB_JS": {
                                    MenuEntry entry = MenuEntry.YB_JS;
                                    functionItem.setSelectedResId(2131231145);
                                    functionItem.setUnSelectedResId(2131231145);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                case "YB_QW": {
                                    MenuEntry entry = MenuEntry.YB_QW;
                                    functionItem.setSelectedResId(2131231133);
                                    functionItem.setUnSelectedResId(2131231133);
                                    functionItem.setFragmentCanonicalName(entry.fragmentClass);
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        // Example: at level 1, a map holding "SK_QW_PRO" with DATASN 5, then "XX"
                        // with DATASN null, gives an item with id 0, index 5 and the fragment name
                        // from MenuEntry.SK_QW_PRO. It also gives an item with id 1 and index 0
                        // and no fragment name set here, which the test below drops when that name
                        // is null or empty.
                        String fragmentClassName = functionItem.getFragmentCanonicalName();
                        // 当前项不为空时，才添加到数据源，这里仅仅做过滤
                        if (fragmentClassName != null && !fragmentClassName.isEmpty()) {
                            items.add(functionItem);
                        }
                    }
                }
                // Sorting reads the shared items list, and the sorted elements are copied into
                // data. Logged-in results use a comparator built with 0, while the logged-out path
                // uses 1.
                List<FunctionItem> itemList = ListUtils.sortedWith(items, new FunctionItemComparator(0));
                data.addAll(itemList);
            } else {
                // The logged-out path also clears items first, so switching between logged-in and
                // logged-out calls never leaves the other state's entries behind.
                if (!items.isEmpty()) {
                    items.clear();
                }
                // Only level 1 selects the four-item live list. Every other level, including 0, 2
                // and 3, gets the seven-item default list below.
                if (level == 1) {
                    //精简版
                    String[] menuTag = new String[]{"SK_JS_LITE", "SK_QW_LITE", "SK_DF_LITE", "SK_NJD_LITE"};
                    String[] menuName = new String[]{"降水", "气温", "风", "能见度"};
                    int[] selectedId = new int[]{2131231145, 2131231139, 2131231163, 2131231159};
                    // All four live items share the single "live_weather" name, so they are told
                    // apart by their codes, not by the fragment they open.
                    String LIVE_WEATHER_FRAGMENT_CLASS_NAME = "live_weather";
                    String JS_SK_FRAGMENT_CLASS_NAME = LIVE_WEATHER_FRAGMENT_CLASS_NAME;
                    String QW_SK_FRAGMENT_CLASS_NAME = LIVE_WEATHER_FRAGMENT_CLASS_NAME;
                    String DF_SK_FRAGMENT_CLASS_NAME = LIVE_WEATHER_FRAGMENT_CLASS_NAME;
                    String NJD_SK_FRAGMENT_CLASS_NAME = LIVE_WEATHER_FRAGMENT_CLASS_NAME;
                    String[] fragmentNames = new String[]{JS_SK_FRAGMENT_CLASS_NAME, QW_SK_FRAGMENT_CLASS_NAME, DF_SK_FRAGMENT_CLASS_NAME, NJD_SK_FRAGMENT_CLASS_NAME};

                    ArrayList<FunctionItem> functionItems = new ArrayList<>();
                    // As in the level 3 list, id and index both equal the array position, for
                    // example 0 to 3 here, and these four arrays must be at least as long as
                    // menuTag.
                    for (int i = 0; i < menuTag.length; i++) {
                        FunctionItem functionItem = new FunctionItem();
                        functionItem.setId(i);
                        functionItem.setIndex(i);
                        functionItem.setCode(menuTag[i]);
                        functionItem.setName(menuName[i]);
                        functionItem.setFragmentCanonicalName(fragmentNames[i]);
                        functionItem.setSelectedResId(selectedId[i]);
                        functionItems.add(functionItem);
                    }
                    items.addAll(functionItems);
                } else {
                    //默认菜单
                    String[] menuTag = new String[]{"YB_JS_LITE", "YB_QW_LITE", "YB_DF_LITE", "YB_ZYFX", "YB_NJD_LITE", "YB_JQYB", "YB_QGTQ"};
                    // The default list's code tags mix LITE-suffixed and plain YB codes. They are
                    // matched to names, resource numbers and fragments purely by position across
                    // the arrays.
                    String[] menuName = new String[]{"降水预报", "气温预报", "风预报", "专业分析", "能见度预报", "景区预报", "全国天气"};
                    int[] selectedId = new int[]{2131231145, 2131231133, 2131231163, 2131231125, 2131231159, 2131231134, 2131231154};

                    // These names come from the fragment classes' canonical names, so renaming or
                    // moving a class changes the stored string. Anything that later resolves these
                    // names must use the same form.
                    String JS_FRAGMENT_CLASS_NAME = FcstRainFragment.class.getCanonicalName();
                    String QW_FRAGMENT_CLASS_NAME = FcstTempFragment.class.getCanonicalName();
                    String DF_FRAGMENT_CLASS_NAME = FcstWindFragment.class.getCanonicalName();
                    String ZYFX_FRAGMENT_CLASS_NAME = CommonWebFragment.class.getCanonicalName();
                    String NJD_FRAGMENT_CLASS_NAME = FcstVisFragment.class.getCanonicalName();
                    String JQBGS_FRAGMENT_CLASS_NAME = FeatureFragment.class.getCanonicalName();
                    String QGTQ_FRAGMENT_CLASS_NAME = CityWeatherFragment.class.getCanonicalName();
                    String[] fragmentNames = new String[]{JS_FRAGMENT_CLASS_NAME, QW_FRAGMENT_CLASS_NAME, DF_FRAGMENT_CLASS_NAME, ZYFX_FRAGMENT_CLASS_NAME, NJD_FRAGMENT_CLASS_NAME, JQBGS_FRAGMENT_CLASS_NAME, QGTQ_FRAGMENT_CLASS_NAME};
                    ArrayList<FunctionItem> functionItems = new ArrayList<>();
                    // Seven entries are built with id and index 0 to 6, and no filter is applied,
                    // so every default item reaches the sort.
                    for (int i = 0; i < menuTag.length; i++) {
                        FunctionItem functionItem = new FunctionItem();
                        functionItem.setId(i);
                        functionItem.setIndex(i);
                        functionItem.setCode(menuTag[i]);
                        functionItem.setName(menuName[i]);
                        functionItem.setFragmentCanonicalName(fragmentNames[i]);
                        functionItem.setSelectedResId(selectedId[i]);
                        functionItems.add(functionItem);
                    }
                    items.addAll(functionItems);
                }
                // The comparator argument differs from the logged-in path. Both paths then copy
                // the sorted result into the same fresh data list.
                List<FunctionItem> itemList = ListUtils.sortedWith(items, new FunctionItemComparator(1));
                data.addAll(itemList);
            }
        // The returned list is empty only when the logged-in map path yields no items, because of
        // an empty map, unmatched keys or an unhandled level. Every other path returns four, six
        // or seven items.
        return data;
    }

}
