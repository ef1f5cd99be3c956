/*
 * Calls ImageSaver.prepare and then ImageSaver.apply on a fragment's activity once that fragment's
 * parent back stack reaches a set depth. The kind field picks the fragment type the stored
 * fragment is cast to and the depth that triggers the calls.
 */
package app.listener2;

import androidx.fragment.app.FragmentManager;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.qinghaimeteor.ui.main.FunctionSelectFragment;
import cn.com.cynovo.qinghaimeteor.ui.main.MainFragment;

import kotlin.jvm.internal.Intrinsics;

import util.ImageSaver;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
   public final int kind;
   public final BaseFragment fragment;

   public BackStackListener(BaseFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onBackStackChanged() {
      int kind = this.kind;
      BaseFragment fragment = this.fragment;
      // Kind 0 expects a FunctionSelectFragment and every other kind a MainFragment. A fragment of
      // the wrong type for its kind fails the cast with ClassCastException.
      switch (kind) {
         case 0: {
            FunctionSelectFragment functionSelectFragment = (FunctionSelectFragment) fragment;
            int defaultValue = FunctionSelectFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(functionSelectFragment, "this$0");
            // isAdded is checked first, so the parent manager is only queried while the fragment
            // is attached. The calls run only when exactly one entry remains, for example after a
            // pop from 2 entries to 1.
            if (functionSelectFragment.isAdded() && functionSelectFragment.getParentFragmentManager().getBackStackEntryCount() == 1) {
               ImageSaver.prepare(functionSelectFragment.activity);
               ImageSaver.apply(functionSelectFragment.activity);
            }
            return;
         }
         default: {
            MainFragment mainFragment = (MainFragment) fragment;
            int defaultPage = MainFragment.DEFAULT_PAGE;
            Intrinsics.checkNotNullParameter(mainFragment, "this$0");
            // This branch has no isAdded check, and it fires on an empty back stack, for example
            // after the last entry is popped.
            if (mainFragment.getParentFragmentManager().getBackStackEntryCount() == 0) {
               ImageSaver.prepare(mainFragment.activity);
               ImageSaver.apply(mainFragment.activity);
            }
            return;
         }
      }
   }
}
