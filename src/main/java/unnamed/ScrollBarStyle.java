/*
 * Base type for a scroll bar style whose subclasses supply color providers for the thumb and the
 * track.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScrollBarStyle {
    public static final int $stable = 0;

    public ScrollBarStyle(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public abstract CheckBoxColorProvider getThumb$glance_appwidget();

    public abstract CheckBoxColorProvider getTrack$glance_appwidget();
}
