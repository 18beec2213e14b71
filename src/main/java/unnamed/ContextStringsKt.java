/*
 * Composable helper that looks up a string resource by id through the Resources supplied by the
 * LocalResources composition local, wrapped in Compose trace events while tracing is on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ContextStringsKt {
    public static final String getString_tk4Tqcs(int resId, Composer composer, int changed) {
        // Start and end share the same check, so the trace events stay paired.
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2083411200, changed, -1, "androidx.compose.foundation.text.getString (ContextMenuStrings.android.kt:55)");
        }

        // Reading through composer.consume takes the Resources that the enclosing composition
        // provides.
        String string = ((Resources)composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getString(resId);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return string;
    }
}
