/*
 * Adds no behaviour to TrendReceiver; it reuses the inherited TrendWidget under a receiver class
 * name of its own.
 */
package net.daum.android.cafe.appwidget.trend;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class TrendReceiver2x2 extends TrendReceiver {
    public static final int $stable;

    static {
        int stable = GlanceAppWidgetReceiver.$stable;
        stable |= GlanceAppWidget.$stable;
        $stable = stable;
    }
}
