/*
 * Turns one of three menu click handlers into a Function0, each bound to the State object given at
 * construction.
 */
package com.kakao.kandinsky.signature;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class SignatureScreenSupplier implements Function0 {
    public SignatureScreenSupplier(State source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls the history handler, 1 the image handler, and any other value the text
        // handler. Each handler receives the same source.
        switch (this.kind) {
            case 0: {
                return SignatureScreenKt$SignatureScreen$5$3.onHistoryMenuClick(this.source);
            }
            case 1: {
                return SignatureScreenKt$SignatureScreen$5$3.onImageMenuClick(this.source);
            }
            default: {
                return SignatureScreenKt$SignatureScreen$5$3.onTextMenuClick(this.source);
            }
        }
    }

    // Selects which lambda body this instance forwards to.
    public final int kind;
    public final State source;
}
