/*
 * Builds a mouse-wheel scroll source from the platform ViewConfiguration of the view that belongs
 * to the compose scope.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConfigFactory {
    public static final MouseWheelSource platformScrollConfig(ComposeScope composeScope) {
        return new MouseWheelScroller(ViewConfiguration.get(ViewUtilsKt.requireView(composeScope).getContext()));
    }
}
