/*
 * Holds three composable lambda instances, created once at class load, each with a fixed integer
 * key and tracking disabled. Getters hand out the same instances so they are reused rather than
 * rebuilt.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas3 {
    public static final ComposableLambdas3 INSTANCE = new ComposableLambdas3();

    /**
     * Each instance wraps a SingletonContentLambda with a distinct selector of 1, 2 or 3, and the
     * first argument is the key the Compose runtime uses to identify it.
     */
    public static final ComposableLambdaInstance lambda129995601 = ComposableLambdaKt.composableLambdaInstance(129995601, false, new SingletonContentLambda(1));

    public static final ComposableLambdaInstance lambda636288403 = ComposableLambdaKt.composableLambdaInstance(636288403, false, new SingletonContentLambda(2));

    public static final ComposableLambdaInstance lambda1357803046 = ComposableLambdaKt.composableLambdaInstance(-1357803046, false, new SingletonContentLambda(3));

    /**
     * The getter name writes the negative key -1357803046 with an underscore in place of the minus
     * sign.
     */
    public final ComposableFunction getLambda$_1357803046$foundation() {
        return lambda1357803046;
    }

    public final ComposableFunction getLambda$129995601$foundation() {
        return lambda129995601;
    }

    public final ComposableFunction getLambda$636288403$foundation() {
        return lambda636288403;
    }
}
