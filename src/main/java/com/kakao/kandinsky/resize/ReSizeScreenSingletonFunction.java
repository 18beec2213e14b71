package com.kakao.kandinsky.resize;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the resize screen's integer-argument lambda bodies, chosen by kind.
public final class ReSizeScreenSingletonFunction implements Function1 {
    public final int kind;

    public ReSizeScreenSingletonFunction(int i) {
        this.kind = i;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        int i = this.kind;
        Integer num = (Integer) arg;
        // Kind 0 uses the first group's handler; every other kind uses the second group's handler.
        // A non-Integer argument throws ClassCastException when cast.
        switch (i) {
            case 0:
                return ComposableSingletons$ReSizeScreenKt$1.noOpLambda5(num);
            default:
                return ComposableSingletons$ReSizeScreenKt$2.noOpLambda5(num);
        }
    }
}
