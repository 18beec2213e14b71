/*
 * Composable lambda that draws the time picker's AM label as a Text in a row scope, using the
 * localized m3c_time_picker_am string. The generic invoke unpacks the scope, the composer and the
 * int flags, calls the typed invoke, and returns Unit.
 */
package unnamed;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import net.daum.android.cafe.R;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.material3.internal.Strings_androidKt;
import androidx.compose.foundation.layout.RowScope;

public final class TimePickerAmLabelLambda implements Function3 {
    public static final TimePickerAmLabelLambda INSTANCE = new TimePickerAmLabelLambda();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope layoutScope2, Composer composer, int i) {
        // The body is skipped only when i & 17 equals 16 and the composer is skipping. For
        // example, i=16 while skipping goes to skipToGroupEnd, while i=17 always draws the label.
        if (((i & 17) != 16 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events run only while a composition trace is being recorded, with the
                // start and end placed around the Text call.
                ComposerKt.traceEventStart(1425358052, i, -1, "androidx.compose.material3.ComposableSingletons$TimePickerKt.lambda$1425358052.<anonymous> (TimePicker.kt:1328)");
            }
            Strings.Companion companion = Strings.Companion;
            TextKt.Text_Nvy7gAk(Strings_androidKt.getString_2EP1pXo(Strings.constructor_impl(R.string.m3c_time_picker_am), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
