/*
 * A composable lambda body that makes the stored Context available through the local-context
 * composition local and composes a WidgetComposable built from the stored widget, widget id and
 * content. It follows the Compose calling convention of a Composer plus an integer changed mask,
 * and wraps the work in optional trace events.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.glance.appwidget.GlanceAppWidget;

public final class ComposePreviewContent implements Function2 {
    public final Function2 content;
    public final Context context;
    public final GlanceAppWidget widget;
    public final long widgetId;

    public ComposePreviewContent(Context context, GlanceAppWidget glanceAppWidget, long widgetId, Function2 content) {
        this.context = context;
        this.widget = glanceAppWidget;
        this.widgetId = widgetId;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        // The body is skipped only when the low two bits of the mask equal 2 and the composer
        // reports that it may skip; any other combination composes the content.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(265674463, i, -1, "androidx.glance.appwidget.composeForPreview.<anonymous> (AppWidgetComposer.kt:211)");
            }
            CompositionLocalsKt.CompositionLocalProvider(LocalProviders.getLocalContext().provides(this.context), ComposableLambdaKt.rememberComposableLambda(-1363737697, true, new WidgetComposable(this.widget, this.widgetId, this.content, 0), composer, 54), composer, 48 | ThemeStableFlags.$stable);
            // traceEventEnd runs only under the same trace check as traceEventStart, which keeps
            // the start and end events paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
