/*
 * Adapts one of two one-argument callbacks to Function1, with kind choosing the target.
 */
package com.kakao.kandinsky.selector;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ImageSelectorLambdaAdapter implements Function1 {
    public ImageSelectorLambdaAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 0 expects a List and any other kind an Integer. An argument of the wrong type
        // throws ClassCastException, and null passes the cast to the target.
        switch (kind) {
            case 0:
                return ComposableSingletons$MultipleImageSelectorKt$lambda$1980223045$1.ignoreList((List) arg);
            default:
                return ComposableSingletons$SingleImageSelectorKt$lambda$1271982261$1.ignoreIndex((Integer) arg);
        }
    }

    // Selects which lambda body this instance forwards to.
    public final int kind;
}
