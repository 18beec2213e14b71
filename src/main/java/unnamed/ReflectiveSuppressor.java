package unnamed;

import java.io.Closeable;
import java.lang.reflect.Method;

/**
 * Suppresses exceptions through a reflectively supplied method, falling back
 * to {@link FallbackSuppressor} when the call fails.
 */
public final class ReflectiveSuppressor implements ThrowableSuppressor {
  public final Method suppressMethod;

  public ReflectiveSuppressor(Method suppressMethod) {
    this.suppressMethod = suppressMethod;
  }

  @Override
  public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
    // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so that case
    // returns before calling it.
    if (thrown == suppressed) {
      return;
    }

    try {
      suppressMethod.invoke(thrown, suppressed);
    } catch (Throwable e) {
      FallbackSuppressor.INSTANCE.suppress(closeable, thrown, suppressed);
    }
  }
}
