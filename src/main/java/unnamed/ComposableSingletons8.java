/*
 * Holds two Compose lambda singletons, each built once at class load from a fixed int key and a
 * content lambda. Typed getters return them, so callers reuse the same instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons8 {
    public static final ComposableSingletons8 INSTANCE = new ComposableSingletons8();
    /**
     * The false argument is the tracked flag, passed here as off.
     */
    public static final ComposableLambda lambda$1388676220 = ComposableLambdaKt.composableLambdaInstance(1388676220, false, new ThreeArgContentLambdas(3));
    public static final ComposableLambda lambda$_1999264700 = ComposableLambdaKt.composableLambdaInstance(-1999264700, false, new TwoArgContentLambdas(22));

    public final Function2 getLambda$_1999264700$app() {
        return lambda$_1999264700;
    }

    public final Function3 getLambda$1388676220$app() {
        return lambda$1388676220;
    }
}
