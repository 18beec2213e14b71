/*
 * Holds an index and a one-argument callback; each invoke passes the callback to a static helper
 * of RotateMenuKt$RotateMenu$3 and returns that helper's result.
 */
package com.kakao.kandinsky.crop.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Forwards to one of the rotate menu actions, chosen by switchIndex.
public final class RotateMenuFunction implements Function0 {
    public final int switchIndex;
    public final Function1 callback;

    public RotateMenuFunction(int switchIndex, Function1 callback) {
        this.switchIndex = switchIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 pick the first two helpers; any other value, negative ones included,
        // reaches onFlipVertical.
        return switch (switchIndex) {
            case 0 -> RotateMenuKt$RotateMenu$3.onRotateRight(callback);
            case 1 -> RotateMenuKt$RotateMenu$3.onFlipHorizontal(callback);
            default -> RotateMenuKt$RotateMenu$3.onFlipVertical(callback);
        };
    }
}
