/*
 * Abstract base binding for the video screen, holding an included title binding and a VideoView.
 * It also declares a ClickHandler view model field and an abstract setter for it, which concrete
 * bindings implement.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import app.presenter.ClickHandler;
import cn.com.cynovo.common_base.databinding.CommonImageTitleBinding;

public abstract class VideoFragmentBinding extends ViewDataBinding {
    public VideoFragmentBinding(Object _bindingComponent, View _root
            , CommonImageTitleBinding titleBinding, VideoView videoView) {
        // Local field count 1 reserves one observable slot for the concrete binding to register.
        super(_bindingComponent, _root, 1);
        this.titleBinding = titleBinding;
        this.videoView = videoView;
    }

    public ClickHandler mViewModel;
    /**
     * Concrete bindings implement this to store the handler and trigger a rebind.
     */
    public abstract void setViewModel(ClickHandler viewModel);

    public final CommonImageTitleBinding titleBinding;
    public final VideoView videoView;

}
