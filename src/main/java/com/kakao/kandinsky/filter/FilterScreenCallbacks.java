/*
 * Adapts the filter screen's one-argument callbacks to Function1; each instance holds the screen
 * State and a kind that picks the handler.
 */
package com.kakao.kandinsky.filter;

import com.kakao.kandinsky.core.kdphoto.Filter;
import com.kakao.kandinsky.filter.contract.EffectMenu;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class FilterScreenCallbacks implements Function1 {
    public final int kind;
    public final State state;

    /**
     * Example: with kind 1, invoke(0.5f) calls onEffectValueChange with the state and 0.5.
     */
    public FilterScreenCallbacks(State booleanProvider, int i) {
        this.kind = i;
        this.state = booleanProvider;
    }

    // kind selects which filter screen callback this instance forwards to
    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 have their own cases, and every other value, such as 3, reaches
        // onFilterIntensityChange. The argument is cast to the type the handler expects, so a
        // mismatched type throws ClassCastException and a null Float throws NullPointerException
        // on unboxing.
        switch (this.kind) {
            case 0:
                return FilterScreenKt$FilterScreen$3.onEffectMenuSelected(this.state, (EffectMenu) obj);
            case 1:
                return FilterScreenKt$FilterScreen$3.onEffectValueChange(this.state, ((Float) obj).floatValue());
            case 2:
                return FilterScreenKt$FilterScreen$3.onFilterSelected(this.state, (Filter) obj);
            default:
                return FilterScreenKt$FilterScreen$3.onFilterIntensityChange(this.state, ((Float) obj).floatValue());
        }
    }
}
