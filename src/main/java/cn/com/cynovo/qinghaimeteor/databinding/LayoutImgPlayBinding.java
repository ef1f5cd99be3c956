/*
 * Abstract binding base for the reusable image player layout. It holds a PhotoView surface, a
 * gifContainer layout, back, pause and next image buttons, a SeekBar for progress, title and time
 * texts, and a toolbar. AlnotixFragmentPageOneBinding reaches it through its layoutImgPlay field.
 * It declares no variables and builds its superclass with zero observable slots.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Views and variables of layout layout_img_play, as its Impl maps and binds them.
 */
public abstract class LayoutImgPlayBinding extends ViewDataBinding {
    public final ImageView playBack;
    /**
     * PhotoView is an ImageView with pinch zoom and pan built in, so images shown here can be
     * zoomed without extra gesture code.
     */
    public final PhotoView gifSurface;
    public final ImageView playNext;
    public final ImageView playPause;
    public final LinearLayout gifContainer;
    public final ConstraintLayout toolBar;
    /**
     * Only holds the progress widget; nothing in this class ties its position to the image being
     * shown.
     */
    public final SeekBar playProgress;
    public final TextView gifTitle;
    public final TextView gifTime;
    public final TextView textView10;
    public final View view11;

    public LayoutImgPlayBinding(Object _bindingComponent, View _root
            , ImageView playBack
            , PhotoView gifSurface
            , ImageView playNext
            , ImageView playPause
            , LinearLayout gifContainer
            , ConstraintLayout toolBar
            , SeekBar playProgress
            , TextView gifTitle
            , TextView gifTime
            , TextView textView10
            , View view11) {
        super(_bindingComponent, _root, 0);
        this.playBack = playBack;
        this.gifSurface = gifSurface;
        this.playNext = playNext;
        this.playPause = playPause;
        this.gifContainer = gifContainer;
        this.toolBar = toolBar;
        this.playProgress = playProgress;
        this.gifTitle = gifTitle;
        this.gifTime = gifTime;
        this.textView10 = textView10;
        this.view11 = view11;
    }
}
