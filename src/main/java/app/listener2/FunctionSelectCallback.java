package app.listener2;

import cn.com.cynovo.qinghaimeteor.ui.main.FunctionSelectFragment;

/**
 * Keeps the fragment for the callback; no callback methods are shown here.
 */
public final class FunctionSelectCallback implements q1.b {
   public final FunctionSelectFragment fragment;

   public FunctionSelectCallback(FunctionSelectFragment fragment) {
      this.fragment = fragment;
   }
}
