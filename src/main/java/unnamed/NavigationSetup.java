/*
 * Function0 that performs one of two actions on a navigation controller, chosen by which. Case 0
 * updates whether the back-pressed callback is enabled and returns Unit. Every other value builds
 * a new vjb from two of the controller's fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationSetup implements Function0 {
    public final int which;
    public final iib controller;

    public NavigationSetup(iib navController, int which) {
        this.which = which;
        this.controller = navController;
    }

    @Override
    public final Object invoke() {
        int which = this.which;
        iib navController = this.controller;
        switch (which) {
            case 0:
                boolean enabled = true;
                iib.a companion = iib.Companion;
                acc onBackPressedCallback = navController.g_2;
                // The callback is enabled only when h is true and a() is above 1. For example, a()
                // of 1 disables it even when h is true.
                if (!navController.h || navController.a() <= 1) {
                    enabled = false;
                }
                onBackPressedCallback.setEnabled(enabled);
                return Unit.INSTANCE;
            // Any which other than 0 takes this branch, and each call returns a new vjb.
            default:
                iib.a companion2 = iib.Companion;
                return new vjb(navController.a_4, navController.b_3.get_navigatorProvider$navigation_runtime());
        }
    }
}
