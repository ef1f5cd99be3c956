/*
 * Routes one LiveData value to one fragment action: each instance is bound to a fixed event code
 * at construction, and onChanged switches on that code, not on the value, whose expected type
 * depends on the code.
 */
package listener;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.Map;

import app.misc.ToastUtils;
import cn.com.cynovo.common_base.base.BaseFragment;

/**
 * Carries out a view model's UI request on its fragment, by event: 0 show the loading dialog with
 * the text, 1 dismiss it, 2 show a toast, 3 start the activity of "CLASS" with the extras of
 * "BUNDLE", 4 finish the activity, 5 open the fragment named by "CANONICAL_NAME" in the container
 * activity with "BUNDLE".
 */
public final class UiChangeObserver implements Observer<Object> {

    private final BaseFragment<?, ?> fragment;
    private final int event;

    public UiChangeObserver(BaseFragment<?, ?> fragment, int event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void onChanged(Object value) {
        switch (event) {
            case 0:
                // A null value still shows the dialog, with empty text.
                fragment.showLoading(value == null ? "" : value.toString());
                break;
            case 1:
                fragment.dismissLoadingDialog();
                break;
            case 2:
                // A null message is dropped, not shown.
                if (value != null) {
                    ToastUtils.showToast(Toast.LENGTH_SHORT, value.toString());
                }
                break;
            case 3: {
                // The value must be a Map; any other type fails this cast with ClassCastException.
                Map<?, ?> params = (Map<?, ?>) value;
                fragment.startActivity2((Class<?>) params.get("CLASS"), (Bundle) params.get("BUNDLE"));
                break;
            }
            case 4: {
                // getActivity is null once the fragment is detached, so a late event does nothing.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            // Any code other than 0 to 4 lands here and must carry the same kind of Map.
            default: {
                Map<?, ?> params = (Map<?, ?>) value;
                fragment.startContainerActivity((String) params.get("CANONICAL_NAME"), (Bundle) params.get("BUNDLE"));
                break;
            }
        }
    }
}
