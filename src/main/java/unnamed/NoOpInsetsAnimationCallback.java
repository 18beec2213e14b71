package unnamed;

import kotlin.Unit;

import android.view.WindowInsetsAnimationController;

public final class NoOpInsetsAnimationCallback extends Object implements TriArgFunction {

    @Override
    public final Object invoke(Object throwable, Object windowInsetsAnimationController, Object context) {
        throwable = (Throwable) throwable;
        windowInsetsAnimationController = (WindowInsetsAnimationController) windowInsetsAnimationController;
        context = (ExecutionContext) context;
        return Unit.INSTANCE;
    }
}
