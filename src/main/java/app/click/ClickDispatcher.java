/*
 * Wraps one ClickHandler in an Android View.OnClickListener and forwards each click to it. The
 * type value picks a switch branch, but every branch, default included, makes the same
 * listener.onClick(view) call, so the result does not depend on type.
 */
package app.click;

import android.view.View;

import app.presenter.ClickHandler;

public final class ClickDispatcher implements View.OnClickListener
{

    /**
     * Not set by the constructor; it must be assigned before the first click, because onClick
     * calls it without a null check.
     */
    public ClickHandler listener;
    /**
     * Fixed at construction and read only by the switch in onClick; any int, including values
     * above 15, reaches the same call through default.
     */
    public final int type;

    public ClickDispatcher(int type)
    {
        this.type = type;
    }

    @Override
    public final void onClick(View view)
    {
        // Each case ends in break, so exactly one forwarding call happens per click.
        switch (type)
        {
            case 0:
                listener.onClick(view);
                break;
            case 1:
                listener.onClick(view);
                break;
            case 2:
                listener.onClick(view);
                break;
            case 3:
                listener.onClick(view);
                break;
            case 4:
                listener.onClick(view);
                break;
            case 5:
                listener.onClick(view);
                break;
            case 6:
                listener.onClick(view);
                break;
            case 7:
                listener.onClick(view);
                break;
            case 8:
                listener.onClick(view);
                break;
            case 9:
                listener.onClick(view);
                break;
            case 10:
                listener.onClick(view);
                break;
            case 11:
                listener.onClick(view);
                break;
            case 12:
                listener.onClick(view);
                break;
            case 13:
                listener.onClick(view);
                break;
            case 14:
                listener.onClick(view);
                break;
            case 15:
                listener.onClick(view);
                break;
            default:
                listener.onClick(view);
                break;
        }
    }
}
