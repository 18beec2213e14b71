/*
 * Wraps a checked-state change handler as a Function1 that carries the label, selection state
 * list, limit and image list fixed at construction.
 */
package com.kakao.kandinsky.selector;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MultipleImageSelectorCallback implements Function1 {
    public MultipleImageSelectorCallback(SnapshotStateList selectionState, List images, String label, int limit) {
        super();
        this.label = label;
        this.selectionState = selectionState;
        this.limit = limit;
        this.images = images;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a non-null Boolean: null throws NullPointerException on unboxing,
        // and any other type throws ClassCastException. The four captured values are passed
        // through unchanged on every call.
        return MultipleImageSelectorKt$MultipleImageSelector$4.onCheckedChange(this.label, this.selectionState, this.limit, this.images, ((Boolean) p1).booleanValue());
    }

    public final SnapshotStateList selectionState;
    public final int limit;
    public final List images;
    public final String label;
}
