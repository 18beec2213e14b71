/*
 * Holds two shared composable lambdas, created once at class load. Each is exposed through a
 * getter named after its key, so callers reuse the same instances instead of building new ones.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambdas {
    public static final ComposeLambdas INSTANCE = new ComposeLambdas();
    /**
     * The false argument creates the lambda untracked, as suits a body that never changes after
     * class load.
     */
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(954879418, false, new ComposableLambdaInvoker(22));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1918065384, false, new ComposableLambdaInvoker(23));

    public final Function22 getLambda$1918065384$runtime() {
        return secondLambda;
    }

    public final Function22 getLambda$954879418$runtime() {
        return firstLambda;
    }
}
