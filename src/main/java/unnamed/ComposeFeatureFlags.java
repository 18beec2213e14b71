/*
 * Process-wide switches for Compose behaviour. They are public static non-final booleans, so any
 * code can read or change them without an instance. Only isFrameworkVelocityTrackerEnabled starts
 * false.
 */
package unnamed;

public final class ComposeFeatureFlags {
    public static final int $stable = 8;
    public static final ComposeFeatureFlags INSTANCE = new ComposeFeatureFlags();
    public static boolean isAlwaysScrollDuringScrollCaptureEnabled = true;
    public static boolean isExploreByTouchHoverHandled = true;
    public static boolean isFrameworkVelocityTrackerEnabled = false;
    public static boolean isInteractionSoundEffectsEnabled = true;
    public static boolean isOutOfFrameSchedulerForTextInputEventsEnabled = true;
    public static boolean isViewBasedSemanticsHandlerEnabled = true;
}
