/*
 * Callback told when a corner or an edge path of a ShapePath has been created, along with its
 * transform Matrix and index.
 */
package unnamed;

import android.graphics.Matrix;
import com.google.android.material.shape.ShapePath;

public interface ShapePathListener {
    void onCornerPathCreated(ShapePath shapePath, Matrix matrix, int corner);

    void onEdgePathCreated(ShapePath shapePath, Matrix matrix, int iEdge);
}
