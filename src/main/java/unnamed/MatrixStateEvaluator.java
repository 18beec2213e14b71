/*
 * Matrix evaluator that records each animation fraction on its owner before letting the parent
 * class interpolate the matrices.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixStateEvaluator extends MatrixTypeEvaluator {

    public final MatrixScaleOwner owner;

    public MatrixStateEvaluator(MatrixScaleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Matrix evaluate(float f, Matrix matrix, Matrix matrix2) {
        this.owner.animationFraction = f;
        return super.evaluate(f, matrix, matrix2);
    }
}
