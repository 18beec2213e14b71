/*
 * Gives the default locale to Compose code by delegating to the platform locale helper. The helper
 * call is wrapped in a replace group, and in trace events when tracing is on.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import java.util.Locale;

public abstract class CalendarLocale {
    public static final Locale defaultLocale(Composer composer, int i) {
        // Trace start and end are both gated on the same check, so they pair up only if tracing
        // stays in the same state across the call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1612326743, i, -1, "androidx.compose.material3.defaultLocale (CalendarLocale.android.kt:30)");
        }
        // The replace group gives the nested composable call a stable position in the composition;
        // start and end must stay balanced.
        composer.startReplaceGroup(2088426481);
        Locale defaultLocale = PlatformLocale.Companion.defaultLocale(composer, 6);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return defaultLocale;
    }
}
