/*
 * Glance widget receiver that returns the same TrendWidget, created with the receiver object,
 * every time the host asks for the widget to draw.
 */
package net.daum.android.cafe.appwidget.trend;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public class TrendReceiver extends GlanceAppWidgetReceiver {
    public static final int $stable;
    public final TrendWidget widget = new TrendWidget();

    static {
        int stable = GlanceAppWidgetReceiver.$stable;
        stable |= GlanceAppWidget.$stable;
        $stable = stable;
    }

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.widget;
    }
}
