/*
 * Binds a function select layout rooted in a ConstraintLayout that holds seventeen other views,
 * none of which receive bound values. mapBindings fills an 18-slot array from the root and the id
 * table. Ten slots feed the base class fields and seven more are only cast. The constructor then
 * clears the root tag, attaches itself to the root and calls invalidateAll. With no variables or
 * observed fields, each pass only sets mDirtyFlags to zero.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentFunctionSelectBindingImpl extends FragmentFunctionSelectBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every slot from 1 to 17 comes from this table, so each of those views is found by its
        // id; slot 0 is the root.
        sViewsWithIds.put(2131297452, 1);
        sViewsWithIds.put(2131296455, 2);
        sViewsWithIds.put(2131296626, 3);
        sViewsWithIds.put(2131297137, 4);
        sViewsWithIds.put(2131297299, 5);
        sViewsWithIds.put(2131297254, 6);
        sViewsWithIds.put(2131297263, 7);
        sViewsWithIds.put(2131296851, 8);
        sViewsWithIds.put(2131296439, 9);
        sViewsWithIds.put(2131296449, 10);
        sViewsWithIds.put(2131297262, 11);
        sViewsWithIds.put(2131296949, 12);
        sViewsWithIds.put(2131297180, 13);
        sViewsWithIds.put(2131296456, 14);
        sViewsWithIds.put(2131297319, 15);
        sViewsWithIds.put(2131297125, 16);
        sViewsWithIds.put(2131296948, 17);
    }

    public FragmentFunctionSelectBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 18 is one more than the highest slot in the table, 17, because the root takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentFunctionSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the first ImageView comes
        // from slot 3 and the last View from slot 1; a view of another type in any slot makes its
        // cast throw ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (NestedScrollView) bindings[8]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (View) bindings[1]
            );
        // views that have no field of their own are still type-checked
        ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
        ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
        ConstraintLayout layout14 = (ConstraintLayout) bindings[14];
        TextView text13 = (TextView) bindings[13];
        TextView text11 = (TextView) bindings[11];
        TextView text15 = (TextView) bindings[15];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
