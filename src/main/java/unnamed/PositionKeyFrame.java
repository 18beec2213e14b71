package unnamed;

import android.graphics.RectF;
import android.view.View;

import java.util.HashSet;

/**
 * Base for key frames that position a view between two rectangles. Subclasses provide the hit test
 * and the attribute values.
 */
public abstract class PositionKeyFrame extends KeyFrame {
    public int type;

    /**
     * Adds no attribute names to the given set.
     */
    @Override
    public final void getAttributeNames(HashSet attributes) {
    }

    public abstract boolean intersects(int width, int height, RectF startRect, RectF endRect, float x, float y);

    public abstract void positionAttributes(View view, RectF startRect, RectF endRect, float x, float y, String[] attributes, float[] values);
}
