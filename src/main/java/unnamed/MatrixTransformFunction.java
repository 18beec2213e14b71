/*
 * Kotlin Function1 that takes a Matrix and hands it, together with a stored matrix, to one of six
 * helpers chosen by an integer type fixed at construction. Types 0 to 4 select crop, mosaic, blur,
 * mosaic decoration and sticker decoration handling.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.graphics.Matrix;

import com.kakao.kandinsky.crop.CropViewModel;
import com.kakao.kandinsky.mosaic.MosaicAndBlurBitmapLoader;
import com.kakao.kandinsky.mosaic.ui.MosaicDecorationKt;
import com.kakao.kandinsky.sticker.ui.StickerDecorationKt;
import com.kakao.kandinsky.text.ui.TextDecorationKt;

public final class MatrixTransformFunction implements Function1 {
    public final Matrix matrix;

    @Override
    public final Object invoke(Object input) {
        // The cast throws ClassCastException if the argument is not a Matrix.
        Matrix m = (Matrix) input;
        switch (type) {
            case 0:
                return CropViewModel.applyMatrix(matrix, m);
            case 1:
                return MosaicAndBlurBitmapLoader.applyMosaicMatrix(matrix, m);
            case 2:
                return MosaicAndBlurBitmapLoader.applyBlurMatrix(matrix, m);
            case 3:
                return MosaicDecorationKt.applyMatrix(matrix, m);
            case 4:
                return StickerDecorationKt.applyMatrix(matrix, m);
            // Every other type value, including negatives and anything above 4, falls through to
            // the text decoration helper.
            default:
                return TextDecorationKt.applyMatrix(matrix, m);
        }
    }

    public final int type;

    public MatrixTransformFunction(Matrix matrix, int type) {
        this.type = type;
        this.matrix = matrix;
    }
}
