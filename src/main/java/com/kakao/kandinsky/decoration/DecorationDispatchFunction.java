package com.kakao.kandinsky.decoration;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import android.graphics.Matrix;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Forwards the argument to one of the decoration handlers, chosen by switchIndex.
public final class DecorationDispatchFunction implements Function1 {
    public final int switchIndex;
    public final Object target;

    /**
     * Argument order is target first, then index, unlike the field order; callers must match this
     * signature.
     */
    public DecorationDispatchFunction(Object target, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast of target and arg depends on the case, so the index and the object types must
        // be chosen together or a ClassCastException follows.
        return switch (switchIndex) {
            case 0 -> ControlKt$RotateScaleControl$1$1.handleInput((Function0) target, (Offset) arg);
            case 1 -> DecorationBoxKt$BasicDecorationBox$controllerModifier$2$1.updateState((MutableState) target, (Offset) arg);
            // Every index other than 0 or 1 expects an State target and a Matrix argument.
            default -> DecorationBoxKt$BasicDecorationBox$controllerModifier$2$1.applyMatrix((State) target, (Matrix) arg);
        };
    }
}
