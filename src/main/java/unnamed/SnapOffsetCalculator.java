/*
 * Computes a snap offset from velocity. The approach offset defaults to the given maximum and
 * ignores velocity.
 */
package unnamed;

public interface SnapOffsetCalculator {
    float calculateSnapOffset(float velocity);

    default float calculateApproachOffset(float velocity, float maxOffset) {
        return maxOffset;
    }
}
