/*
 * Handles clicks on the title bar of an AlnoTixFragment, with behaviour chosen by the action code
 * fixed at construction. Action 0 pops the parent fragment manager's back stack. Any other code
 * opens a popup menu anchored on the clicked view, inflated from menu_alnotix_product, and sends
 * its item clicks to an AlnoTixMenuItemListener built for the same fragment.
 */
package alnotix;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.ui.alnotix.AlnoTixFragment;

/**
 * 大雷达：标题栏点击监听器
 */
public final class AlnoTixActionClickListener implements View.OnClickListener
{
    /**
     * 0 means go back; every other value shows the product menu.
     */
    public final int action;
    public final AlnoTixFragment fragment;

    public AlnoTixActionClickListener(AlnoTixFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        switch (action)
        {
            case 0:
                int cnt = AlnoTixFragment.PAGE_INDEX;
                fragment.getParentFragmentManager().popBackStack();
                break;
            default:
                cnt = AlnoTixFragment.PAGE_INDEX;
                //popupMenu
                PopupMenu popupMenu = new PopupMenu(fragment.context, view);
                MenuInflater inflater = popupMenu.getMenuInflater();
                inflater.inflate(R.menu.menu_alnotix_product, popupMenu.getMenu());
                popupMenu.show();
                PopupMenu.OnMenuItemClickListener listener = new AlnoTixMenuItemListener(fragment);
                popupMenu.setOnMenuItemClickListener(listener);
                break;
        }
    }
}
