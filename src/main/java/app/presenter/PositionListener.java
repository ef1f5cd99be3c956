package app.presenter;

/**
 * Receives a position.
 */
public interface PositionListener {
    /**
     * Called with the position being reported.
     */
    void onPosition(int position);
}
