/*
 * Runnable posted for an ImagePlayControl: kind 0 starts the owner's animator, and any other kind
 * reads the GIF container's height without keeping it.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.animation.ValueAnimator;

public final class ViewRunnable implements Runnable {
    public final ImagePlayControl owner;
    public final int kind;

    public ViewRunnable(ImagePlayControl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                ValueAnimator animator = owner.animator;
                // When there is no animator yet, nothing happens.
                if (animator != null) {
                    animator.start();
                }
            }
            default -> owner.binding.gifContainer.getHeight();
        }
    }
}
