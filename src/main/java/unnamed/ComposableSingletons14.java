/*
 * Builds two Compose lambdas once, when the class loads, and returns them through typed getters,
 * so every caller shares the same instances.
 */
package unnamed;


import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
public final class ComposableSingletons14 {

    public static final ComposableSingletons14 INSTANCE = new ComposableSingletons14();

    /**
     * The first argument is the key Compose uses for this lambda, and false marks the lambda as
     * untracked.
     */
    public static final ComposableLambda firstComposable = ComposableLambdaKt.composableLambdaInstance(
            -1091630719,
            false,
            new IndexedComposeLambda(6)
    );

    public static final ComposableLambda secondComposable = ComposableLambdaKt.composableLambdaInstance(
            1680617430,
            false,
            new IndexedComposeLambda2(29)
    );

    /**
     * Callers see this lambda as a three-argument function.
     */
    public final Function3 getLambda$_1091630719$app() {
        return firstComposable;
    }

    public final Function2 getLambda$1680617430$app() {
        return secondComposable;
    }
}
