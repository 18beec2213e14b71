package com.kakao.kandinsky.home;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the home screen's no-argument lambda bodies, chosen by kind.
public final class HomeSingletonProvider implements Function0 {
    public final int kind;

    public HomeSingletonProvider(int i) {
        this.kind = i;
    }

    @Override // Function0
    public final Object invoke() {
        // Kinds 0 and 1 are explicit; every other value, including negatives, falls through to the
        // dismiss handler.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$HomeScreenKt$lambda$504682229$1.onNoopClick();
            case 1:
                return ComposableSingletons$HomeScreenKt$lambda$504682229$1.onBackClick();
            default:
                return ComposableSingletons$HomeScreenKt$lambda$504682229$1.onDismissClick();
        }
    }
}
