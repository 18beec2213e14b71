package com.kakao.kandinsky.designsystem.common;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class PreviewSliderFunction implements Function1 {
    public final int switchIndex;
    public final Object target;

    public PreviewSliderFunction(Object target, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        return switch (switchIndex) {
            // Cases 0 and 1 need a MutableState target and a Float argument; the default needs an Function2
            // target and an Integer.
            case 0 -> KDSliderKt$PreviewSlider$1$1$1.updateValue((MutableState) target, (Float) arg);
            case 1 -> KDSliderKt$PreviewSlider$1$1$2.updateValue((MutableState) target, (Float) arg);
            default -> ItemSliderKt$Pager$movableContent$1$1.invokeContent((Function2) target, (Integer) arg);
        };
    }
}
