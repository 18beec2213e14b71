/*
 * Restart lambda for a NavHost call. It captures every argument of one NavHost invocation together
 * with its Compose change and default masks, and each time it is invoked with a composer it calls
 * NavHost again with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.navigation.compose.NavHostKt;
import androidx.compose.ui.layout.LayoutModifier;

public final class NavHostContent implements Function2 {
    /**
     * Each field holds one NavHost argument exactly as it was first passed; nothing here changes
     * them.
     */
    public final NavigationController navController;
    public final String startDestination;
    public final LayoutModifier modifier;
    public final AlignmentSpec contentAlignment;
    public final String route;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    public final Function2 predictivePopEnterTransition;
    public final Function2 predictivePopExitTransition;
    public final Function1 sizeTransform;
    public final Function1 builder;
    /**
     * Compose change bitmasks for the arguments, split over two ints because there are too many
     * arguments for one.
     */
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Bitmask of which arguments should take their default values.
     */
    public final int defaultFlags;

    public NavHostContent(NavigationController navController, String startDestination, LayoutModifier modifier,
            AlignmentSpec contentAlignment, String route, Function1 enterTransition, Function1 exitTransition,
            Function1 popEnterTransition, Function1 popExitTransition, Function2 predictivePopEnterTransition,
            Function2 predictivePopExitTransition, Function1 sizeTransform, Function1 builder, int changedFlags, int changedFlags1,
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 forces NavHost to execute rather than skip; updateChangedFlags adjusts the
        // stored bits for reuse on a restart.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Arguments are passed in their original order, with the composer placed just before the
        // masks, so NavHost recomposes with the same inputs.
        NavHostKt.NavHost(this.navController, this.startDestination, this.modifier, this.contentAlignment, this.route, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.predictivePopEnterTransition, this.predictivePopExitTransition, this.sizeTransform, this.builder, composer, updateChangedFlags, updateChangedFlags1, this.defaultFlags);
        // Returns Unit, as the Kotlin function type requires.
        return Unit.INSTANCE;
    }
}
