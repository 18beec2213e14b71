/*
 * Mutable holder that groups a drawable with its listener, insets, visibility, minimum size,
 * rotation and scale; it has no logic.
 */
package unnamed;

import androidx.core.graphics.Insets;
import android.graphics.drawable.Drawable;

public final class DrawableSpec {
    public Drawable drawable;
    public DrawableListener listener;
    public Insets shape;
    public boolean visible;
    public int minWidth;
    public int minHeight;
    public float rotation;
    public float scaleX;
    public float scaleY;
}
