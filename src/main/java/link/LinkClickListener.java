/*
 * Declares a single callback that receives the View holding the tapped link.
 */
package link;

import android.view.View;

/**
 * Told when a link span in a text is tapped.
 */
public interface LinkClickListener {
    void onClick(View widget);
}
