package unnamed;

public interface ListenerRegistry {
    void addListener(Object obj);

    ListenerWeakReference getListener();

    void removeListener(Object obj);

    void setLifecycleOwner(LifecycleProvider lifecycleProvider);
}
