/*
 * Computes how far to scroll so a child lands at 30% of the parent size, unless the child would
 * then run past the parent's end.
 */
package unnamed;

public final class ScrollDistanceCalculator implements ScrollBehavior {
    @Override // unnamed.ScrollBehavior
    public float calculateScrollDistance(float offset, float childSize, float parentSize) {
        // This works out to the absolute value of childSize.
        float clipSize = Math.abs((offset + childSize) - offset);
        float result = 0.3f * parentSize - 0.0f * clipSize;
        // Example: offset 100, child 50, parent 200 gives result 60, and 140 is at least 50, so
        // the return is 40. With child 180, 140 is less than 180, so the return is 100 - 20 = 80.
        return offset - (((clipSize <= parentSize) && parentSize - result < clipSize) ? parentSize - clipSize : result);
    }

    public final float getChildFraction() {
        return 0.0f;
    }

    public final float getParentFraction() {
        return 0.3f;
    }
}
