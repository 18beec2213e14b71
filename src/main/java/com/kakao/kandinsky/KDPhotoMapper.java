/*
 * Kotlin Function1 that casts its argument to KDPhoto and returns
 * KandinskyActivity$KandinskyApp$3$1.mapPhoto of it.
 */
package com.kakao.kandinsky;

import com.kakao.kandinsky.core.kdphoto.KDPhoto;

import kotlin.jvm.functions.Function1;

public final class KDPhotoMapper implements Function1 {
    @Override
    public final Object invoke(Object o) {
        return KandinskyActivity$KandinskyApp$3$1.mapPhoto((KDPhoto) o);
    }
}
