/*
 * Supplies an int as Compose state: the override is used only when the boolean argument is false
 * and an override exists; otherwise the default is used.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

public final class ButtonImageProvider implements StatefulContent {
    public static final int $stable = 0;
    public final int defaultValue;
    public final Integer overrideValue;

    public ButtonImageProvider(int t, Integer t2) {
        this.defaultValue = t;
        this.overrideValue = t2;
    }

    @Override
    public BooleanProvider content(boolean z, Composer composer, int i) {
        BooleanProvider objRememberUpdatedState;
        int i2;
        composer.startReplaceGroup(98638808);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(98638808, i, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeButtonImage.content (CafeButton.kt:46)");
        }
        Integer t = this.overrideValue;
        // With default 1 and override 2, content(false) gives 2 and content(true) gives 1; with a
        // null override both give 1.
        if (!z && t != null) {
            i2 = t;
        } else {
            i2 = this.defaultValue;
        }
        // rememberUpdatedState keeps one State object across recompositions and only updates its
        // value.
        objRememberUpdatedState = SnapshotStateKt.rememberUpdatedState(i2, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return objRememberUpdatedState;
    }
}
