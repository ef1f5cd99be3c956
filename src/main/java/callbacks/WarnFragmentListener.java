package callbacks;

/**
 * Listener of the warning summary list, held by CurrWarnSumAdapter for the warnings screen.
 */
public interface WarnFragmentListener {
}
