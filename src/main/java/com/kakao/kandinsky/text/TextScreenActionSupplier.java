/*
 * Turns one of five text screen actions into a Function0 bound to the State given at construction.
 */
package com.kakao.kandinsky.text;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class TextScreenActionSupplier implements Function0 {
    public TextScreenActionSupplier(State source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 map to disable input mode, enable input mode, remove all and cancel. Any
        // other value, including 4 or a negative, runs confirm. The same source goes to every
        // handler.
        switch (this.kind) {
            case 0: {
                return TextScreenKt$TextScreen$2$2.disableInputMode(this.source);
            }
            case 1: {
                return TextScreenKt$TextScreen$2$2.enableInputMode(this.source);
            }
            case 2: {
                return TextScreenKt$TextScreen$2$2.removeAllClick(this.source);
            }
            case 3: {
                return TextScreenKt$TextScreen$2$2.cancelClick(this.source);
            }
            default: {
                return TextScreenKt$TextScreen$2$2.confirmClick(this.source);
            }
        }
    }

    // Selects which lambda body this instance forwards to.
    public final int kind;
    public final State source;
}
