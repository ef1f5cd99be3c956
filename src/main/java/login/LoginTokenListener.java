/*
 * Receives one-key login token results from the Umeng verify SDK and turns them into calls on a
 * LoginCallback. On failure, Gson reads the "code" field. Cancellation codes only log, the
 * mobile-data and timeout codes show a toast, and every other code tears down the auth page and
 * reports onDismiss. Failure paths that skip the teardown hide the loading indicator and report
 * onFailed. On success, code 600025 gets the same teardown, and code 600000 hands the token and
 * verify id to onTokenReady. The helper and UI state come from static fields of ChannelFlowSender,
 * each of which may be null.
 */
package login;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import java.io.IOException;
import java.io.StringReader;

import util.Logger2;
import app.misc.ToastUtils;

import channel.ChannelFlowSender;

public final class LoginTokenListener implements UMTokenResultListener {

    /**
     * May be null; every use below checks it first.
     */
    public final LoginCallback callback;
    public final Activity activity;

    public LoginTokenListener(Activity activity, LoginCallback callback) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onTokenFailed(String jsonStr) {
        // Parses exactly one JSON document. Malformed input, I/O errors and bad numbers are
        // rethrown as the unchecked JsonSyntaxException, which leaves this method.
        StringReader stringReader = new StringReader(jsonStr);
        JsonElement element;
        try {
            JsonReader jsonReader = new JsonReader(stringReader);
            element = Streams.parse(jsonReader);
            // Trailing content after the first value is rejected unless that value was JSON null.
            if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        // The root must be a JSON object holding "code". Otherwise getAsJsonObject or getAsString
        // throws before anything is logged.
        String code = element.getAsJsonObject().get("code").getAsString();
        Logger2.log(code + "  " + jsonStr, "一键登录", 2);

        // These two codes only log here, then fall through to hiding the loading indicator and
        // onFailed.
        if ("700000".equals(code) || "700001".equals(code)) {
            Logger2.log("用户取消登录", "一键登录", 2);

        } else {
            Logger2.log("授权页唤起失败" + jsonStr, "一键登录", 2);

            // Example: code "600008" shows the mobile-data toast, then continues to the same
            // hide-and-onFailed path as a cancellation.
            if ("600008".equals(code)) {
                ToastUtils.show(Toast.LENGTH_LONG, "请开启移动数据后重试");

            } else if ("600015".equals(code)) {
                ToastUtils.show(Toast.LENGTH_LONG, "一键登录超时，请重试");

            } else {
                ToastUtils.show(Toast.LENGTH_LONG, "一键登录当前不可用");
                // Codes not matched above report the raw JSON to Bugly as a caught exception.
                CrashReport.postCatchedException(new Throwable(jsonStr));

                //移除监听
                LoginUiState tmpUiState = ChannelFlowSender.uiState;

                // Listeners and registered configs are removed only when a UI state exists.
                if (tmpUiState != null) {
                    UMVerifyHelper umVerifyHelper = tmpUiState.verifyHelper;

                    umVerifyHelper.setAuthListener(null);
                    umVerifyHelper.setUIClickListener(null);
                    umVerifyHelper.removeAuthRegisterViewConfig();
                    umVerifyHelper.removeAuthRegisterXmlConfig();
                }

                UMVerifyHelper helper = ChannelFlowSender.verifyHelper;

                if (helper != null) {
                    helper.quitLoginPage();
                }

                if (callback != null) {
                    callback.onDismiss();
                }

                // This return skips hide-loading and onFailed, so a failure reports either
                // onDismiss or onFailed, never both.
                return;
            }
        }

        UMVerifyHelper helper = ChannelFlowSender.verifyHelper;

        if (helper != null) {
            helper.hideLoginLoading();
        }

        if (callback != null) {
            callback.onFailed();
        }

    }

    @Override
    public void onTokenSuccess(String jsonStr) {
        try {
            //解析token字符串
            UMTokenRet tokenRet = UMTokenRet.fromJson(jsonStr);

            // Uses the same teardown sequence as the catch-all branch of onTokenFailed.
            if ("600025".equals(tokenRet.getCode())) {
                //终端不支持认证：移除监听并退出授权页
                Logger2.log("终端不支持认证：" + jsonStr, "一键登录", 2);

                LoginUiState tmpUiState = ChannelFlowSender.uiState;

                if (tmpUiState != null) {
                    UMVerifyHelper umVerifyHelper = tmpUiState.verifyHelper;

                    umVerifyHelper.setAuthListener(null);
                    umVerifyHelper.setUIClickListener(null);
                    umVerifyHelper.removeAuthRegisterViewConfig();
                    umVerifyHelper.removeAuthRegisterXmlConfig();
                }

                UMVerifyHelper helper = ChannelFlowSender.verifyHelper;

                if (helper != null) {
                    helper.quitLoginPage();
                }

                if (callback != null) {
                    callback.onDismiss();
                }
                return;

            } else if ("600000".equals(tokenRet.getCode())) {
                Logger2.log("获取token成功：" + jsonStr, "一键登录", 2);

                UMVerifyHelper mHelper = ChannelFlowSender.verifyHelper;

                // The token is delivered only when both the helper and the callback are non-null.
                // The verify id is read with the application context.
                if (mHelper != null) {

                    if (callback != null) {
                        Context applicationContext = activity.getApplicationContext();

                        callback.onTokenReady(tokenRet.getToken(),
                                ChannelFlowSender.verifyHelper.getVerifyId(applicationContext));
                    }
                }
            }

        } catch (Exception exception) {
            Logger2.log(exception.toString(), "一键登录", 2);
            CrashReport.postCatchedException(new Throwable(exception.toString()));

            exception.printStackTrace();
        }

    }
}
