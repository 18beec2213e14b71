/*
 * Returns MotionEventVelocityTracker when ComposeFeatureFlags.isFrameworkVelocityTrackerEnabled is
 * true and the other tracker class otherwise; the flag is read on every call.
 */
package unnamed;

public abstract class VelocityTrackerFactory {

    public static final VelocityTracker2 PlatformVelocityTracker() {
        if (ComposeFeatureFlags.isFrameworkVelocityTrackerEnabled) {
            return new MotionEventVelocityTracker();
        }
        return new androidx.compose.ui.input.pointer.util.a();
    }
}
