/*
 * Maps a WindowInsetsSides value to one of four shared calculator objects, one per physical side,
 * and resolves the relative sides Start and End through the layout direction. The four calculators
 * are built once in the static initializer and returned by reference, so every caller that asks
 * for the same side gets the same object.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class AlignmentCalculatorFactory {
    public static final BottomInsetsAdapter bottomCalculator;
    public static final AlignmentCalculatorFactory instance = new AlignmentCalculatorFactory();
    public static final InsetsAdapter leftCalculator;
    public static final ViewportInsetsHandler rightCalculator;
    public static final TopInsetsAdapter topCalculator;

    static {
        // Each calculator is created exactly once at class load and no code here replaces it, so
        // two lookups for the same side return the same instance.
        InsetsAdapter insetsAdapter = new InsetsAdapter();
        leftCalculator = insetsAdapter;
        TopInsetsAdapter topInsetsAdapter = new TopInsetsAdapter();
        topCalculator = topInsetsAdapter;
        ViewportInsetsHandler viewportInsetsHandler = new ViewportInsetsHandler();
        rightCalculator = viewportInsetsHandler;
        bottomCalculator = new BottomInsetsAdapter();
    }

    public final NestedScrollInsetsConverter chooseCalculator_ni1skBw(int i3, LayoutDirection layoutDirection) {
        WindowInsetsSides.Companion companion = WindowInsetsSides.Companion;
        if (WindowInsetsSides.equals_impl0(i3, companion.getLeft_JoeWqyM())) {
            return leftCalculator;
        }
        if (WindowInsetsSides.equals_impl0(i3, companion.getTop_JoeWqyM())) {
            return topCalculator;
        }
        if (WindowInsetsSides.equals_impl0(i3, companion.getRight_JoeWqyM())) {
            return rightCalculator;
        }
        if (WindowInsetsSides.equals_impl0(i3, companion.getBottom_JoeWqyM())) {
            return bottomCalculator;
        }
        // Start and End depend on direction: with Ltr, Start is left and End is right, and any
        // other direction swaps them, so Start under Rtl returns rightCalculator.
        if (WindowInsetsSides.equals_impl0(i3, companion.getStart_JoeWqyM())) {
            return layoutDirection == LayoutDirection.Ltr ? leftCalculator : rightCalculator;
        }
        if (WindowInsetsSides.equals_impl0(i3, companion.getEnd_JoeWqyM())) {
            return layoutDirection == LayoutDirection.Ltr ? rightCalculator : leftCalculator;
        }
        // A value matching none of the six exactly, such as a combination of sides, goes to
        // throwIllegalState with this message; null is returned only if that call comes back.
        ModeDispatcher.throwIllegalState("Only Left, Top, Right, Bottom, Start and End are allowed");
        return null;
    }
}
