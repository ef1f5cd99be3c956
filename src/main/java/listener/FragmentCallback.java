package listener;

/**
 * Progress listener of the impending time axis (CursorSeekBar); the holder carries the fragment.
 */
public interface FragmentCallback {
}
