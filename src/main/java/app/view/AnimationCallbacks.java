/*
 * Routes animation listener callbacks for several unrelated views through one class, picking
 * behaviour by the integer kind and casting target to the type that kind expects. Kind 0 drives
 * the marquee: a start marks the view as animating and cancels an overlapping run, and an end
 * advances to the next message. Kinds 1 to 3 reload a forecast fragment's data when its animation
 * ends. Any other kind subscribes the city weather fragment to location updates when its animation
 * ends. For non-zero kinds, a null animation throws at the Kotlin null check.
 */
package app.view;

import android.view.View;
import android.view.animation.Animation;

import cn.com.cynovo.common_base.bean.LocationInfo;
import cn.com.cynovo.common_base.widget.MarqueeView;
import cn.com.cynovo.qinghaimeteor.helper.MultiObserver;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstTempFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstVisFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstWindFragment;
import cn.com.cynovo.qinghaimeteor.ui.nationalweather.CityWeatherFragment;

import kotlin.jvm.internal.Intrinsics;

import rx.AppManager;

public final class AnimationCallbacks implements Animation.AnimationListener {
    /**
     * Selects the branch in each callback; it must agree with the runtime type of target, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AnimationCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0: {
                MarqueeView marqueeView = (MarqueeView)this.target;
                // Position wraps around: with three messages, position 2 becomes 3, which is not
                // below size 3, so it resets to 0.
                ++marqueeView.position;
                if(marqueeView.position >= marqueeView.messages.size()) {
                    marqueeView.position = 0;
                }

                View view = marqueeView.createTextView(((CharSequence)marqueeView.messages.get(marqueeView.position)));
                // Adds the view only when it has no parent, since addView on a view that is
                // already attached throws IllegalStateException.
                if(view.getParent() == null) {
                    marqueeView.addView(view);
                }

                // Clearing the flag lets the next onAnimationStart run without being cancelled.
                marqueeView.animating = false;
                break;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                ((FcstTempFragment)this.target).loadData();
                return;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                ((FcstVisFragment)this.target).loadData();
                return;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                ((FcstWindFragment)this.target).loadData();
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // Each end of this animation adds a new subscription to LocationInfo events,
                // handled by MultiObserver together with the fragment.
                AppManager.getInstance().observeType(LocationInfo.class).subscribe(new MultiObserver(2, (CityWeatherFragment)this.target));
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Repeats do nothing beyond the null check on animation for non-zero kinds; kind 1 takes
        // the default branch.
        switch (this.kind) {
            case 0: {
                break;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0: {
                MarqueeView marqueeView = (MarqueeView)this.target;
                // A start while the previous flip is still marked as running is cancelled, so two
                // flips don't overlap; the flag stays set until onAnimationEnd clears it.
                if(marqueeView.animating) {
                    animation.cancel();
                }
                marqueeView.animating = true;
                break;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }
        }
    }
}
