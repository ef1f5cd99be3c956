/*
 * Declares one shared constant of type b, built with the argument 11 when the interface is first
 * initialized.
 */
package dispatch;

import androidx.constraintlayout.core.state.b;

public interface DispatchDefaults {
    b DEFAULT_STATE = new b(11);
}
