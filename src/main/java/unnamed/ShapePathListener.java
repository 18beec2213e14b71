package unnamed;

import android.graphics.Matrix;

public interface ShapePathListener {
    void onCornerPathCreated(ShapePath shapePath, Matrix matrix, int corner);

    void onEdgePathCreated(ShapePath shapePath, Matrix matrix, int iEdge);
}
