package app.weather.callbacks;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import app.chart.StringUtils;
import defaults.AppConstants;
import json.JsonParser;
import app.presenter.AreaCache;
import app.share.AppStatistics;
import app.share.CommonObserver;
import util.Logger2;
import app.misc.ToastUtils;

import cn.com.cynovo.common_base.bean.RestfulPostBean;
import cn.com.cynovo.qinghaimeteor.bean.BaseResponse3;
import cn.com.cynovo.qinghaimeteor.bean.LoginResponse;
import cn.com.cynovo.qinghaimeteor.bean.RsaPublicKey;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.bean.UserLogin;
import cn.com.cynovo.qinghaimeteor.bean.UserMenu;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.helper.GlideImageEngine;
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.Cipher;

// mode 0：收到 RSA 公钥后加密密码并发起密码登录；mode 1：处理验证码登录结果。
public final class LoginObserver extends CommonObserver {

    public final LoginVM viewModel;
    public final Serializable payload;
    public final String credential;
    public final int mode;

    public LoginObserver(LoginVM viewModel, String credential, String payload) {
        super(viewModel);
        this.mode = 0;
        this.viewModel = viewModel;
        this.credential = credential;
        this.payload = payload;
    }

    public LoginObserver(LoginVM viewModel, HashMap payload, String credential) {
        super(viewModel);
        this.mode = 1;
        this.viewModel = viewModel;
        this.payload = payload;
        this.credential = credential;
    }

    @Override
    public final void onError(Throwable e) {
        switch (mode) {
            case 0: {
                super.onError(e);
                new Handler(Looper.getMainLooper()).post(
                        new androidx.constraintlayout.motion.widget.a_2(15, e, viewModel));
                break;
            }
            default: {
                super.onError(e);
                ToastUtils.showText(1, "登录失败");
                CrashReport.postCatchedException(new Throwable("验证码登录失败", e));
                viewModel.dismissLoading();
                break;
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        try {
            switch (mode) {
                case 0: {
                    BaseResponse3 response = (BaseResponse3) obj;
                    Logger2.log(response.toString(), "登录信息 rsa", 3);
                    if (!response.isSuccess()) {
                        viewModel.dismissLoading();
                        ToastUtils.showText(1, StringUtils.concat("登录失败：", response.getErrorMessage()));
                    } else {
                        Object data = response.getData();
                        String publicKey = ((RsaPublicKey) data).getPublicKey();
                        int flag = AppConstants.DEFAULT_VALUE;
                        // 用服务端下发的 RSA 公钥加密密码
                        byte[] keyBytes = Base64.decode(publicKey, 0);
                        RSAPublicKey rsaPublicKey = (RSAPublicKey) KeyFactory.getInstance("RSA")
                                .generatePublic(new X509EncodedKeySpec(keyBytes));
                        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
                        cipher.init(1, rsaPublicKey);
                        String encryptedPassword = Base64.encodeToString(
                                cipher.doFinal(credential.getBytes("UTF-8")), 2);
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("userName", (String) payload);
                        hashMap.put("password", encryptedPassword);
                        hashMap.put("menuCode", 1);
                        hashMap.put("dbNameCode", 0);
                        hashMap.put("terminalName", "app");
                        RestfulPostBean postBean = GlideImageEngine.createPostBean(hashMap);
                        ((MainRepository) viewModel.model).pwdLogin(postBean)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new PwdLoginObserver(viewModel, response, hashMap, (String) payload));
                    }
                    break;
                }
                default: {
                    LoginResponse response = (LoginResponse) obj;
                    viewModel.dismissLoading();
                    Logger2.log(response.toString(), "登录信息", 3);
                    if (response.isRequestSucceed() && response.isLoginSucceed()) {
                        UserLogin userLogin = (UserLogin) new JsonParser().fromJson(UserLogin.class,
                                response.getMessage());
                        if (userLogin != null) {
                            String userId = userLogin.getUSERID();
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
                        Application app = viewModel.app;
                        AppStatistics statistics = AppStatistics.INSTANCE;
                        String userId = credential;
                        HashMap<String, String> params = new HashMap<>();
                        params.put("systemInfo", AppStatistics.deviceInfo);
                        params.put("userId", userId);
                        MobclickAgent.onEvent(app, "login_verify", params);
                    } else {
                        BuglyLog.i("登录信息", ((HashMap) payload).toString());
                        CrashReport.postCatchedException(new Throwable("验证码登录失败:" + response));
                        String resultTips = response
                                .getResultTips();
                        ToastUtils.showText(1, resultTips != null ? resultTips : "登录失败");
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
