/*
 * Adds nothing to StateConfig; callers fill its inherited fields after construction.
 */
package state;

/**
 * The state shown when a list has nothing to show.
 */
public class EmptyViewState extends StateConfig {
    public EmptyViewState() {
    }
}
