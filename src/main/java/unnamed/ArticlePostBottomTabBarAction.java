/*
 * Holds the arguments of one ArticlePostBottomTabBar call and replays that call when Compose
 * invokes it with a Composer. The changed argument passed to invoke is unboxed and ignored. The
 * captured changed mask is adjusted and passed on, while defaultFlags is passed unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Calls {@code ArticlePostBottomTabBar} again with the captured arguments. */
public final class ArticlePostBottomTabBarAction implements Function2 {

    public final boolean showDivider;

    public final int selectedIndex;

    public final boolean enabled;

    public final boolean showCloseIcon;

    public final BottomTabBarScope scope;

    public final TabActionHandler onTabAction;

    /**
     * Changed-flags mask captured from the original call; invoke adjusts it before each replay.
     */
    public final int changed;

    /**
     * Default-parameter mask from the original call, forwarded as is.
     */
    public final int defaultFlags;

    public ArticlePostBottomTabBarAction(final boolean showDivider, final int selectedIndex, final boolean enabled, final boolean showCloseIcon, final BottomTabBarScope scope, final TabActionHandler onTabAction, final int changed, final int defaultFlags) {
        this.showDivider = showDivider;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.showCloseIcon = showCloseIcon;
        this.scope = scope;
        this.onTabAction = onTabAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets the lowest bit of the captured mask before updateChangedFlags rewrites it.
        // This flags the replay as a forced call under Compose's changed-flags convention.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ArticlePostBottomTabBarUi.ArticlePostBottomTabBar(showDivider, selectedIndex, enabled, showCloseIcon, scope, onTabAction, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
