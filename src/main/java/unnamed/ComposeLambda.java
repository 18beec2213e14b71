/*
 * Packs the arguments of one of two composable calls into a Function2, so Compose can invoke it
 * later with a Composer and an Integer of changed flags. The constructor used fixes variant.
 * invoke casts the shared state and extra fields back to the types that constructor took, then
 * calls TimePickerKt.TimeInput or TextStyleAndFontPanelKt.f.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerState;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.TimePickerKt;

import com.kakao.kandinsky.textedit.ui.TextStyleAndFontPanelKt;

public final class ComposeLambda implements Function2 {
    // 0 renders the time input, 1 renders the text style and font panel
    public final int variant;
    /**
     * Holds a TimePickerState for variant 0 and a TextStyleState for variant 1; extra likewise
     * holds TimePickerColors or a TextStyleCallback.
     */
    public final Object state;
    public final Modifier modifier;
    public final Object extra;
    /**
     * Captured at construction and reused unchanged on every invocation.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeLambda(Modifier modifier, TextStyleState state, TextStyleCallback callback, int changedFlags, int defaultFlags) {
        variant = 1;
        this.modifier = modifier;
        this.state = state;
        this.extra = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeLambda(int changedFlags, int defaultFlags, Modifier modifier, TimePickerColors colors, TimePickerState state) {
        variant = 0;
        this.state = state;
        this.modifier = modifier;
        this.extra = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    TimePickerState state = (TimePickerState) this.state;
                    TimePickerColors colors = (TimePickerColors) this.extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The Integer argument is unboxed but ignored here; bit 0 is set on the
                    // captured flags, and updateChangedFlags adjusts them before they go to
                    // TimeInput.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    TimePickerKt.TimeInput(state, modifier, colors, composer, updateChangedFlags, defaultFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TextStyleState state = (TextStyleState) this.state;
                    TextStyleCallback callback = (TextStyleCallback) this.extra;
                    Composer composer = (Composer) composerArg;
                    // Unlike variant 0, this branch forwards the caller's changed value
                    // unmodified, along with the captured flags.
                    int changed = (Integer) changedArg;
                    return TextStyleAndFontPanelKt.f(modifier, state, callback, changedFlags, defaultFlags, composer, changed);
                }
        }
    }
}
