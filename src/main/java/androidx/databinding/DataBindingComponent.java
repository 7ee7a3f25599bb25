package androidx.databinding;

/**
 * The app's binding component. The app declares no binding adapters that need an instance, so it
 * has no methods; the data-binding runtime only refers to the type.
 */
public interface DataBindingComponent {
}
