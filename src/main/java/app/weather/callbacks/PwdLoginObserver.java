/*
 * Handles the reply to a password login for LoginVM. When the reply reports success and its
 * message parses into a user record, the record's fields are mapped into a UserInfo, saved, and
 * the app navigates to the main screen. A login_pwd analytics event with device info and the user
 * id follows on any successful reply. Failed replies and errors show a toast, report to the crash
 * service and dismiss the loading state.
 */
package app.weather.callbacks;

import android.app.Application;

import cn.com.cynovo.qinghaimeteor.bean.BaseResponse3;
import cn.com.cynovo.qinghaimeteor.bean.LoginResponse;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.bean.UserLogin;
import cn.com.cynovo.qinghaimeteor.bean.UserMenu;
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import json.JsonParser;
import util.Logger2;
import app.misc.ToastUtils;
import app.presenter.AreaCache;
import app.share.AppStatistics;
import app.share.CommonObserver;

import kotlin.jvm.internal.Intrinsics;

public final class PwdLoginObserver extends CommonObserver {

    public final LoginVM viewModel;
    /**
     * Only logged in onNext; the parsed reply comes from the method argument instead.
     */
    public final BaseResponse3 response;
    /**
     * Request parameters, logged only when a login fails.
     */
    public final HashMap params;
    /**
     * Sent as the userId of the analytics event, separately from the USERID parsed from the reply.
     */
    public final String userId;

    public PwdLoginObserver(LoginVM viewModel, BaseResponse3 response, HashMap params, String userId) {
        super(viewModel);
        this.viewModel = viewModel;
        this.response = response;
        this.params = params;
        this.userId = userId;
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        ToastUtils.showFormattedToast(1, "登录失败");
        CrashReport.postCatchedException(new Throwable("密码登录失败", e));
        viewModel.dismissLoading();
    }

    @Override
    public final void onNext(Object responese) {
        LoginResponse loginResponse = (LoginResponse) responese;
        Intrinsics.checkNotNullParameter(loginResponse, "responese");
        Logger2.log(this.response.toString(), "登录信息", 3);
        viewModel.dismissLoading();
        // Both flags must hold. A request that succeeded while the login was refused falls to the
        // failure branch, which shows the server's resultTips.
        if (loginResponse.isRequestSucceed() && loginResponse.isLoginSucceed()) {
            // The message holds the user record as JSON. If it parses to null, nothing is saved
            // and no navigation happens, but the analytics event below is still sent.
            UserLogin answer = (UserLogin) new JsonParser().fromJson(UserLogin.class, loginResponse.getMessage());
            if (answer != null) {
                String response1 = answer.getUSERID();
                // Each string field missing from the reply becomes an empty string, so none of
                // these reach UserInfo as null.
                if (response1 == null) response1 = "";
                String userName = answer.getUSERNAME();
                if (userName == null) userName = "";
                String phoneNumber = answer.getCONTACT_TEL();
                if (phoneNumber == null) phoneNumber = "";
                String userRole = answer.getUSERROLE();
                if (userRole == null) userRole = "";
                String loginTips = answer.getUSERTOKEN();
                if (loginTips == null) loginTips = "";
                String token = answer.getTOKENEXPIREDTIME();
                if (token == null) token = "";
                List<UserMenu> userMenu = answer.getUSERROLEMENU();
                String userName2 = answer.getUSERCLASS();
                if (userName2 == null) userName2 = "";
                // The area level is 1 when the reply omits AREALEVEL.
                int userClass = 1;
                Integer areaLevel = answer.getAREALEVEL();
                if (areaLevel != null) {
                    userClass = areaLevel;
                } else {
                    LinkedHashMap areaCodeMap = AreaCache.areaCodeMap;
                }
                String areaName = answer.getUSERAREACODE();
                if (areaName == null) areaName = "";
                String address = answer.getPROVINCECODE();
                if (address == null) address = "";
                String defaultLatitude = answer.getCITYCODE();
                if (defaultLatitude == null) defaultLatitude = "";
                String deviceId = answer.getCOUNTYCODE();
                if (deviceId == null) deviceId = "";
                // Arguments are positional: USERID, blank, CONTACT_TEL, USERTOKEN,
                // TOKENEXPIREDTIME, USERROLE, two blanks, USERNAME, USERCLASS, the menu list, the
                // area level, USERAREACODE, PROVINCECODE, CITYCODE, COUNTYCODE, then a blank.
                LoginVM.saveLoginInfo(viewModel, new UserInfo(response1, "", phoneNumber, loginTips, token, userRole, "", "", userName, userName2,userMenu, userClass, areaName, address, defaultLatitude, deviceId, ""));
                LoginVM.navigateToMain(viewModel);
            }
            AppStatistics stats = AppStatistics.INSTANCE;
            Application app = viewModel.application;
            Intrinsics.checkNotNullExpressionValue(app, "access$getApp$p$s2006997952(...)");
            Intrinsics.checkNotNullParameter(this.userId, "userId");
            HashMap<String, String> params = new HashMap<>();
            params.put("systemInfo", AppStatistics.deviceInfo);
            params.put("userId", this.userId);
            MobclickAgent.onEvent(app, "login_pwd", params);
            return;
        }
        BuglyLog.i("登录信息", this.params.toString());
        CrashReport.postCatchedException(new Throwable("密码登录失败:" + "\n" + loginResponse));
        String msg = loginResponse.getResultTips();
        // Falls back to a generic failure message when resultTips is null.
        ToastUtils.showFormattedToast(1, msg != null ? msg : "登录失败");
    }
}
