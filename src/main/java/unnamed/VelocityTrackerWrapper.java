/*
 * Thin wrapper over a platform velocity tracker created with the wrapper. Adding positions,
 * resetting and computing velocity all go to that tracker.
 */
package unnamed;

public final class VelocityTrackerWrapper {
    public static final int $stable = 8;
    public final PlatformVelocityTracker tracker = PlatformVelocityTrackerFactory.PlatformVelocityTracker();

    public final void addPosition_Uv8p0NA(long timeMillis, long position) {
        this.tracker.addPosition_Uv8p0NA(timeMillis, position);
    }

    public final long calculateVelocity_9UxMQ8M() {
        // With no limit given, the maximum is Float.MAX_VALUE on both axes, packed into a long by
        // VelocityFactory.
        return calculateVelocity_AH228Gc(VelocityFactory.Velocity(Float.MAX_VALUE, Float.MAX_VALUE));
    }

    public final long calculateVelocity_AH228Gc(long maximumVelocity) {
        return this.tracker.calculateVelocity_AH228Gc(maximumVelocity);
    }

    /**
     * Returns the same tracker instance, so calls through it share state with this wrapper.
     */
    public final PlatformVelocityTracker getPlatformVelocityTracker$ui() {
        return this.tracker;
    }

    public final void resetTracking() {
        this.tracker.resetTracking();
    }
}
