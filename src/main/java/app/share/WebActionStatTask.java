package app.share;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/** Reports a web page's action to the analytics on the main thread (DispatchTask kind 0). */
public final class WebActionStatTask implements Runnable {
    public final WebBridge first;
    public final String second;
    public final String third;

    public WebActionStatTask(WebBridge first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        WebBridge webBridge = first;
        String actionName = second;
        String actionInfo = third;
        Intrinsics.checkNotNullParameter(webBridge, "this$0");
        Intrinsics.checkNotNullParameter(actionName, "$actionName");
        Intrinsics.checkNotNullParameter(actionInfo, "$actionInfo");
        Context context = webBridge.context;
        HashMap<String, String> map = new HashMap<>();
        map.put(actionName, actionInfo);
        MobclickAgent.onEvent(context, "web_action_info", map);
    }
}
