/*
 * Declares key and scroll detection, each returning a ZoomDefaults, with ZoomableDefaults.instance
 * exposed as Companion.
 */
package unnamed;

import android.view.KeyEvent;

public interface InputEventDetector {
    public static final ZoomableDefaults Companion = ZoomableDefaults.instance;

    ZoomDefaults detectKey_ZmokQxo(KeyEvent keyEvent);

    ZoomDefaults detectScroll(ScrollEvent scrollEvent);
}
