/*
 * Adapts the filter screen's no-argument actions to Function0, forwarding the held State to the
 * cancel, filter-feature or effect-feature handler.
 */
package com.kakao.kandinsky.filter;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class FilterScreenThunk implements Function0 {
    public final int kind;
    public final State state;

    public FilterScreenThunk(State booleanProvider, int i) {
        this.kind = i;
        this.state = booleanProvider;
    }

    // kind selects which no-argument callback this instance forwards to
    @Override
    public final Object invoke() {
        // Kind 0 cancels and kind 1 opens the filter feature; 2 and every other value open the
        // effect feature.
        switch (this.kind) {
            case 0:
                return FilterScreenKt$FilterScreen$3.onCancelFeature(this.state);
            case 1:
                return FilterScreenKt$FilterScreen$3$13.onFilterFeatureClick(this.state);
            default:
                return FilterScreenKt$FilterScreen$3$13.onEffectFeatureClick(this.state);
        }
    }
}
