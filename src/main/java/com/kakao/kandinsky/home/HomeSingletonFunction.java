package com.kakao.kandinsky.home;

import com.kakao.kandinsky.home.contract.HomeMenu;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function1;

// Dispatches to one of the home screen's single-argument lambda bodies, chosen by kind.
public final class HomeSingletonFunction implements Function1 {
    public final int kind;

    public HomeSingletonFunction(int i) {
        this.kind = i;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        // Only kind 0 routes to the menu handler and expects a HomeMenu argument; any other kind
        // expects an Rect, so a mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$HomeScreenKt$lambda$504682229$1.onMenuClick((HomeMenu) arg);
            default:
                return ComposableSingletons$HomeScreenKt$lambda$504682229$1.onSheetDismissed((Rect) arg);
        }
    }
}
