/*
 * Adapts a surface-available callback to Function3. It holds a photo, a sequence number, a texture
 * loader and a float state. When invoked with a SurfaceTexture and two Integers, it forwards all
 * seven values to onSurfaceTextureAvailable.
 */
package com.kakao.kandinsky.preview.ui;

import androidx.compose.runtime.MutableFloatState;

import android.graphics.SurfaceTexture;

import com.kakao.kandinsky.core.kdphoto.KDPhoto;

import kotlin.jvm.functions.Function3;

public final class PreviewTextureViewLambda implements Function3 {
    public final KDPhoto photo;

    public final long sequence;

    public final PreviewTextureLoader textureLoader;

    public final MutableFloatState sizeProvider;

    public PreviewTextureViewLambda(
            long sequence,
            MutableFloatState sizeProvider,
            KDPhoto photo,
            PreviewTextureLoader textureLoader
    ) {
        this.photo = photo;
        this.sequence = sequence;
        this.textureLoader = textureLoader;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public final Object invoke(Object surfaceArg, Object widthArg, Object heightArg) {
        SurfaceTexture value = (SurfaceTexture) surfaceArg;
        // The second and third arguments are unboxed as width and height, so a null or non-Integer
        // argument throws instead of being defaulted.
        int intValue = (Integer) widthArg;
        return PreviewTextureViewKt$PreviewTextureView$2.onSurfaceTextureAvailable(this.photo, this.sequence, this.textureLoader, this.sizeProvider, value, intValue, ((Integer) heightArg).intValue());
    }
}
