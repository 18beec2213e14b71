/*
 * Maps string ids to callables; registering an existing id replaces its earlier callable.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class CallableRegistry {

  public final HashMap callables = new HashMap();

  public final void register(String id, Callable callable) {
    callables.put(id, callable);
  }
}
