/*
 * Adapts one of three one-argument callbacks to Function1, with kind choosing among signature
 * selection, count change and toggle change.
 */
package com.kakao.kandinsky.signature.ui;

import com.kakao.kandinsky.core.kdphoto.Signature;

import kotlin.jvm.functions.Function1;

public final class SavedSignatureBottomSheetAdapter implements Function1 {
    public SavedSignatureBottomSheetAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 needs a Signature, 1 an Integer, and any other kind a Boolean. An argument of the
        // wrong type throws ClassCastException, and a null argument passes the cast.
        switch (this.kind) {
            case 0: {
                return ComposableSingletons$SavedSignatureBottomSheetKt$2.onSignatureSelected(((Signature) p1));
            }
            case 1: {
                return ComposableSingletons$SavedSignatureBottomSheetKt$2.onCountChange(((Integer) p1));
            }
            default: {
                return ComposableSingletons$SavedSignatureBottomSheetKt$2.onToggleChange(((Boolean) p1));
            }
        }
    }

    // Selects which lambda body this instance forwards to.
    public final int kind;
}
