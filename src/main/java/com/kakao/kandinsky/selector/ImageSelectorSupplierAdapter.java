/*
 * Adapts one of two no-argument callbacks to Function0, with kind choosing the target.
 */
package com.kakao.kandinsky.selector;

import kotlin.jvm.functions.Function0;

public final class ImageSelectorSupplierAdapter implements Function0 {
    public ImageSelectorSupplierAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches the first target. Every other value, negatives included, falls
        // through to the second.
        switch (kind) {
            case 0:
                return ComposableSingletons$MultipleImageSelectorKt$lambda$1980223045$1.doNothing();
            default:
                return ComposableSingletons$SingleImageSelectorKt$lambda$1271982261$1.doNothing();
        }
    }

    // Selects which lambda body this instance forwards to.
    public final int kind;
}
