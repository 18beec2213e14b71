/*
 * Reads background settings from a string map and passes them to the stored style listener and to
 * the host object. The "transparentBackground" and "blur" flags are true only for the exact string
 * "1". The "blurRadius" value is parsed as a float and defaults to 0 when it is absent or cannot
 * be parsed.
 */
package unnamed;

import java.util.Map;

public final class BlurParamsHandler implements EventHandler2 {
    public final BackgroundStyleListener listener;

    public BlurParamsHandler(BackgroundStyleListener listener) {
        this.listener = listener;
    }

    @Override // unnamed.EventHandler2
    public final  void handle(Object obj, Map map) {
        AdSignalsHost host = (AdSignalsHost) obj;
        boolean equals = "1".equals(map.get("transparentBackground"));
        boolean equals2 = "1".equals(map.get("blur"));
        float f = 0.0f;
        try {
            if (map.get("blurRadius") != null) {
                // The value must be a String, because only a NumberFormatException is caught here;
                // after a failed parse f keeps 0.
                f = Float.parseFloat((String) map.get("blurRadius"));
            }
        } catch (NumberFormatException e) {
            int i = LogTags.logLevel;
           Logger5.logError("Fail to parse float", e);
        }
        BackgroundStyleListener listener = this.listener;
        listener.setTransparentBackground(equals);
        listener.setBlur(equals2, f);
        // The host gets the radius truncated toward zero, so "7.9" reaches the listener as 7.9 but
        // the host as 7.
        host.applyBackground(equals, (int) f);
    }
}
