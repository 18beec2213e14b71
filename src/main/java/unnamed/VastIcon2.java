/*
 * Read-only view of an icon's click-through target and its list of click-tracking strings.
 */
package unnamed;

import java.util.List;

public interface VastIcon2 {
    String getIconClickThrough();

    List<String> getIconClickTrackings();
}
