package com.kakao.kandinsky.filter;

import unnamed.BooleanProvider;
import unnamed.NoArgFunction;

/**
 * No-argument callback for feature actions, chosen by kind.
 */
public final class FilterScreenThunk implements NoArgFunction {
    public final int kind;
    public final BooleanProvider state;

    public FilterScreenThunk(BooleanProvider booleanProvider, int i) {
        this.kind = i;
        this.state = booleanProvider;
    }

    // kind selects which no-argument callback this instance forwards to
    @Override
    public final Object invoke() {
        // 0 cancels the feature, 1 opens filters; any other kind opens effects.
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
