/*
 * Callback with no arguments and no result, used to signal an event.
 */
package ui.callback;

public interface VoidCallback {
    void onCallback();
}
