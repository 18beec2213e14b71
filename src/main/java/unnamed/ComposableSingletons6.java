/*
 * Holds a single shared composable lambda that the static initializer builds once, under key
 * 1872467665 with tracking off, from a ComposeLambdaSource created with 25. The getter returns
 * that same instance on every call.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons6 {
    public static final ComposableSingletons6 INSTANCE;
    public static final ComposableLambda lambda$1872467665;

    static {
        ComposableSingletons6 composableSingletons6 = new ComposableSingletons6();
        INSTANCE = composableSingletons6;
        lambda$1872467665 = ComposableLambdaKt.composableLambdaInstance(1872467665, false, new ComposeLambdaSource(25));
    }

    public final Function22 getLambda$1872467665$app() {
        return lambda$1872467665;
    }
}
