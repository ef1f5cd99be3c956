/*
 * Holds process-wide mutable settings: an init flag, the current user, a station-code search
 * switch and two module class names.
 */
package app.presenter;

import cn.com.cynovo.common_base.bean.UserCommon;

public abstract class ModuleConfig {

    public static boolean initialized = false;

    public static UserCommon currentUser = null;

    /** Station search also matches and shows station codes. */
    public static boolean showStationCode = false;

    public static final String[] moduleInitClasses = {
        "cn.com.cynovo.henanmeteor.MainModuleInit",
        "cn.com.cynovo.liveweather.LiveModuleInit"
    };

}
