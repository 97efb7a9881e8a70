package androidx.databinding;

/**
 * The component interface the Android build writes; empty, as the app has no instance binding
 * adapters.
 */
public interface DataBindingComponent {
}
