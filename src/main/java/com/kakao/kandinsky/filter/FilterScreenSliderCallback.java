/*
 * Adapts the filter screen's two-argument slider callbacks to Function2, passing the held State
 * plus a SliderScope and a Float.
 */
package com.kakao.kandinsky.filter;

import androidx.compose.runtime.State;
import unnamed.SliderScope;
import kotlin.jvm.functions.Function2;

public final class FilterScreenSliderCallback implements Function2 {
    public final int kind;
    public final State state;

    public FilterScreenSliderCallback(State booleanProvider, int i) {
        this.kind = i;
        this.state = booleanProvider;
    }

    // kind selects which slider callback this instance forwards to
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 selects the effect slider; any other kind goes to the filter slider, and a
        // null second argument fails when unboxed.
        switch (this.kind) {
            case 0:
                return FilterScreenKt$FilterScreen$3.onEffectSliderTouch(this.state, (SliderScope) obj, ((Float) obj2).floatValue());
            default:
                return FilterScreenKt$FilterScreen$3.onFilterSliderTouch(this.state, (SliderScope) obj, ((Float) obj2).floatValue());
        }
    }
}
