/*
 * Wraps a decoration status, a controller and a Compose State into a one-argument function. Each
 * invoke casts its argument to Offset and hands all four values to a static handleInput helper,
 * returning that helper's result unchanged.
 */
package com.kakao.kandinsky.decoration;

import androidx.compose.ui.geometry.Offset;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class ControllerModifierFunction implements Function1 {
    public final DecorationStatus status;
    public final DecorationControllerInterface controller;
    public final State source;

    /**
     * The parameter order differs from the field order: status comes last here but first in the
     * handleInput call.
     */
    public ControllerModifierFunction(DecorationControllerInterface controller, State source, DecorationStatus status) {
        this.status = status;
        this.controller = controller;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        DecorationStatus status = this.status;
        DecorationControllerInterface controller = this.controller;
        State source = this.source;
        // The argument must be an Offset; any other type throws ClassCastException here.
        Offset input = (Offset) arg;
        return DecorationBoxKt$BasicDecorationBox$controllerModifier$1$1.handleInput(status, controller, source, input);
    }
}
