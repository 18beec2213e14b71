/*
 * Turns one of two sticker screen click handlers into a Function0 bound to the State passed at
 * construction.
 */
package com.kakao.kandinsky.sticker;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class StickerScreenSupplier implements Function0 {
    public StickerScreenSupplier(State source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 runs the remove-all handler. Every other value runs the complete handler
        // with the same source.
        switch (this.kind) {
            case 0: {
                return StickerScreenKt$StickerScreen$2.onRemoveAllClick(this.source);
            }
            default: {
                return StickerScreenKt$StickerScreen$2.onCompleteClick(this.source);
            }
        }
    }

    // Selects which lambda body this instance forwards to.
    public final int kind;
    public final State source;
}
