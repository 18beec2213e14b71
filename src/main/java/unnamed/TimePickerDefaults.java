/*
 * Picks the time picker layout from the current screen configuration: horizontal when the screen
 * is wider than it is tall, vertical otherwise. Trace events wrap the work only while tracing is
 * on.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class TimePickerDefaults {

    public static final int defaultTimePickerLayoutType(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-721362352, i, -1, "androidx.compose.material3.defaultTimePickerLayoutType (TimePicker.android.kt:26)");
        }
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        int screenHeightDp = configuration.screenHeightDp;
        // The comparison is strict: 400 by 800 dp gives horizontal, while a square screen such as
        // 600 by 600 stays vertical.
        boolean landscape = screenHeightDp < configuration.screenWidthDp;
        if (landscape) {
            // The variable is reused to hold the layout type value, not a height.
            screenHeightDp = TimePickerLayoutType.Companion.getHorizontal_QJTpgSE();
        } else {
            screenHeightDp = TimePickerLayoutType.Companion.getVertical_QJTpgSE();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return screenHeightDp;
    }
}
