/*
 * Behaves exactly like TrendReceiver, returning the inherited TrendWidget, but as a separate final
 * receiver class of its own.
 */
package net.daum.android.cafe.appwidget.trend;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class TrendReceiver4x3 extends TrendReceiver {
    public static final int $stable;

    static {
        int stable = GlanceAppWidgetReceiver.$stable;
        stable |= GlanceAppWidget.$stable;
        $stable = stable;
    }
}
