package androidx.databinding;

/**
 * Holds the instance binding adapters of the app's layouts; none of them uses one, so the
 * component has no getters.
 */
public interface DataBindingComponent {
}
