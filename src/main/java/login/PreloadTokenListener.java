/*
 * Listens for preload token results. A success result with code 600024 asks the shared verify
 * helper, if present, to accelerate verification. Other success codes are ignored. Exceptions and
 * every failure result are logged and reported to Bugly.
 */
package login;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import prelogin.AccelerateResultListener;

import util.Logger2;

import channel.ChannelFlowSender;

/**
 * 一键登录 token 结果监听，返回 600024 时加速认证
 */
public final class PreloadTokenListener implements UMTokenResultListener {

    @Override
    public void onTokenSuccess(String jsonStr) {
        try {
            UMTokenRet tokenRet = UMTokenRet.fromJson(jsonStr);

            if ("600024".equals(tokenRet.getCode())) {
                UMVerifyHelper mHelper = ChannelFlowSender.verifyHelper;
                if (mHelper != null) {
                    // The first argument evaluates to 300000; its unit is whatever
                    // accelerateVerify defines.
                    mHelper.accelerateVerify(3000 * 100,
                            new AccelerateResultListener());
                }
            }
        } catch (Exception error) {

            Logger2.log(error.toString(), "一键登录", 2);
            CrashReport.postCatchedException(new Throwable(error.toString()));

            error.printStackTrace();
        }
    }

    @Override
    public void onTokenFailed(String jsonStr) {
        Logger2.log(jsonStr, "一键登录", 2);
        // The raw failure JSON is wrapped in a Throwable so Bugly records it as a caught
        // exception.
        CrashReport.postCatchedException(new Throwable(jsonStr));
    }
}
