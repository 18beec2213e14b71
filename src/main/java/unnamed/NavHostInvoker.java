/*
 * Stores every argument of one NavHost call, so that invoking it with a Composer repeats that
 * call. invoke ignores the value of its second argument. It sets bit 0 of the stored changed flags
 * and passes them through RecomposeScopeImplKt.updateChangedFlags before calling NavHost. The
 * default flags are passed on unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.compose.NavHostKt;

public final class NavHostInvoker implements Function2 {

    public final ComponentDialogWrapper navController;
    public final djb graph;
    public final Modifier modifier;
    public final AlignmentStrategy contentAlignment;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    public final Function1 sizeTransform;
    /**
     * Changed bits captured from the first call; bit 0 is added on each invoke.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as NavHost's last argument on every invoke.
     */
    public final int defaultFlags;

    public NavHostInvoker(ComponentDialogWrapper navController, djb graph,
                          Modifier modifier, AlignmentStrategy contentAlignment,
                          Function1 enterTransition, Function1 exitTransition,
                          Function1 popEnterTransition, Function1 popExitTransition,
                          Function1 sizeTransform, int changedFlags, int defaultFlags) {
        this.navController = navController;
        this.graph = graph;
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.sizeTransform = sizeTransform;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer composerObject = (Composer) composer;
        ((Integer) ignored).intValue();
        // OR-ing 1 sets the lowest bit before the update; for example, stored flags 6 become 7.
        int resolvedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        NavHostKt.NavHost(
                this.navController,
                this.graph,
                this.modifier,
                this.contentAlignment,
                this.enterTransition,
                this.exitTransition,
                this.popEnterTransition,
                this.popExitTransition,
                this.sizeTransform,
                composerObject,
                resolvedChangedFlags,
                this.defaultFlags
        );

        // Function2 must return an object, and Unit.INSTANCE is the value returned here.
        return Unit.INSTANCE;
    }
}
