/*
 * Restart lambda that re-invokes one of four Material3 top app bar composables with the captured
 * arguments and the given composer. Every branch unboxes the second argument, derives the changed
 * flags from changedFlags with bit 1 set, and passes defaultFlags unchanged. kind alone selects
 * the composable.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TopAppBarLambda implements Function22 {
    /**
     * 0 selects CenterAlignedTopAppBar, 1 selects LargeTopAppBar, 2 selects TopAppBar, and any
     * other value selects MediumTopAppBar.
     */
    public final int kind;
    public final Function22 navigationIcon;
    public final Modifier title;
    public final Function22 actions;
    public final Function3 colors;
    public final Insets4 scrollBehavior;
    public final WindowInsetsSpec windowInsets;
    public final HomeListActionHandler shape;
    /**
     * Recorded flags from the original call. OR-ing 1 sets the lowest bit before
     * updateChangedFlags, so 6 becomes 7 and 7 stays 7.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TopAppBarLambda(Function22 navigationIcon, Modifier title,
                           Function22 actions, Function3 colors, Insets4 scrollBehavior,
                           WindowInsetsSpec windowInsets, HomeListActionHandler shape,
                           int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.actions = actions;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.windowInsets = windowInsets;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int c = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                androidx.compose.material3.a.CenterAlignedTopAppBar(navigationIcon, title, actions, colors, scrollBehavior, windowInsets, shape, composer, c, defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int c = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                androidx.compose.material3.a.LargeTopAppBar(navigationIcon, title, actions, colors, scrollBehavior, windowInsets, shape, composer, c, defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int c = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                androidx.compose.material3.a.TopAppBar(navigationIcon, title, actions, colors, scrollBehavior, windowInsets, shape, composer, c, defaultFlags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2, such as 3 or -1, lands here.
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int c = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                androidx.compose.material3.a.MediumTopAppBar(navigationIcon, title, actions, colors, scrollBehavior, windowInsets, shape, composer, c, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
