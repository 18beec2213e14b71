package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ThreadLocalSupport {

  public static void ThreadLocal$annotations() {}

  /**
   * Creates a context element that binds the given value to this thread-local.
   */
  public static final <T> CoroutineContext.Element asContextElement(ThreadLocal<T> $this$asContextElement, T value) {
    // Restores the given value on the thread while the element is active.
    return ThreadLocalElements.asContextElement($this$asContextElement, value);
  }

  /** Returns the id of the current thread. */
  public static final long currentThreadId() {
    return Thread.currentThread().getId();
  }
}
