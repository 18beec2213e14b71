package com.kakao.kandinsky.decoration;

import unnamed.dac;
import unnamed.ipg;
import unnamed.yt6;

/**
 * Adapts the one-argument callback into a call that also carries the status, controller and source
 * captured at construction.
 */
public final class ControllerModifierFunction implements yt6 {
    public final DecorationStatus status;
    public final DecorationControllerInterface controller;
    public final ipg source;

    public ControllerModifierFunction(DecorationControllerInterface controller, ipg source, DecorationStatus status) {
        this.status = status;
        this.controller = controller;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        DecorationStatus status = this.status;
        DecorationControllerInterface controller = this.controller;
        ipg source = this.source;
        // The argument must be a dac; any other type throws ClassCastException here.
        dac input = (dac) arg;
        return DecorationBoxKt$BasicDecorationBox$controllerModifier$1$1.handleInput(status, controller, source, input);
    }
}
