/*
 * Holds public, mutable static boolean switches with their defaults, so any code can read or flip
 * them at runtime. Most start on; the instance and $stable fields carry no flag state.
 */
package unnamed;

public final class ComposeFeatureFlags2 {
    public static boolean isAnchoredDraggableTargetValueCalculationFixEnabled = true;
    public static boolean isBasicTextFieldHeightInLinesOptimizationEnabled = true;
    public static boolean isBasicTextFieldMinSizeOptimizationEnabled = true;
    /**
     * Starts off, like the draggable velocity tracker and inherited text style flags.
     */
    public static boolean isBasicTextFieldSizeOptimizationEnabled = false;
    public static boolean isBasicTextFieldStyledTextEnabled = true;
    public static boolean isCacheWindowForPagerEnabled = true;
    public static boolean isClearNestedScrollCoroutineScopeFixEnabled = true;
    public static boolean isConcurrentTextFieldSelectionFixEnabled = true;
    public static boolean isDragNodeOffsetDoubleCountingFixEnabled = true;
    public static boolean isDraggableVelocityTrackerFixEnabled = false;
    public static boolean isInheritedTextStyleEnabled = false;
    public static boolean isInteractionSoundEffectOnClickEnabled = true;
    public static boolean isMouseSelectionBetweenTextEnabled = true;
    /**
     * The only default computed by a call, evaluated once when the class initializes.
     */
    public static boolean isNewContextMenuEnabled = ContextMenuFeatureKt.isNewContextMenuInitiallyEnabled();
    public static boolean isPausableCompositionInPrefetchEnabled = true;
    public static boolean isReverseLayoutNestedScrollConnectionInPagerFixEnabled = true;
    public static boolean isSelectionAutoScrollEnabled = true;
    public static boolean isSkipItemPlacementAnimationFixEnabled = true;
    public static boolean isSmartSelectionEnabled = true;
    public static final int $stable = 8;
    public static final ComposeFeatureFlags2 INSTANCE = new ComposeFeatureFlags2();
}
