/*
 * Holds a DecorationRect and an index; each invoke returns what a static helper of
 * DecorationBoxKt$DecorationBox$1 computes from that rect.
 */
package com.kakao.kandinsky.decoration;

import kotlin.jvm.functions.Function0;

// Reads one of the rect-derived values, chosen by switchIndex.
public final class DecorationRectThunk implements Function0 {
    public final int switchIndex;
    public final DecorationRect rect;

    public DecorationRectThunk(DecorationRect rect, int switchIndex) {
        this.switchIndex = switchIndex;
        this.rect = rect;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are fixed choices; every other index, negative ones included, uses
        // fallbackRectValue.
        return switch (switchIndex) {
            case 0 -> DecorationBoxKt$DecorationBox$1.primaryRectValue(rect);
            case 1 -> DecorationBoxKt$DecorationBox$1.secondaryRectValue(rect);
            default -> DecorationBoxKt$DecorationBox$1.fallbackRectValue(rect);
        };
    }
}
