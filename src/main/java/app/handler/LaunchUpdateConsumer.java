/*
 * RxJava consumer for the launch screen's app update check, acting as the success handler (type 0)
 * or the error handler (any other type). On a response with at least one row it builds an
 * UpdateHelper from the first row, stores it on the activity and checks for a cached APK.
 * Otherwise it continues with the activity's login check, first reporting null responses and
 * errors to the crash reporter.
 */
package app.handler;

import cn.com.cynovo.common_base.bean.AppUpdate;
import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.helper.UpdateHelper;
import cn.com.cynovo.qinghaimeteor.ui.LaunchActivity;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import listeners.UpdateDismissCallback;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the update check result (type 0) or its error (any other type).
 */
public final class LaunchUpdateConsumer implements Consumer {
    public final int type;
    public final LaunchActivity activity;

    public LaunchUpdateConsumer(LaunchActivity launchActivity, int type) {
        this.type = type;
        this.activity = launchActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                BaseResponse baseResponse = (BaseResponse) obj;
                int defaultValue = LaunchActivity.DEFAULT_VALUE;
                LaunchActivity launchActivity = this.activity;
                Intrinsics.checkNotNullParameter(launchActivity, "this$0");
                // Only the first row is read. An empty row list is treated like no update and is
                // not reported as a failure.
                if (baseResponse != null && !baseResponse.getRows().isEmpty()) {
                    AppUpdate appUpdate = (AppUpdate) baseResponse.getRows().get(0);
                    BuglyLog.i("新版本检查接口数据", baseResponse.toString());
                    String softupdlog = appUpdate.getSOFTUPDLOG();
                    // These checks throw NullPointerException if the record lacks the log,
                    // checksum or file path, so the helper is built only from complete records.
                    Intrinsics.checkNotNullExpressionValue(softupdlog, "getSOFTUPDLOG(...)");
                    String softfilemd5CHECKSUM = appUpdate.getSOFTFILEMD5CHECKSUM();
                    Intrinsics.checkNotNullExpressionValue(softfilemd5CHECKSUM, "getSOFTFILEMD5CHECKSUM(...)");
                    String softfilepath = appUpdate.getSOFTFILEPATH();
                    Intrinsics.checkNotNullExpressionValue(softfilepath, "getSOFTFILEPATH(...)");
                    int ismandatory = appUpdate.getISMANDATORY();
                    // The helper goes into the activity's field and is then read back from it.
                    // Unlike the other paths, this one does not call checkLogin.
                    launchActivity.updateHelper = new UpdateHelper(launchActivity, softupdlog, softfilemd5CHECKSUM, softfilepath, ismandatory, new UpdateDismissCallback(0, launchActivity));
                    UpdateHelper updateHelper = launchActivity.updateHelper;
                    updateHelper.checkCachedApk();
                    String previousChannel = MyApp.channel;
                    MyApp.channel = appUpdate.getSOFTVERSION();
                } else {
                    if (baseResponse == null) {
                        CrashReport.postCatchedException(new Throwable("新版本检查失败", new Throwable("response = null")));
                    }
                    launchActivity.checkLogin();
                }
                return;
            }
            default: {
                Throwable th = (Throwable) obj;
                int defaultValue = LaunchActivity.DEFAULT_VALUE;
                LaunchActivity launchActivity = this.activity;
                Intrinsics.checkNotNullParameter(launchActivity, "this$0");
                // Errors are wrapped under the same message as the null case, keeping the cause,
                // and launch then goes on to the login check.
                CrashReport.postCatchedException(new Throwable("新版本检查失败", th));
                launchActivity.checkLogin();
                return;
            }
        }
    }
}
