/*
 * Singleton factory that builds expandable ad event data from its parts.
 */
package unnamed;

import android.graphics.Rect;

import com.naver.gfpsdk.ExpandableAdEvent;

public final class ExpandableAdEventFactory {

    public static final ExpandableAdEventFactory INSTANCE = new ExpandableAdEventFactory();

    /**
     * Throws on a null type, ratio or either rectangle before building anything; i and i2 go
     * through unchecked.
     */
    public final ExpandableAdEventData create(ExpandableAdEvent.Type type, ExpandableAdEvent.Ratio ratio, int i, int i2, Rect rect, Rect rect2) {
        type.getClass();
        ratio.getClass();
        rect.getClass();
        rect2.getClass();
        return new ExpandableAdEventDataImpl(type, ratio, i, i2, rect, rect2);
    }
}
