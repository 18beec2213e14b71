/*
 * Narrows a CompositionAnchor to an Anchor. It throws an "Inconsistent composition" error when the
 * argument is null or of any other implementation, since instanceof is false for null.
 */
package unnamed;

public abstract class GapBufferKt {

    public static final Anchor asGapAnchor(CompositionAnchor compositionAnchor) {
        boolean b = compositionAnchor instanceof Anchor;
        Anchor anchor;
        if (b) {
            anchor = (Anchor) compositionAnchor;
        } else {
            anchor = null;
        }

        if (anchor != null) {
            return anchor;
        }
        throw ExceptionFactory.create("Inconsistent composition");
    }
}
