/*
 * Lets the seek bar drive the image player: moving it shows that page, and touching it pauses auto
 * play.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ImagePlayControl owner;


    public SeekBarListener(ImagePlayControl owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Ignored while no page is current (index -1) unless there is exactly one item; fromUser
        // is not checked, so changes made in code also show a page.
        if (owner.currentIndex == -1 && owner.items.size() != 1) {
            return;
        }
        owner.showPage(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // onStopTrackingTouch is empty, so autoPause stays true after the finger lifts.
        owner.autoPause = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
