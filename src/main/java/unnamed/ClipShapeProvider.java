package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClipShapeProvider {
    /**
     * The marker is ignored, and the instance holds no state.
     */
    public ClipShapeProvider(DefaultConstructorMarker marker) {}

    /** Returns the rectangular clip shape. */
    public final SheetColors getRectangle___Goahg() {
        return ClipShapeDefaults.RECTANGLE;
    }

    /** Returns the unbounded clip shape. */
    public final SheetColors getUnbounded___Goahg() {
        return ClipShapeDefaults.UNBOUNDED;
    }
}
