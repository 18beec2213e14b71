/*
 * Builds the matrix from a view's local coordinates to window coordinates by walking up the parent
 * chain. calculateMatrixToWindow_qGEkDyk resets the matrix to identity first. accumulateTransform
 * then recurses to the topmost View and, on the way back down, applies each view's scroll, offset
 * and own matrix. fArr2 and iArr are scratch arrays reused at every level.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class MatrixUtils {
    public static final MatrixUtils INSTANCE = new MatrixUtils();

    public static void accumulateTransform(View view, float[] fArr, float[] fArr2, int[] iArr) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            // Recursing before this view's own terms means the ancestors' transforms are applied
            // first, and each child's offsets are then pre-multiplied onto them.
            accumulateTransform((View) parent, fArr, fArr2, iArr);
            MatrixTransforms._access$preTranslate_cG2Xzmc(fArr, -(float) view.getScrollX(), -(float) view.getScrollY(), fArr2);
            MatrixTransforms._access$preTranslate_cG2Xzmc(fArr, view.getLeft(), view.getTop(), fArr2);
        } else {
            // At the root, getLocationInWindow supplies the absolute offset that nested views get
            // from getLeft and getTop.
            view.getLocationInWindow(iArr);
            MatrixTransforms._access$preTranslate_cG2Xzmc(fArr, -(float) view.getScrollX(), -(float) view.getScrollY(), fArr2);
            MatrixTransforms._access$preTranslate_cG2Xzmc(fArr, iArr[0], iArr[1], fArr2);
        }
        Matrix matrix = view.getMatrix();
        // Skips the copy and multiply when the view's own matrix is the identity.
        if (matrix.isIdentity()) {
            return;
        }
        MatrixConversions.setFrom_tU_YjHk(fArr2, matrix);
        MatrixTransforms._access$preTransform_JiSxe2E(fArr, fArr2);
    }

    public final void calculateMatrixToWindow_qGEkDyk(View view, float[] fArr, float[] fArr2, int[] iArr) {
        ComposeMatrix.reset_impl(fArr);
        accumulateTransform(view, fArr, fArr2, iArr);
    }
}
