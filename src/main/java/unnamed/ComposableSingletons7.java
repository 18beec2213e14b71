/*
 * Holds five composable lambdas as static singletons, so the same instances are shared on every
 * recomposition instead of being rebuilt. Each one wraps a holder object, picked by a small
 * integer, in a composable lambda with a fixed integer key. Each getter returns one field, typed
 * as a three-argument or two-argument function, and its name carries that field's key, with a
 * leading minus written as an underscore.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons7 {

    public static final ComposableSingletons7 INSTANCE = new ComposableSingletons7();

    /**
     * All five are built once, when the class initializes, and each passes false as the tracking
     * flag.
     */
    public static final ComposableLambdaHandle lambda1 = ComposableLambdaKt.composableLambdaInstance(2070048226, false, new ComposableLambdaHolder(11));

    public static final ComposableLambdaHandle lambda2 = ComposableLambdaKt.composableLambdaInstance(-799421470, false, new ComposableLambdaHolder(12));

    public static final ComposableLambdaHandle lambda3 = ComposableLambdaKt.composableLambdaInstance(-1427778147, false, new ComposableLambdaHolder(13));

    public static final ComposableLambdaHandle lambda4 = ComposableLambdaKt.composableLambdaInstance(576890713, false, new ComposeLambdaSource(2));

    public static final ComposableLambdaHandle lambda5 = ComposableLambdaKt.composableLambdaInstance(-179323359, false, new ComposeLambdaSource(3));

    public final Function3 getLambda$_1427778147$app() {
        return lambda3;
    }

    public final Function22 getLambda$_179323359$app() {
        return lambda5;
    }

    public final Function3 getLambda$_799421470$app() {
        return lambda2;
    }

    public final Function3 getLambda$2070048226$app() {
        return lambda1;
    }

    public final Function22 getLambda$576890713$app() {
        return lambda4;
    }
}
