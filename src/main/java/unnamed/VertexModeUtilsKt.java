/*
 * Converts the packed int form of a Compose VertexMode into an Android Canvas.VertexMode. It
 * compares the int, in order, against the triangles, strip and fan values from the companion and
 * returns the first match. Any int matching none of them falls back to TRIANGLES.
 */
package unnamed;

import android.graphics.Canvas;
import androidx.compose.ui.graphics.VertexMode;

public abstract class VertexModeUtilsKt {

    /**
     * Because unmatched ints map to TRIANGLES, this never throws on an unknown mode, but it also
     * cannot report one to the caller.
     */
    public static final Canvas.VertexMode toAndroidVertexMode_JOOmi9M(int vertexMode) {
        // Check if vertexMode equals Triangles
        boolean isTriangles = VertexMode.equals_impl0(vertexMode, VertexMode.Companion.getTriangles_c2xauaI());
        if (isTriangles) {
            return Canvas.VertexMode.TRIANGLES;
        }

        // Check if vertexMode equals TriangleStrip
        boolean isTriangleStrip = VertexMode.equals_impl0(vertexMode, VertexMode.Companion.getTriangleStrip_c2xauaI());
        if (isTriangleStrip) {
            return Canvas.VertexMode.TRIANGLE_STRIP;
        }

        // Check if vertexMode equals TriangleFan
        boolean isTriangleFan = VertexMode.equals_impl0(vertexMode, VertexMode.Companion.getTriangleFan_c2xauaI());
        if (isTriangleFan) {
            return Canvas.VertexMode.TRIANGLE_FAN;
        }

        // Default fallback
        return Canvas.VertexMode.TRIANGLES;
    }
}
