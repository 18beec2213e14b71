/*
 * Works out context menu colors from the platform popup menu theme during composition. The
 * no-style overload picks the popup menu and large popup text styles and delegates to the styled
 * overload, which reads the background color and the text color list from the theme and falls back
 * to the library defaults for missing or equal values. The result is remembered in the composer
 * and rebuilt only when the local context or configuration changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ContextMenuColors {

    public static final ContextMenuColors2 computeContextMenuColors(Composer composer, int changed) {
        // Trace markers wrap the work only while a composition trace is running; each start must
        // stay paired with its end.
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1428061410, changed, -1, "androidx.compose.foundation.contextmenu.computeContextMenuColors (ContextMenuUi.android.kt:32)");
        }

        ContextMenuColors2 colors = computeContextMenuColors(android.R.style.Widget_PopupMenu,
                android.R.style.TextAppearance_Widget_PopupMenu_Large, composer, 54);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return colors;
    }

    public static final ContextMenuColors2 computeContextMenuColors(int backgroundStyle, int textStyle, Composer composer, int changed) {
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1689505294, changed, -1, "androidx.compose.foundation.contextmenu.computeContextMenuColors (ContextMenuUi.android.kt:41)");
        }

        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // Both changed calls have to run every time, hence the non-short-circuit |; the composer
        // records each compared value, and skipping one would leave its stored key stale.
        boolean contextChanged = composer.changed(context);
        boolean invalid = composer.changed(configuration) | contextChanged;
        Object remembered = composer.rememberedValue();

        if(invalid || remembered == Composer.Companion.getEmpty()) {
            long defaultBackground = ContextMenuDefaults.getDefaultContextMenuColors().getBackgroundColor_0d7_KjU();
            // The default's ARGB is the fallback, so a style without colorBackground reads back as
            // that same value.
            TypedArray typedArray = context.obtainStyledAttributes(backgroundStyle, new int[]{android.R.attr.colorBackground});
            int defaultBackgroundArgb = ColorKt.toArgb_8_81llA(defaultBackground);
            int backgroundArgb = typedArray.getColor(0, defaultBackgroundArgb);
            typedArray.recycle();
            // Only a color that differs from the default's ARGB is rebuilt with Color; otherwise
            // the exact default Color value is kept.
            long background = backgroundArgb != defaultBackgroundArgb ? ColorKt.Color(backgroundArgb) : defaultBackground;

            TypedArray typedArray1 = context.obtainStyledAttributes(textStyle, new int[]{android.R.attr.textColorPrimary});
            ColorStateList textColors = typedArray1.getColorStateList(0);
            typedArray1.recycle();
            long defaultText = ContextMenuDefaults.getDefaultContextMenuColors().getTextColor_0d7_KjU();
            int defaultTextArgb = ColorKt.toArgb_8_81llA(defaultText);

            // A style without textColorPrimary gives a null list, which leaves the default text
            // color; state_enabled picks the enabled entry.
            Integer enabledArgb = textColors == null ? null : textColors.getColorForState(new int[]{android.R.attr.state_enabled}, defaultTextArgb);
            long text = enabledArgb != null && enabledArgb.intValue() != defaultTextArgb ? ColorKt.Color(enabledArgb.intValue()) : defaultText;

            long defaultDisabled = ContextMenuDefaults.getDefaultContextMenuColors().getDisabledTextColor_0d7_KjU();
            int defaultDisabledArgb = ColorKt.toArgb_8_81llA(defaultDisabled);
            Integer disabledArgb = null;
            if(textColors != null) {
                // The negated state_enabled asks the list for its not-enabled color.
                disabledArgb = textColors.getColorForState(new int[]{-android.R.attr.state_enabled}, defaultDisabledArgb);
            }

            long disabled = disabledArgb != null && disabledArgb.intValue() != defaultDisabledArgb ? ColorKt.Color(disabledArgb.intValue()) : defaultDisabled;

            // The text color fills two slots and the disabled color two more; storing the value
            // lets later compositions reuse it.
            remembered = new ContextMenuColors2(background, text, text, disabled, disabled, null);
            composer.updateRememberedValue(remembered);
        }

        ContextMenuColors2 colors = (ContextMenuColors2) remembered;
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return colors;
    }
}
