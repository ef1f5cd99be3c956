/*
 * Abstract binding for a search suggestion row, holding the title TextView, the root
 * ConstraintLayout and a NoPaddingTextView description as final fields.
 */
package cn.com.cynovo.common_base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.widget.NoPaddingTextView;

public abstract class ItemSearchSuggestionBinding extends ViewDataBinding {
    @NonNull
    public final TextView suggestionTitle;
    @NonNull
    public final ConstraintLayout suggestionRoot;
    @NonNull
    public final NoPaddingTextView suggestionDesc;

    public ItemSearchSuggestionBinding(Object _bindingComponent, View _root
        , TextView suggestionTitle
        , ConstraintLayout suggestionRoot
        , NoPaddingTextView suggestionDesc
    ) {
        // Zero observable fields: the row is filled in from code, not by observed data.
        super(_bindingComponent, _root, 0);
        this.suggestionTitle = suggestionTitle;
        this.suggestionRoot = suggestionRoot;
        this.suggestionDesc = suggestionDesc;
    }
}
