/*
 * Singleton holding one composable lambda, created once when the class loads with tracking off;
 * the getter returns that same instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FoundationLambdas {
    public static final FoundationLambdas INSTANCE = new FoundationLambdas();
    public static final ComposableLambdaInstance lambda = ComposableLambdaKt.composableLambdaInstance(559628295, false, new ComposableLambdaHolder(0));

    public final CountCallback getLambda$559628295$foundation() {
        return lambda;
    }
}
