/*
 * Compose row content for the year picker menu button. It draws the caller's content, a spacer of
 * the icon-spacing width, then a dropdown arrow icon. The icon's content description and rotation
 * both depend on whether the year picker is shown. The whole body is skipped when the change flags
 * allow it and the composer is skipping.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import net.daum.android.cafe.R;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.material3.internal.Strings_androidKt;
import androidx.compose.foundation.layout.RowScope;

public final class YearPickerMenuButtonContent implements Function3 {
    public final Function2 content;
    public final boolean yearPickerShown;

    public YearPickerMenuButtonContent(boolean yearPickerShown, Function2 content) {
        this.content = content;
        this.yearPickerShown = yearPickerShown;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Bridges the generic three-argument invoke to the typed one and always returns Unit.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope layoutScope2, Composer composer, int i) {
        // The body runs unless the masked bits equal 16 and the composer is skipping. For example,
        // changed = 16 with skipping on jumps to the group end, while changed = 17 always runs the
        // body.
        if (((i & 17) != 16 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1899489890, i, -1, "androidx.compose.material3.YearPickerMenuButton.<anonymous> (DatePicker.kt:2256)");
            }
            this.content.invoke(composer, 0);
            Modifier spacerModifier = SizeModifiers.size_3ABfNKs(Modifier.Companion, ButtonMetrics.INSTANCE.getIconSpacing_D9Ej5fM());
            SpacerLayout.Spacer(spacerModifier, composer, 6);
            y38 arrowDropDown = MenuIcons.INSTANCE.getArrowDropDown$material3();
            boolean shown = this.yearPickerShown;
            String description;
            if (shown) {
                // Each branch uses its own replace-group key, so Compose keeps the two string
                // lookups in separate groups when the shown state flips.
                composer.startReplaceGroup(1509384391);
                description = Strings_androidKt.getString_2EP1pXo(Strings.constructor_impl(R.string.m3c_date_picker_switch_to_day_selection), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1509478662);
                description = Strings_androidKt.getString_2EP1pXo(Strings.constructor_impl(R.string.m3c_date_picker_switch_to_year_selection), composer, 0);
                composer.endReplaceGroup();
            }
            // The arrow is turned upside down while the year picker is shown.
            IconComposables.Icon_ww6aTOc_2(arrowDropDown, description, RotationModifiersKt.rotate(Modifier.Companion, shown ? 180.0f : 0.0f), 0L, composer, 0, 8);
            // Closes the trace section opened above, only when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
