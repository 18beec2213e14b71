/*
 * A two-argument function over a shared MutableIntState: it unboxes a Boolean and an Integer and
 * forwards them, with the state, to one of two static slider update helpers, returning the
 * helper's result.
 */
package com.kakao.kandinsky.designsystem.common;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function2;

public final class ItemSliderFunction implements Function2 {
    public final int switchIndex;
    public final MutableIntState sliderState;

    public ItemSliderFunction(MutableIntState sliderState, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // A null argument fails here with NullPointerException, before either helper runs.
        boolean up = (Boolean) firstArg;
        int step = (Integer) secondArg;
        MutableIntState sliderState = this.sliderState;
        return switch (switchIndex) {
            case 0 -> ComposableSingletons$ItemSliderKt$2.updateFirstSliderValue(sliderState, up, step);
            default -> ComposableSingletons$ItemSliderKt$2.updateSecondSliderValue(sliderState, up, step);
        };
    }
}
