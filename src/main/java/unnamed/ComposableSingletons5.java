/*
 * Holds two composable lambdas created once at class load, each wrapping a SingletonContentLambda
 * variant, 20 or 21, under a fixed key. They are exposed as Function2 through getters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons5 {
    public static final ComposableSingletons5 INSTANCE = new ComposableSingletons5();

    public static final ComposableLambda lambda478112778 = ComposableLambdaKt.composableLambdaInstance(-478112778, false, new SingletonContentLambda(20));

    public static final ComposableLambda lambda931984760 = ComposableLambdaKt.composableLambdaInstance(-931984760, false, new SingletonContentLambda(21));

    public final Function2 getLambda$_478112778$app() {
        return lambda478112778;
    }

    public final Function2 getLambda$_931984760$app() {
        return lambda931984760;
    }
}
