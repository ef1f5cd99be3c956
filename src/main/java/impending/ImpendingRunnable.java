/*
 * Posted task that makes one view update on the impending fragment, chosen by the action code
 * given at construction. Code 0 and any unlisted code apply visibility value 8 to tipLayout, code
 * 1 starts or resumes the fragment's animator, and code 2 applies the same visibility value to
 * noticeLayout.
 */
package impending;

import android.animation.ValueAnimator;

import cn.com.cynovo.qinghaimeteor.databinding.ImpendingFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment;

public final class ImpendingRunnable implements Runnable {
    public final int action;
    public final ImpendingFragment fragment;

    public ImpendingRunnable(ImpendingFragment impendingFragment, int i) {
        this.action = i;
        this.fragment = impendingFragment;
    }


    @Override
    public final void run() {
        switch (action) {
            case 0:
                ((ImpendingFragmentBinding) fragment.binding).tipLayout.setVisibility(8);
                return;
            case 1:
                // The animator can be null, and case 1 then does nothing; an animator that is
                // running and not paused is left alone rather than restarted.
                ValueAnimator animator = fragment.animator;
                if (animator != null) {
                    // Start the animation, or resume it if it was paused
                    if (!animator.isStarted()) {
                        animator.start();
                    } else if (animator.isPaused()) {
                        animator.resume();
                    }
                }
                return;
            case 2:
                ((ImpendingFragmentBinding) fragment.binding).noticeLayout.setVisibility(8);
                return;
            default:
                ((ImpendingFragmentBinding) fragment.binding).tipLayout.setVisibility(8);
                return;
        }
    }
}
