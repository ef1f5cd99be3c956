/*
 * Declares the knowledge screen's binding: an auto-height image, an included title binding, and a
 * ClickHandler model that subclasses store and hand to the title. The 1 passed to ViewDataBinding
 * reserves one observable slot, which the subclass uses for the included title binding.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.presenter.ClickHandler;
import cn.com.cynovo.common_base.databinding.CommonImageTitleBinding;
import cn.com.cynovo.common_base.widget.AutoHeightImageView;

public abstract class KnowledgeFragmentBinding extends ViewDataBinding {
    public final AutoHeightImageView image;

    public ClickHandler mViewModel;
    public final CommonImageTitleBinding titleBinding;

    public KnowledgeFragmentBinding(Object _bindingComponent, View _root, AutoHeightImageView image, CommonImageTitleBinding titleBinding) {
        super(_bindingComponent, _root, 1);
        this.image = image;
        this.titleBinding = titleBinding;
    }

    public abstract void setViewModel(ClickHandler ViewModel);
}
