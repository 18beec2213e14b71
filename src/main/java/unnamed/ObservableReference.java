package unnamed;

/**
 * Adds and removes a listener object, reads it back, and sets a lifecycle provider.
 */
public interface ObservableReference {
    void addListener(Object obj);

    ListenerWeakReference getListener();

    void removeListener(Object obj);

    void setLifecycleOwner(LifecycleProvider lifecycleProvider);
}
