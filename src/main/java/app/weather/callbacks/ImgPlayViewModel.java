/*
 * Callback interface with one method, onRefresh, which implementers run when a refresh is
 * requested.
 */
package app.weather.callbacks;

public interface ImgPlayViewModel {
    void onRefresh();
}
