package unnamed;

/**
 * Registry that starts each added listener right away and keeps no listeners.
 */
public final class ImmediateListenerRegistry implements RequestOptions {

  public ImmediateListenerRegistry() {}

  /** Immediately invokes {@code onStart} on the lifecycle observer. */
  @Override
  public void addListener(LifecycleObserver observer) {
    // The observer is started synchronously on the caller's thread. Nothing is stored, so
    // removeListener has nothing to undo.
    observer.onStart();
  }

  @Override
  public void removeListener(LifecycleObserver observer) {}
}
