package app.view;

import android.view.View;

import cn.com.cynovo.common_base.ImageShowActivity;
import cn.com.cynovo.qinghaimeteor.ui.ImgFragment;

import loadmore.LoadMoreModule;
import loadmore.LoadMoreRunnable;
import ui.callback.VoidCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Branches of R8's merged ViewClickHandler that no app code constructs: an ImgFragment image tap,
 * BaseRecyclerViewAdapterHelper's load-more click and the click handling inside TapTargetView and
 * SmartTabLayout, which reach their private fields. Moved here unchanged; kept out of the build
 * (README).
 */
final class LibraryClickModes {
    Object target;
    int mode;

    public LibraryClickModes(SmartTabLayout target) {
        // Mode 9 has no case of its own and runs the default branch.
        this.mode = 9;
        this.target = target;
    }

    public final void onClick(View v) {
        switch (this.mode) {
            case 7: {
                LoadMoreModule loadMoreModule = (LoadMoreModule)this.target;
                // Only statuses 1 and 3 start a load. While the status is 2 further taps fall
                // through without doing anything.
                int status = loadMoreModule.loadMoreStatus;
                BaseQuickAdapter adapter = loadMoreModule.adapter;
                if(status == 3) {
                    if(status != 2) {
                        // Set before notifyItemChanged, so the rebound load-more item shows the
                        // new status.
                        loadMoreModule.loadMoreStatus = 2;
                        adapter.notifyItemChanged(loadMoreModule.loadMoreViewPosition());
                        loadMoreModule.loadMoreStatus = 2;
                        View recyclerView = adapter.getRecyclerViewOrNull();
                        if(recyclerView != null) {
                            // With an attached view the listener call is posted. Otherwise it is
                            // invoked directly.
                            recyclerView.post(new LoadMoreRunnable(loadMoreModule));
                        } else {
                            VoidCallback listener = loadMoreModule.loadMoreListener;
                            if(listener != null) {
                                listener.call();
                            }
                        }
                    }
                } else if(status == 1 && status != 2) {
                    loadMoreModule.loadMoreStatus = 2;
                    adapter.notifyItemChanged(loadMoreModule.loadMoreViewPosition());
                    loadMoreModule.loadMoreStatus = 2;
                    View recyclerView = adapter.getRecyclerViewOrNull();
                    if(recyclerView != null) {
                        recyclerView.post(new LoadMoreRunnable(loadMoreModule));
                    } else {
                        VoidCallback listener = loadMoreModule.loadMoreListener;
                        if(listener != null) {
                            listener.call();
                        }
                    }
                }
                return;
            }
            case 4: {
                // The tag holds the index of the tapped image in images.
                ImageShowActivity.startImageShow(((ImgFragment)this.target).mActivity, v, ((Integer)v.getTag()).intValue(), ((ImgFragment)this.target).images);
                return;
            }

            case 8: {
                TapTargetView tapTargetView = (TapTargetView)this.target;
                // Stops early unless h0 and M are set and c is true.
                if(tapTargetView.h0 == null || tapTargetView.M == null || !tapTargetView.c) return;
                int centerX = tapTargetView.o.centerX();
                int centerY = tapTargetView.o.centerY();
                double targetDistance = TapTargetView.c(centerX, centerY, (int)tapTargetView.U, (int)tapTargetView.V);
                // Compares the distance from o's center to (U, V) with Q. The outer check below
                // compares the distance from M to (U, V) with K.
                boolean clickedInTarget = targetDistance <= tapTargetView.Q;
                int[] outerCenter = tapTargetView.M;
                double outerDistance = TapTargetView.c(outerCenter[0], outerCenter[1], (int)tapTargetView.U, (int)tapTargetView.V);
                boolean clickedInOuterCircle = outerDistance <= tapTargetView.K;
                // A hit on the target wins over the outer circle. c is cleared before h0.p0 is
                // called.
                if(clickedInTarget) {
                    tapTargetView.c = false;
                    tapTargetView.h0.p0(tapTargetView);
                    return;
                }
                if(clickedInOuterCircle) {
                    tapTargetView.h0.getClass();
                    return;
                }
                // A tap outside both circles acts only when B is true.
                if(!tapTargetView.B) return;
                tapTargetView.c = false;
                tapTargetView.h0.getClass();
                tapTargetView.b(false);
                return;
            }

            default: {
                SmartTabLayout tabLayout = (SmartTabLayout)this.target;
                // Selects the page at the tapped child's index. A view that is not a child changes
                // nothing.
                for(int i = 0; i < tabLayout.a.getChildCount(); i++) {
                    if(v == tabLayout.a.getChildAt(i)) {
                        tabLayout.getClass();
                        tabLayout.i.setCurrentItem(i);
                        break;
                    }
                }
                return;
            }
        }
    }
}
