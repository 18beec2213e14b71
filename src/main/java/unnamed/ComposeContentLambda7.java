/*
 * A two-mode composable body: mode 0 wraps everything in CafeTheme, and the theme's content is a
 * remembered copy of this class in mode 1. Mode 1 provides $section as the value of the Tiara
 * section composition local, then renders $content through ThemedContentLambda. The theme is
 * applied outside and the section is provided inside it, so the themed content and its descendants
 * both see the section. Both modes share the same skip and tracing pattern and always return Unit.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

import net.daum.android.cafe.external.tiara.TiaraParams;

import net.daum.android.cafe.v5.presentation.theme.CafeTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import net.daum.android.cafe.external.tiara.TiaraSectionKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeContentLambda7 implements Function2 {
    // 0 runs the outer themed body, anything else the inner one
    public final int switching_field;
    public final Function2 $content;
    /**
     * Despite the constructor parameter name bizBoardRequest, this holds the section params that
     * mode 1 provides to the composition local.
     */
    public final TiaraParams $section;

    public ComposeContentLambda7(TiaraParams bizBoardRequest, Function2 function22, int i) {
        this.switching_field = i;
        this.$section = bizBoardRequest;
        this.$content = function22;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                int num = (Integer) obj2;
                // The low two bits of the change flags equal 2 only when nothing changed; if the
                // composer is also skipping, the body is not run and skipToGroupEnd is called
                // instead.
                if (((num & 3) != 2 || !composer.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(933213054, num, -1, "net.daum.android.cafe.v5.presentation.theme.setComposeContent.<anonymous> (Theme.kt:85)");
                    }
                    // The inner lambda is remembered under its own key and carries the same
                    // section and content with mode 1, so recomposition reuses it rather than
                    // building a new one on every call.
                    CafeThemeKt.CafeTheme(false, false, ComposableLambdaKt.rememberComposableLambda(-1832113283, true, new ComposeContentLambda7(this.$section, this.$content, 1), composer, 54), composer, 384, 3);
                    // traceEventEnd is called only when tracing is in progress, matching the
                    // conditional traceEventStart above.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                num = (Integer) obj2;
                if (((num & 3) != 2 || !composer.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1832113283, num, -1, "net.daum.android.cafe.v5.presentation.theme.setComposeContent.<anonymous>.<anonymous> (Theme.kt:86)");
                    }
                    // The provided value is scoped to the wrapped lambda, so content rendered
                    // inside it reads this section from the Tiara section local.
                    CompositionLocalKt.CompositionLocalProvider(TiaraSectionKt.getLocalTiaraSection().provides(this.$section), ComposableLambdaKt.rememberComposableLambda(-125370691, true, new ThemedContentLambda(this.$content, 6), composer, 54), composer, ProvidedValue.$stable | TiaraParams.$stable | 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
