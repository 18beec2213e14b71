/*
 * Composable lambda that draws one decoration, picked by kind: 0 draws it as a Mosaic through
 * MosaicDecorationKt.f, and any other value draws it as a Blur through MosaicDecorationKt.e. Both
 * calls get the same captured loader, token, rect, matrix, decoration rect and index, plus the
 * composer and the int that Compose passes to invoke.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import android.graphics.Matrix;

import com.kakao.kandinsky.core.kdphoto.Blur;
import com.kakao.kandinsky.core.kdphoto.Decoration;
import com.kakao.kandinsky.core.kdphoto.Mosaic;
import com.kakao.kandinsky.decoration.DecorationRect;
import com.kakao.kandinsky.mosaic.MosaicAndBlurBitmapLoader;
import com.kakao.kandinsky.mosaic.ui.MosaicDecorationKt;

public final class MosaicBlurContent implements Function2 {
    public final int kind;
    public final Rect scale;
    public final Decoration.Absolute decoration;
    public final Matrix matrix;
    public final MosaicAndBlurBitmapLoader loader;
    public final DecorationRect rect;
    public final long token;
    public final int index;

    /**
     * kind is the last argument. The decoration must be a Mosaic when kind is 0 and a Blur
     * otherwise, or the cast in invoke throws ClassCastException.
     */
    public MosaicBlurContent(Decoration.Absolute absolute, MosaicAndBlurBitmapLoader mosaicAndBlurBitmapLoader, long j, Rect animationValue, Matrix matrix2, DecorationRect decorationRect, int i, int i2) {
        this.kind = i2;
        this.decoration = absolute;
        this.loader = mosaicAndBlurBitmapLoader;
        this.token = j;
        this.scale = animationValue;
        this.matrix = matrix2;
        this.rect = decorationRect;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 is the Compose changed-flags int, unboxed and passed on unchanged.
                int intValue = (Integer) obj2;
                return MosaicDecorationKt.f((Mosaic) this.decoration, this.loader, this.token, this.scale, this.matrix, this.rect, this.index, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return MosaicDecorationKt.e((Blur) this.decoration, this.loader, this.token, this.scale, this.matrix, this.rect, this.index, composer2, intValue2);
        }
    }
}
