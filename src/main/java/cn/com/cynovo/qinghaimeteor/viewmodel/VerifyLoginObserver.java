/*
 * Completes a verify-code login for LoginVM. onNext hides the loading indicator and logs the
 * LoginResponse. When both the request and the login succeed, it parses the message JSON into
 * UserLogin, builds a UserInfo, saves it through LoginVM.saveLoginInfo, opens the main screen and
 * records a login_verify analytics event. A failed response reports the payload and the response
 * to Bugly and shows the server's tip or a default failure toast. onError shows the failure toast,
 * reports the throwable and hides the indicator.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel;

import android.app.Application;

import json.JsonParser;
import app.presenter.AreaCache;
import app.share.AppStatistics;
import app.share.CommonObserver;
import util.Logger2;
import app.misc.ToastUtils;

import cn.com.cynovo.qinghaimeteor.bean.LoginResponse;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.bean.UserLogin;
import cn.com.cynovo.qinghaimeteor.bean.UserMenu;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

// 处理验证码登录结果（原 LoginObserver mode 1）。
public final class VerifyLoginObserver extends CommonObserver {

    public final LoginVM viewModel;
    /**
     * payload is only used on the failure branch, where its toString is written to the Bugly log.
     */
    public final HashMap payload;
    /**
     * credential is sent as the userId of the analytics event, not the USERID parsed from the
     * response.
     */
    public final String credential;

    public VerifyLoginObserver(LoginVM viewModel, HashMap payload, String credential) {
        super(viewModel);
        this.viewModel = viewModel;
        this.payload = payload;
        this.credential = credential;
    }

    @Override
    public final void onError(Throwable e) {
        super.onError(e);
        ToastUtils.showText(1, "登录失败");
        CrashReport.postCatchedException(new Throwable("验证码登录失败", e));
        viewModel.dismissLoading();
    }

    @Override
    public final void onNext(Object obj) {
        LoginResponse response = (LoginResponse) obj;
        viewModel.dismissLoading();
        Logger2.log(response.toString(), "登录信息", 3);
        // Both flags must hold; a request that succeeded but a login that did not takes the
        // failure branch.
        if (response.isRequestSucceed() && response.isLoginSucceed()) {
            UserLogin userLogin = (UserLogin) new JsonParser().fromJson(UserLogin.class,
                    response.getMessage());
            // When the message parses to null, saving and navigation are skipped, while the
            // analytics event below is still sent.
            if (userLogin != null) {
                String userId = userLogin.getUSERID();
                // Each missing string field becomes an empty string, so UserInfo gets non-null
                // text; the role menu list is passed as it is and may be null.
                if (userId == null) {
                    userId = "";
                }
                String userName = userLogin.getUSERNAME();
                if (userName == null) {
                    userName = "";
                }
                String phone = userLogin.getCONTACT_TEL();
                if (phone == null) {
                    phone = "";
                }
                String role = userLogin.getUSERROLE();
                if (role == null) {
                    role = "";
                }
                String token = userLogin.getUSERTOKEN();
                if (token == null) {
                    token = "";
                }
                String tokenExpiredTime = userLogin.getTOKENEXPIREDTIME();
                if (tokenExpiredTime == null) {
                    tokenExpiredTime = "";
                }
                List<UserMenu> roleMenuList = userLogin.getUSERROLEMENU();
                String userClass = userLogin.getUSERCLASS();
                if (userClass == null) {
                    userClass = "";
                }
                Integer userAreaLevel = userLogin.getAREALEVEL();
                int areaLevel;
                // A missing area level falls back to 1.
                if (userAreaLevel != null) {
                    areaLevel = userAreaLevel;
                } else {
                    LinkedHashMap areaMap = AreaCache.areaCodeMap;
                    areaLevel = 1;
                }
                String areaCode = userLogin.getUSERAREACODE();
                if (areaCode == null) {
                    areaCode = "";
                }
                String provinceCode = userLogin.getPROVINCECODE();
                if (provinceCode == null) {
                    provinceCode = "";
                }
                String cityCode = userLogin.getCITYCODE();
                if (cityCode == null) {
                    cityCode = "";
                }
                String countyCode = userLogin.getCOUNTYCODE();
                if (countyCode == null) {
                    countyCode = "";
                }
                // The constructor is positional: the literal verify and the empty strings fill
                // positions UserLogin does not supply, and reordering arguments would silently
                // swap fields.
                LoginVM.saveLoginInfo(viewModel, new UserInfo(
                        userId,
                        "verify",
                        phone,
                        token,
                        tokenExpiredTime,
                        role,
                        "",
                        "",
                        userName,
                        userClass,
                        roleMenuList,
                        areaLevel,
                        areaCode,
                        provinceCode,
                        cityCode,
                        countyCode,
                        ""));
                LoginVM.navigateToMain(viewModel);
            }
            Application app = viewModel.application;
            AppStatistics statistics = AppStatistics.INSTANCE;
            String userId = credential;
            HashMap<String, String> params = new HashMap<>();
            // The event carries AppStatistics.deviceInfo and the credential, and MobclickAgent
            // sends it under the id login_verify.
            params.put("systemInfo", AppStatistics.deviceInfo);
            params.put("userId", userId);
            MobclickAgent.onEvent(app, "login_verify", params);
        } else {
            BuglyLog.i("登录信息", ((HashMap) payload).toString());
            CrashReport.postCatchedException(new Throwable("验证码登录失败:" + response));
            // A null result tip falls back to the same generic failure text that onError shows.
            String resultTips = response
                    .getResultTips();
            ToastUtils.showText(1, resultTips != null ? resultTips : "登录失败");
        }
    }
}
