package android.databinding;

/**
 * Generated per app by the data-binding compiler. This app has no binding adapters, so it declares
 * no getters.
 */
public interface DataBindingComponent {
}
