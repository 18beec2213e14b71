package unnamed;

import java.util.Map;

/**
 * Callback that receives one object and a Map and returns nothing.
 */
public interface EventHandler2 {
  void accept(Object obj, Map map);
}
