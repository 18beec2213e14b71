package com.kakao.kandinsky.designsystem.common;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;

public final class ComposableSliderFunction implements Function1 {
    public final int switchIndex;

    public ComposableSliderFunction(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        // Cases 0 and 1 take an Integer argument and cases 2 and up take a ContentDrawScope, so the index
        // fixes the expected argument type.
        return switch (switchIndex) {
            case 0 -> ComposableSingletons$ItemSliderKt$2.sliderLabel((Integer) arg);
            case 1 -> ComposableSingletons$ItemSliderKt$2.itemLabel((Integer) arg);
            case 2 -> ItemSliderKt$ToastMessage$2.configureToast((ContentDrawScope) arg);
            default -> KDSliderKt$SliderNumber$2.configureSliderNumber((ContentDrawScope) arg);
        };
    }
}
