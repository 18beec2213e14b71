/*
 * Forwards animation-matrix setting and local and global matrix transforms to ViewMatrixHelper,
 * disabling each operation after its first NoSuchMethodError. The three flags are static, so once
 * one trips, that operation becomes a silent no-op for every instance in the process.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public abstract class ViewMatrixCompat extends BaseMatrixCompat {
    public static boolean localMatrixSupported = true;
    public static boolean globalMatrixSupported = true;
    public static boolean animationMatrixSupported = true;

    @Override
    public void setAnimationMatrix(View view, Matrix matrix) {
        // Only NoSuchMethodError disables the call; other errors and exceptions propagate to the
        // caller.
        if (animationMatrixSupported) {
            try {
                ViewMatrixHelper.setAnimationMatrix(view, matrix);
            } catch (NoSuchMethodError e) {
                animationMatrixSupported = false;
            }
        }
    }

    @Override
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (globalMatrixSupported) {
            try {
                ViewMatrixHelper.transformMatrixToGlobal(view, matrix);
            } catch (NoSuchMethodError e) {
                globalMatrixSupported = false;
            }
        }
    }

    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (localMatrixSupported) {
            try {
                ViewMatrixHelper.transformMatrixToLocal(view, matrix);
            } catch (NoSuchMethodError e) {
                localMatrixSupported = false;
            }
        }
    }

}
