/*
 * A one-argument function that transforms the given Matrix for either crop or image gestures. The
 * choice depends on which constructor built it. invoke passes the two floats, the packed long and
 * the Matrix to that controller's transformMatrix and returns its result.
 */
package unnamed;

import android.graphics.Matrix;

import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.crop.CropGestureController;
import com.kakao.kandinsky.gesture.ImageGestureController;

public final class MatrixTransform implements Function1 {
    // 0 delegates to the crop gesture controller, 1 to the image gesture controller
    public final int kind;
    public final float firstValue;
    public final float secondValue;
    public final long packedValue;

    /**
     * Parameter order float, long, float selects the image controller (kind 1).
     */
    public MatrixTransform(float f, long j, float f2) {
        this.kind = 1;
        this.firstValue = f;
        this.packedValue = j;
        this.secondValue = f2;
    }

    /**
     * Parameter order float, float, long selects the crop controller (kind 0). The stored fields
     * end up in the same roles either way.
     */
    public MatrixTransform(float f, float f2, long j) {
        this.kind = 0;
        this.firstValue = f;
        this.secondValue = f2;
        this.packedValue = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CropGestureController.transformMatrix(this.firstValue, this.secondValue, this.packedValue, (Matrix) obj);
            // Any kind other than 0 goes to the image controller.
            default:
                return ImageGestureController.transformMatrix(this.firstValue, this.secondValue, this.packedValue, (Matrix) obj);
        }
    }
}
