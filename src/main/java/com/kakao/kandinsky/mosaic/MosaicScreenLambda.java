/*
 * Wraps five mosaic screen lambda bodies as one Function0 class. The kind picks which body runs,
 * and each invoke passes that body the shared isSelectMode state.
 */
package com.kakao.kandinsky.mosaic;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

// Dispatches to one of the mosaic screen's lambda bodies, chosen by kind.
public final class MosaicScreenLambda implements Function0 {
    public final int kind;

    public final State $isSelectMode;

    public MosaicScreenLambda(State value, int i) {
        this.kind = i;
        this.$isSelectMode = value;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        State booleanProvider = this.$isSelectMode;
        // Kinds 0 to 3 each map to their own body. Any other value, not only 4, falls through to
        // selectBlurType.
        switch (i) {
            case 0:
                return MosaicScreenKt$MosaicScreen$2$1$1.photoOf(booleanProvider);
            case 1:
                return MosaicScreenKt$MosaicScreen$2$1$2.selectedNoOf(booleanProvider);
            case 2:
                return MosaicScreenKt$MosaicScreen$4.onCancelClick(booleanProvider);
            case 3:
                return MosaicScreenKt$MosaicScreen$4$4.selectMosaicType(booleanProvider);
            default:
                return MosaicScreenKt$MosaicScreen$4$4.selectBlurType(booleanProvider);
        }
    }
}
