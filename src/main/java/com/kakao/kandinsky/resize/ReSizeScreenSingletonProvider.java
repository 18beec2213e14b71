/*
 * Wraps ten no-argument resize screen lambda bodies as one Function0 class. The kind given to the
 * constructor fixes which body invoke runs.
 */
package com.kakao.kandinsky.resize;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the resize screen's no-argument lambda bodies, chosen by kind.
public final class ReSizeScreenSingletonProvider implements Function0 {
    public final int kind;

    public ReSizeScreenSingletonProvider(int i) {
        this.kind = i;
    }

    @Override // Function0
    public final Object invoke() {
        // Kinds 0 to 4 run lambdas 1, 3, 7, 9 and 11 of ComposableSingletons$ReSizeScreenKt$1.
        // Kinds 5 to 8 run lambdas 1, 3, 7 and 9 of ComposableSingletons$ReSizeScreenKt$2. Any
        // other value, not only 9, runs lambda 11 of the second one.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ReSizeScreenKt$1.noOpLambda1();
            case 1:
                return ComposableSingletons$ReSizeScreenKt$1.noOpLambda3();
            case 2:
                return ComposableSingletons$ReSizeScreenKt$1.noOpLambda7();
            case 3:
                return ComposableSingletons$ReSizeScreenKt$1.noOpLambda9();
            case 4:
                return ComposableSingletons$ReSizeScreenKt$1.noOpLambda11();
            case 5:
                return ComposableSingletons$ReSizeScreenKt$2.noOpLambda1();
            case 6:
                return ComposableSingletons$ReSizeScreenKt$2.noOpLambda3();
            case 7:
                return ComposableSingletons$ReSizeScreenKt$2.noOpLambda7();
            case 8:
                return ComposableSingletons$ReSizeScreenKt$2.noOpLambda9();
            default:
                return ComposableSingletons$ReSizeScreenKt$2.noOpLambda11();
        }
    }
}
