/*
 * Singleton supplying default navigation transitions: fixed function objects for enter, exit, and
 * predictive pop enter and exit, no size transform, and pop transitions that reuse the function
 * passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionDefaults {
    public static final int $stable = 0;

    public static final TransitionDefaults INSTANCE = new TransitionDefaults();

    public static final ValueTypeChecker enterTransition = new ValueTypeChecker(9);

    public static final ValueTypeChecker exitTransition = new ValueTypeChecker(10);

    public static final ContentTypeProvider predictivePopEnterTransition = new ContentTypeProvider(12);

    public static final ContentTypeProvider predictivePopExitTransition = new ContentTypeProvider(13);

    public final Function1 getEnterTransition() {
        return enterTransition;
    }

    public final Function1 getExitTransition() {
        return exitTransition;
    }

    public final Function22 getPredictivePopEnterTransition() {
        return predictivePopEnterTransition;
    }

    public final Function22 getPredictivePopExitTransition() {
        return predictivePopExitTransition;
    }

    public final Function1 getSizeTransform() {
        // null means no size transform is supplied.
        return null;
    }

    public final Function1 popEnterTransition(Function1 function1) {
        // Returns its argument unchanged, so the pop enter transition is whatever the caller
        // passes in.
        return function1;
    }

    public final Function1 popExitTransition(Function1 function1) {
        // Likewise passes the given function through as the pop exit transition.
        return function1;
    }
}
