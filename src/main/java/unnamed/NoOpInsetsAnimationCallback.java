/*
 * Three-argument function that only casts its arguments and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import android.view.WindowInsetsAnimationController;

public final class NoOpInsetsAnimationCallback extends Object implements Function3 {

    @Override
    public final Object invoke(Object throwable, Object windowInsetsAnimationController, Object context) {
        // Each cast throws ClassCastException on a mismatched type, although null arguments pass;
        // the cast results are never read.
        throwable = (Throwable) throwable;
        windowInsetsAnimationController = (WindowInsetsAnimationController) windowInsetsAnimationController;
        context = (ExecutionContext) context;
        return Unit.INSTANCE;
    }
}
