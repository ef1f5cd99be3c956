/*
 * Resets the marquee to its first message and, when there is more than one, loads the in and out
 * animations and starts flipping. It expects messages to hold at least one entry, which
 * MarqueeSetup guarantees. The in-animation listener it attaches is what advances the position as
 * each flip ends.
 */
package app.view;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.com.cynovo.common_base.widget.MarqueeView;

public final class MarqueeStarter implements Runnable {
    public final int inAnimation;
    public final MarqueeView marqueeView;
    public final int outAnimation;

    public MarqueeStarter(MarqueeView marqueeView, int inAnim, int outAnim) {
        this.marqueeView = marqueeView;
        this.inAnimation = inAnim;
        this.outAnimation = outAnim;
    }

    @Override
    public void run() {
        this.marqueeView.removeAllViews();
        this.marqueeView.clearAnimation();
        // Position restarts at 0 so that the view shown and the index AnimationCallbacks advances
        // stay in step.
        this.marqueeView.position = 0;

        this.marqueeView.addView(this.marqueeView.createTextView(((CharSequence)this.marqueeView.messages.get(this.marqueeView.position))));
        if(this.marqueeView.messages.size() > 1) {
            Animation animIn = AnimationUtils.loadAnimation(this.marqueeView.getContext(), this.inAnimation);
            // Only a configured duration overrides the one defined in the animation resource.
            if(this.marqueeView.hasAnimDuration) {
                animIn.setDuration(this.marqueeView.animDuration);
            }

            this.marqueeView.setInAnimation(animIn);
            Animation animOut = AnimationUtils.loadAnimation(this.marqueeView.getContext(), this.outAnimation);
            if(this.marqueeView.hasAnimDuration) {
                animOut.setDuration(this.marqueeView.animDuration);
            }

            this.marqueeView.setOutAnimation(animOut);
            this.marqueeView.startFlipping();
        }

        // Checked separately because a single message sets no new animation; any in-animation set
        // earlier still gets the listener.
        if(this.marqueeView.getInAnimation() != null) {
            this.marqueeView.getInAnimation().setAnimationListener(new AnimationCallbacks(0, this.marqueeView));
        }
    }
}
