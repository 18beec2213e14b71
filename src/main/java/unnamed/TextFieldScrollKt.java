/*
 * Two Compose text-field helpers: one forwards all scroll modifier arguments to the default
 * implementation, and the other returns the overscroll effect for text fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

public abstract class TextFieldScrollKt {
    public static final Modifier textFieldScroll(Modifier modifier, TextFieldScrollerPosition textFieldScrollerPosition, TextFieldValue textFieldValue, TextFilter visualTransformation,
                                             OverscrollEffect overscrollEffect, Function0 scrollState) {
        // Every argument is passed through unchanged, so this method adds no behaviour of its own.
        return TextFieldScrollModifier.defaultTextFieldScroll(modifier, textFieldScrollerPosition, textFieldValue, visualTransformation, overscrollEffect, scrollState);
    }

    public static final OverscrollEffect rememberTextFieldOverscrollEffect(Composer composer, int i) {
        // Trace start and end are emitted only while a composition trace is active. The method
        // always returns null, so callers must accept a missing overscroll effect.
        if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventStart(-73012098, i, -1, "androidx.compose.foundation.text.rememberTextFieldOverscrollEffect (TextFieldScroll.android.kt:39)"); }
        if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); }
        return null;
    }
}
