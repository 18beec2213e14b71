package unnamed;

import androidx.navigation.compose.NavHostKt;

/**
 * Captured recomposition lambda that reinvokes NavHost with the same arguments when its scope is
 * recomposed.
 */
public final class NavHostContent implements nu6 {
    public final NavigationController navController;
    public final String startDestination;
    public final LayoutModifier modifier;
    public final AlignmentSpec contentAlignment;
    public final String route;
    public final yt6 enterTransition;
    public final yt6 exitTransition;
    public final yt6 popEnterTransition;
    public final yt6 popExitTransition;
    public final nu6 predictivePopEnterTransition;
    public final nu6 predictivePopExitTransition;
    public final yt6 sizeTransform;
    public final yt6 builder;
    /**
     * Compose change and default bitmasks from the original call, needed to re-run it with
     * matching parameter state.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public NavHostContent(NavigationController navController, String startDestination, LayoutModifier modifier,
            AlignmentSpec contentAlignment, String route, yt6 enterTransition, yt6 exitTransition,
            yt6 popEnterTransition, yt6 popExitTransition, nu6 predictivePopEnterTransition,
            nu6 predictivePopExitTransition, yt6 sizeTransform, yt6 builder, int changedFlags, int changedFlags1,
            int defaultFlags) {
        this.navController = navController;
        this.startDestination = startDestination;
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.route = route;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.predictivePopEnterTransition = predictivePopEnterTransition;
        this.predictivePopExitTransition = predictivePopExitTransition;
        this.sizeTransform = sizeTransform;
        this.builder = builder;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        mb3 composer = (mb3) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on so the restarted call is treated as forced recomposition.
        int updateChangedFlags = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags1 = RecomposeUtils.updateChangedFlags(this.changedFlags1);
        NavHostKt.NavHost(this.navController, this.startDestination, this.modifier, this.contentAlignment, this.route, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.predictivePopEnterTransition, this.predictivePopExitTransition, this.sizeTransform, this.builder, composer, updateChangedFlags, updateChangedFlags1, this.defaultFlags);
        // Returns the Unit-like singleton expected from the function type.
        return nfi.INSTANCE;
    }
}
