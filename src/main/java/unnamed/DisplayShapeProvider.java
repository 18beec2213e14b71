/*
 * Declares access to one shape both as a graphics Path and as an Android DisplayShape.
 */
package unnamed;

import android.graphics.Path;
import android.view.DisplayShape;

public interface DisplayShapeProvider {
    Path getPath();
    DisplayShape getPlatformDisplayShape();
}
