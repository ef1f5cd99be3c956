/*
 * Sends the password login once the key request succeeds. onNext reads the RSA public key,
 * encrypts the credential with it, builds the login parameter map, and subscribes a
 * PwdLoginObserver to pwdLogin on the main thread. A failed key response instead dismisses loading
 * and shows the server's error message. Errors from the key request go to CommonObserver first,
 * then to a LoginErrorTask posted on the main looper.
 */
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

// 收到 RSA 公钥后加密密码并发起密码登录。
public final class LoginObserver extends CommonObserver {

    public final LoginVM viewModel;
    /**
     * Stored as Serializable but cast back to String and sent as userName.
     */
    public final Serializable payload;
    /**
     * The plain-text password, used only as input to the RSA encryption in onNext.
     */
    public final String credential;

    public LoginObserver(LoginVM viewModel, String credential, String payload) {
        super(viewModel);
        this.viewModel = viewModel;
        this.credential = credential;
        this.payload = payload;
    }

    @Override
    public final void onError(Throwable e) {
        super.onError(e);
        // Posting moves the error handling to the main thread, whatever thread onError runs on.
        new Handler(Looper.getMainLooper()).post(
                new LoginErrorTask(e, viewModel));
    }

    @Override
    public final void onNext(Object obj) {
        try {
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
                // PKCS#1 v1.5 padding limits the plaintext to the key length in bytes minus 11. A
                // 2048-bit key therefore takes at most 245 UTF-8 bytes of password, and doFinal
                // throws for more.
                Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, rsaPublicKey);
                // Flag 2 is Base64.NO_WRAP, so the ciphertext is sent as a single line.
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
        } catch (Throwable thrown) {
            // The return type lets the call be written as a throw, so the compiler sees the catch
            // block end here. The exception itself leaves from inside sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // exception passes without a throws clause.
        throw (T) thrown;
    }
}
