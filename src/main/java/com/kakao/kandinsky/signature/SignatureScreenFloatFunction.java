package com.kakao.kandinsky.signature;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class SignatureScreenFloatFunction implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope and the second a Float, or the cast throws.
        return SignatureScreenKt$SignatureScreen$5$3.onValueChange(((CoroutineScope) p1), ((Float) p2));
    }
}
