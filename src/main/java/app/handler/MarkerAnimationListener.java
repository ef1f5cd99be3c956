/*
 * Keeps typhoon marker animations running: each time an animation ends, every marker in the
 * fragment's typhoonMarkers list is started again, so the start callback needs no work.
 */
package app.handler;

import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;

import com.amap.api.maps.model.animation.Animation;

public final class MarkerAnimationListener implements Animation.AnimationListener {

    private final TyphoonFragment fragment;

    public MarkerAnimationListener(TyphoonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onAnimationEnd() {
        for (int i = 0; i < fragment.typhoonMarkers.size(); i++) {
            fragment.typhoonMarkers.get(i).startAnimation();
        }
    }
}
