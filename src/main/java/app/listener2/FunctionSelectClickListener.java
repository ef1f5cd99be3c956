/*
 * Dispatches clicks on the function selection screen by kind. Kind 0 pops the parent back stack,
 * kind 1 only calls exitEditMode, and kind 2 toggles edit mode, committing on the way out. Any
 * other kind asks the repository to reset the function order. That reset path shows loading on the
 * view model and passes the reply to ResponseObserver kind 0, which dismisses the loading again.
 */
package app.listener2;

import android.view.View;

import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.ui.main.FunctionSelectFragment;
import cn.com.cynovo.qinghaimeteor.ui.main.FunctionSelectVM;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionSelectClickListener implements View.OnClickListener {
   public final int kind;
   public final FunctionSelectFragment fragment;

   public FunctionSelectClickListener(FunctionSelectFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      FunctionSelectFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            int defaultValue = FunctionSelectFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.getParentFragmentManager().popBackStack();
            return;
         }
         case 1: {
            int defaultValue = FunctionSelectFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.exitEditMode();
            return;
         }
         case 2: {
            int defaultValue = FunctionSelectFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // When already editing, the selection is committed with true and only then does edit
            // mode end. When not editing, this click only enters edit mode.
            if (fragment.isEditing) {
               fragment.commitSelection(true);
               fragment.exitEditMode();
            } else {
               fragment.enterEditMode();
            }
            return;
         }
         default: {
            int defaultValue = FunctionSelectFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Maps the fragment's type to the reset module code: "type_live" gives "skmk" and
            // "type_fcst" gives "ybmk". Any other type, null included, gives an empty string,
            // because areEqual accepts null.
            String value = Intrinsics.areEqual("type_live", fragment.paramType) ? "skmk" : Intrinsics.areEqual("type_fcst", fragment.paramType) ? "ybmk" : "";
            FunctionSelectVM functionSelectVM = (FunctionSelectVM) fragment.viewModel;
            String token = MyApp.userInfo.getToken();
            functionSelectVM.getClass();
            // A null token throws here, before showLoading, so no loading state is opened for a
            // request that is never sent.
            Intrinsics.checkNotNullParameter(token, "userToken");
            functionSelectVM.showLoading();
            ((MainRepository) functionSelectVM.model).resetFunctionOrder(token, value).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver(functionSelectVM, 0));
            return;
         }
      }
   }
}
