/*
 * Tracks whether any set call got a value that is the same object as target; the key is ignored.
 * The flag stays true until setHasMatchedShape resets it.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class ShapeMatchTracker implements ActionHandler {
    public boolean hasMatchedShape;
    public final Shape target;

    public ShapeMatchTracker(Shape target) {
        this.target = target;
    }

    @Override
    public <T> void set(SemanticsPropertyKey2 key, T value) {
        // Reference equality is used, so an equal but separate Shape does not count.
        if (value == this.target) {
            this.hasMatchedShape = true;
        }
    }

    public final boolean getHasMatchedShape() {
        return hasMatchedShape;
    }

    public final void setHasMatchedShape(boolean hasMatchedShape) {
        this.hasMatchedShape = hasMatchedShape;
    }
}
