package cn.com.cynovo.qinghaimeteor.viewmodel;

import app.share.CommonObserver;
import json.JsonParser;
import android.app.Application;
import android.util.Log;
import app.presenter.AreaCache;
import app.share.AppStatistics;
import cn.com.cynovo.qinghaimeteor.bean.LoginResponse;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.bean.UserLogin;
import cn.com.cynovo.qinghaimeteor.bean.UserMenu;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.umverify.UMVerifyHelper;
import channel.ChannelFlowSender;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import util.Logger2;
import app.misc.ToastUtils;

/**
 * One-key login answer (kind 17 of the merged app.observer.ResultObserver).
 */
public final class OneKeyLoginObserver extends CommonObserver {
    public final Object target;
    public final Object payload;

    /**
     * Kind 17. The LoginVM goes to payload and the request map to target, the reverse of the
     * generic constructor, so handlers read the view model from payload.
     */
    public OneKeyLoginObserver(LoginVM target, HashMap responese) {
        super(target);
        this.target = responese;
        this.payload = target;
    }

    @Override
    public void onNext(Object o) {
                handleLoginResponse((LoginResponse) o);
                return;
    }

    @Override
    public void onError(Throwable e) {
            // The one-key loader of the verify helper is hidden before the message. The helper is
            // a static field and may be null if it was never created.
                super.onError(e);
                UMVerifyHelper verifyHelper = ChannelFlowSender.verifyHelper;
                if (verifyHelper != null) {
                    verifyHelper.hideLoginLoading();
                }
                ToastUtils.showMessage(1, "登录失败");
                CrashReport.postCatchedException(new Throwable("一键登录失败", e));
                ((LoginVM) payload).hideLoading();
                return;
    }

    public final void handleLoginResponse(LoginResponse responese) {
                HashMap targetMap = (HashMap) target;
                Logger2.log(responese.toString(), "登录信息", Log.DEBUG);
                // The one-key loader is hidden before the result is checked, so it closes on both
                // success and rejection.
                UMVerifyHelper verifyHelper = ChannelFlowSender.verifyHelper;
                if (verifyHelper != null) {
                    verifyHelper.hideLoginLoading();
                }
                if (responese.isRequestSucceed() && responese.isLoginSucceed()) {
                    UserLogin loginBean = new JsonParser().fromJson(UserLogin.class, responese.getMessage());
                    if (loginBean != null) {
                        LoginVM loginVM = (LoginVM) payload;
                        String str = loginBean.getUSERID();
                        String str2 = loginBean.getUSERNAME();
                        String str3 = loginBean.getCONTACT_TEL();
                        String str4 = loginBean.getUSERROLE();
                        String str5 = loginBean.getUSERTOKEN();
                        String str6 = loginBean.getTOKENEXPIREDTIME();
                        List<UserMenu> list = loginBean.getUSERROLEMENU();
                        String str7 = loginBean.getUSERCLASS();
                        Integer areaLevel = loginBean.getAREALEVEL();
                        // The area level defaults to 1 when the server omits it. The else branch
                        // only reads the cache and changes nothing.
                        int integer = 1;
                        if (areaLevel != null) {
                            integer = areaLevel;
                        } else {
                            LinkedHashMap areaCodeMap = AreaCache.areaCodeMap;
                        }
                        String str9 = loginBean.getUSERAREACODE();
                        String str10 = loginBean.getPROVINCECODE();
                        String str11 = loginBean.getCITYCODE();
                        String str12 = loginBean.getCOUNTYCODE();
                        // Every missing string field becomes "", so the saved UserInfo holds no
                        // nulls in those slots. The second argument marks this login as one-key,
                        // where automatic login leaves it empty.
                        UserInfo info = new UserInfo(str == null ? "" : str, "onekey",
                                str3 == null ? "" : str3, str5 == null ? "" : str5, str6 == null ? "" : str6,
                                str4 == null ? "" : str4, "", "", str2 == null ? "" : str2,
                                str7 == null ? "" : str7, list,
                                integer,
                                str9 == null ? "" : str9, str10 == null ? "" : str10,
                                str11 == null ? "" : str11, str12 == null ? "" : str12, "");
                        // The verify page is closed before the user is saved and the login
                        // finishes.
                        UMVerifyHelper loginPageHelper = ChannelFlowSender.verifyHelper;
                        if (loginPageHelper != null) {
                            loginPageHelper.quitLoginPage();
                        }
                        LoginVM.saveLoginInfo(loginVM, info);
                        LoginVM.navigateToMain(loginVM);
                        Application app = loginVM.application;
                        String contactTel = loginBean.getCONTACT_TEL();
                        HashMap<String, String> eventMap = new HashMap<>();
                        eventMap.put("systemInfo", AppStatistics.systemInfo);
                        // The analytics event records "无" when there is no contact phone.
                        eventMap.put("userId", contactTel == null ? "无" : contactTel);
                        MobclickAgent.onEvent(app, "login_onekey", eventMap);
                    }

                } else {
                    // On rejection the request map is logged with the crash report, and the server
                    // tip is shown, or a generic message if there is none.
                    BuglyLog.i("登录信息", targetMap.toString());
                    CrashReport.postCatchedException(new Throwable("一键登录失败:" + responese));
                    String message2 = responese.getResultTips();
                    ToastUtils.showMessage(1, message2 == null ? "登录失败" : message2);
                }
                return;
    }
}
