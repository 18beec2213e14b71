/*
 * Captures a controller, an android.graphics.Matrix, a read-only State and a MutableState, and on
 * invoke passes all four to one of two static helpers of the same controllerModifier class. The
 * fields hold references, not copies, so any change the helpers make to the matrix or state is
 * seen by every other holder of those objects.
 */
package com.kakao.kandinsky.decoration;

import androidx.compose.runtime.MutableState;
import android.graphics.Matrix;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

// Runs one of the two controller actions, chosen by switchIndex.
public final class ControllerModifierThunk implements Function0 {
    public final int switchIndex;
    public final DecorationControllerInterface controller;
    public final Matrix matrix;
    public final State source;
    public final MutableState state;

    public ControllerModifierThunk(DecorationControllerInterface controller, Matrix matrix, State source, MutableState state, int switchIndex) {
        this.switchIndex = switchIndex;
        this.controller = controller;
        this.matrix = matrix;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only index 0 reaches runControllerAction; every other value, negative ones included,
        // reaches runDefaultControllerAction.
        return switch (switchIndex) {
            case 0 -> {
                State source = this.source;
                MutableState state = this.state;
                yield DecorationBoxKt$BasicDecorationBox$controllerModifier$2$1.runControllerAction(controller, matrix, source, state);
            }
            default -> {
                State source = this.source;
                MutableState state = this.state;
                yield DecorationBoxKt$BasicDecorationBox$controllerModifier$2$1.runDefaultControllerAction(controller, matrix, source, state);
            }
        };
    }
}
