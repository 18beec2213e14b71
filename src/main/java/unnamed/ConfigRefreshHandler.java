/*
 * On each event, casts the target to AdSignalsHost and releases the ServiceLocator media player.
 */
package unnamed;

import java.util.Map;

public final class ConfigRefreshHandler implements EventHandler2 {
  @Override
  public final void accept(Object obj, Map map) {
    AdSignalsHost host = (AdSignalsHost) obj;
    ServiceLocator.getMediaPlayer().release();
  }
}
