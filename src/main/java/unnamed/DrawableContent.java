/*
 * Contract for Lottie content that can draw itself onto a Canvas under a matrix, alpha and drop
 * shadow, write its bounds into a RectF, and be given the content lists before and after it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.List;
import com.airbnb.lottie.utils.DropShadow;

public interface DrawableContent extends TreeNode2 {
    void draw(Canvas canvas, Matrix matrix, int i, DropShadow drawEffect);

    void getBounds(RectF rectF, Matrix matrix, boolean applyParents);

    @Override
    String getName();

    @Override
    void setContents(List before, List after);
}
