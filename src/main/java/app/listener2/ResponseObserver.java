/*
 * Handles replies to FunctionSelectVM requests: kind 0 for a function order reset and any other
 * kind for a submit. Every outcome, success or error, dismisses the loading state first and then
 * shows a toast. A successful reset parses the reply into a UserLogin and pushes its menu list
 * into liveModulesData. Submit results are written to fcstModulesData as TRUE or FALSE.
 */
package app.listener2;

import androidx.lifecycle.MutableLiveData;

import cn.com.cynovo.qinghaimeteor.bean.BaseResponse3;
import cn.com.cynovo.qinghaimeteor.bean.LoginResponse;
import cn.com.cynovo.qinghaimeteor.bean.UserLogin;
import cn.com.cynovo.qinghaimeteor.ui.main.FunctionSelectVM;

import kotlin.jvm.internal.Intrinsics;

import app.share.CommonObserver;

import app.misc.ToastUtils;

public final class ResponseObserver extends CommonObserver {
   public final int kind;
   public final FunctionSelectVM vm;

   public ResponseObserver(FunctionSelectVM functionSelectVM, int kind) {
      super(functionSelectVM);
      this.kind = kind;
      this.vm = functionSelectVM;
   }

   @Override
   public final void onError(Throwable th) {
      int kind = this.kind;
      FunctionSelectVM functionSelectVM = this.vm;
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(th, "e");
            // The base class error handling runs before this observer's own steps.
            super.onError(th);
            functionSelectVM.dismissLoading();
            ToastUtils.show(1, "重置失败");
            break;
         default:
            Intrinsics.checkNotNullParameter(th, "e");
            super.onError(th);
            functionSelectVM.dismissLoading();
            // A submit error is reported to fcstModulesData as FALSE, the same as a refused submit
            // in onNext.
            functionSelectVM.fcstModulesData.setValue(Boolean.FALSE);
            ToastUtils.show(1, "提交失败");
            break;
      }
   }

   @Override
   public final void onNext(Object obj) {
      int kind = this.kind;
      FunctionSelectVM functionSelectVM = this.vm;
      switch (kind) {
         case 0:
            LoginResponse loginResponse = (LoginResponse) obj;
            Intrinsics.checkNotNullParameter(loginResponse, "response");
            functionSelectVM.dismissLoading();
            // Both flags must hold, so a reply that succeeded as a request but not as a login
            // counts as a failed reset.
            if (loginResponse.isRequestSucceed() && loginResponse.isLoginSucceed()) {
               // The message field holds JSON text that is parsed into a UserLogin.
               UserLogin userLogin = (UserLogin) new json.JsonParser().fromJson(UserLogin.class, loginResponse.getMessage());
               functionSelectVM.liveModulesData.setValue(userLogin.getUSERROLEMENU());
               ToastUtils.show(1, "重置成功");
               return;
            }
            ToastUtils.show(1, "重置失败");
            return;
         default:
            BaseResponse3 baseResponse = (BaseResponse3) obj;
            Intrinsics.checkNotNullParameter(baseResponse, "response");
            functionSelectVM.dismissLoading();
            boolean success = baseResponse.isSuccess();
            MutableLiveData fcstModulesData = functionSelectVM.fcstModulesData;
            if (success) {
               fcstModulesData.setValue(Boolean.TRUE);
               ToastUtils.show(1, "修改成功");
               return;
            } else {
               fcstModulesData.setValue(Boolean.FALSE);
               ToastUtils.show(1, "提交失败");
               return;
            }
      }
   }
}
