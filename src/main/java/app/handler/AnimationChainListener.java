/*
 * Chains the drawing of forecast segments through animator callbacks. When a segment's animator
 * ends without having been cancelled, it asks the fragment to draw the next segment with the same
 * lines, overlays, markers and delay. It also clears the fragment's playing state and sets its
 * restart flag once none of the fragment's animators are still running.
 */
package app.handler;

import android.animation.Animator;
import android.animation.ValueAnimator;

import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;

import java.util.ArrayList;
import java.util.List;

public final class AnimationChainListener implements Animator.AnimatorListener {

    public final TyphoonFragment fragment;
    public final List overlays;
    public final List markers;
    public final List lines;
    public final int delay;
    /**
     * Reset at each start. cancelled stops the chain. ended is set on every end but is never read
     * here.
     */
    public boolean cancelled, ended;

    public AnimationChainListener(TyphoonFragment fragment, ArrayList lines, List overlays, ArrayList markers, int delay) {
        this.fragment = fragment;
        this.overlays = overlays;
        this.markers = markers;
        this.lines = lines;
        this.delay = delay;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        cancelled = false;
        ended = false;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // 检查是否所有动画都结束
        boolean allEnded = true;
        // Checks every animator in the fragment's list, not only this one. One that is still
        // running means playback continues and needsRestart stays false.
        for (int i = 0; i < fragment.animators.size(); i++) {
            if (((ValueAnimator) fragment.animators.get(i)).isRunning()) {
                allEnded = false;
                break;
            }
        }
        if (allEnded) {
            fragment.setPlaying(false);
        }
        fragment.needsRestart = allEnded;
        // 未被取消时继续绘制下一段
        ended = true;
        if (!cancelled) {
            fragment.drawForecastPoints(lines, overlays, markers, delay);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
