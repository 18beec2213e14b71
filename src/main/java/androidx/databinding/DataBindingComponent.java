package androidx.databinding;

/**
 * The component that the data binding compiler generates for the app, with one getter per class of
 * instance binding adapters. The app's bindings take it but call no getter on it, so it declares
 * none.
 */
public interface DataBindingComponent {
}
