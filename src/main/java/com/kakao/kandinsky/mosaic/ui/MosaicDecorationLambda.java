/*
 * Wraps three mosaic decoration lambda bodies as a Function0 over one DecorationRect. The kind
 * picks whether invoke yields the rect's offset, size or rotation.
 */
package com.kakao.kandinsky.mosaic.ui;

import com.kakao.kandinsky.decoration.DecorationRect;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the mosaic decoration's lambda bodies for a rect, chosen by kind.
public final class MosaicDecorationLambda implements Function0 {
    public final int kind;

    public final DecorationRect $decorationRect;

    public MosaicDecorationLambda(DecorationRect decorationRect, int i) {
        this.kind = i;
        this.$decorationRect = decorationRect;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DecorationRect decorationRect = this.$decorationRect;
        // Kind 0 gives the offset and kind 1 the size. Every other value, including negatives,
        // falls through to the rotation.
        switch (i) {
            case 0:
                return MosaicDecorationKt$MosaicDecoration$2.offsetOf(decorationRect);
            case 1:
                return MosaicDecorationKt$MosaicDecoration$2.sizeOf(decorationRect);
            default:
                return MosaicDecorationKt$MosaicDecoration$2.rotationOf(decorationRect);
        }
    }
}
