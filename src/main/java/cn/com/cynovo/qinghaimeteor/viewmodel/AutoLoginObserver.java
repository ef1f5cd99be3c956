package cn.com.cynovo.qinghaimeteor.viewmodel;

import app.share.CommonObserver;
import json.JsonParser;
import android.app.Application;
import android.util.Log;
import app.presenter.AreaCache;
import cn.com.cynovo.qinghaimeteor.bean.LoginResponse;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.bean.UserLogin;
import cn.com.cynovo.qinghaimeteor.bean.UserMenu;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.umverify.UMVerifyHelper;
import channel.ChannelFlowSender;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import login.PreloadTokenListener;
import util.Logger2;
import app.misc.ToastRunnable;
import app.misc.ToastUtils;

/**
 * Automatic login answer (kind 18 of the merged app.observer.ResultObserver).
 */
public final class AutoLoginObserver extends CommonObserver {
    public final Object target;
    public final Object payload;

    /**
     * Kind 18. The UserInfo in target is only read when the server rejects the automatic login, to
     * log who failed.
     */
    public AutoLoginObserver(LoginVM target, UserInfo userInfo) {
        super(target);
        this.target = userInfo;
        this.payload = target;
    }

    @Override
    public void onNext(Object o) {
                handleLoginResponse((LoginResponse) o);
                return;
    }

    @Override
    public void onError(Throwable e) {
                super.onError(e);
                // -1 on liveData means the request itself failed. The success path posts 1
                // and a server rejection posts 0.
                final LoginVM es3 = (LoginVM) payload;
                es3.hideLoading();
                es3.getLiveData().setValue(-1);
                CrashReport.postCatchedException(new Throwable("自动登录失败", e));
                ToastUtils.showMessage(1, "登录失败");
                return;
    }

    public final void handleLoginResponse(LoginResponse responese) {
                final LoginVM es3 = (LoginVM) payload;
                // The loading view is hidden before the response is checked, so it goes away in
                // every outcome.
                es3.hideLoading();
                Logger2.log(responese.toString(), "登录信息", Log.DEBUG);
                if (responese.isRequestSucceed() && responese.isLoginSucceed()) {
                    UserLogin loginBean = new JsonParser().fromJson(UserLogin.class, responese.getMessage());
                    if (loginBean != null) {
                        final String userId = loginBean.getUSERID();
                        final String userName = loginBean.getUSERNAME();
                        final String tel = loginBean.getCONTACT_TEL();
                        final String role = loginBean.getUSERROLE();
                        final String token = loginBean.getUSERTOKEN();
                        final String tokenTime = loginBean.getTOKENEXPIREDTIME();
                        final List<UserMenu> userMenuList = loginBean.getUSERROLEMENU();
                        final String userType = loginBean.getUSERCLASS();
                        final Integer areaLevel = loginBean.getAREALEVEL();
                        int leve = 1;
                        if (areaLevel != null) {
                            leve = areaLevel;
                        } else {
                            LinkedHashMap areaCodeMap = AreaCache.areaCodeMap;
                        }
                        final String userAreaCode = loginBean.getUSERAREACODE();
                        final String provinCode = loginBean.getPROVINCECODE();
                        final String cityCode = loginBean.getCITYCODE();
                        final String countyCode = loginBean.getCOUNTYCODE();
                        final UserInfo userInfo = new UserInfo(userId == null ? "" : userId, "",
                                tel == null ? "" : tel, token == null ? "" : token, tokenTime == null ? "" : tokenTime,
                                role == null ? "" : role, "", "", userName == null ? "" : userName,
                                userType == null ? "" : userType, userMenuList, leve,
                                userAreaCode == null ? "" : userAreaCode,
                                provinCode == null ? "" : provinCode, cityCode == null ? "" : cityCode,
                                countyCode == null ? "" : countyCode, "");
                        LoginVM.saveLoginInfo(es3, userInfo);
                    }
                    // 1 is posted whenever the server reports success, even if the message fails
                    // to parse and no user is saved.
                    es3.getLiveData().setValue(1);
                } else {
                    // The saved UserInfo is read only here, so it must be non-null whenever
                    // automatic login can be rejected.
                    UserInfo userInfo = (UserInfo) target;
                    BuglyLog.i("登录信息", userInfo.getUserId()
                            + "\ntokenExpiration:" + userInfo.getTokenExpiration());
                    CrashReport.postCatchedException(new Throwable("自动登录不成功:" + responese));
                    String message = responese.getResultTips();
                    // The toast is posted through the handler, not shown directly. When there is
                    // no tip, a data-error text is used.
                    ToastUtils.handler.post(new ToastRunnable(1, message == null ? "数据异常" : message, new Object[0]));
                    // 0 means the server refused the saved credentials. A transport error posts -1
                    // from onError instead.
                    es3.getLiveData().setValue(0);
                    Application application = es3.application;
                    // A fresh verify helper replaces the static one, so a one-key login can be
                    // offered after automatic login fails. Environment checking starts right after
                    // the SDK info is set.
                    UMVerifyHelper instance = UMVerifyHelper.getInstance(new WeakReference<>(application).get(),
                            new PreloadTokenListener());
                    ChannelFlowSender.verifyHelper = instance;
                    instance.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO");
                    ChannelFlowSender.verifyHelper.checkEnvAvailable(2);
                }

                return;
    }
}
