package unnamed;

/**
 * Positions and velocities pass as long values, and the name suffixes must be kept when
 * implementing.
 */
public interface VelocityTracker2 {
    /**
     * Adds the position of the given pointer change to the tracker.
     */
    void addPointerInputChange_Uv8p0NA(PointerChangeEvent event, long offset);

    /**
     * Adds a position at the given time to the tracker.
     */
    void addPosition_Uv8p0NA(long timeMillis, long position);

    /**
     * Calculates the velocity of tracked motion.
     */
    long calculateVelocity_AH228Gc(long maximumVelocity);

    /**
     * Resets tracking.
     */
    void resetTracking();
}
