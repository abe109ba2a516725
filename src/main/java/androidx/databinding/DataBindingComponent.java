package androidx.databinding;

/**
 * The component interface the data-binding compiler writes for each app, kept by hand. The app
 * declares no binding adapters that need a component, so it has no members.
 */
public interface DataBindingComponent {
}
