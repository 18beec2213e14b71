/*
 * Holds five composable lambdas created once when the class loads, so every caller of a getter
 * receives the same instance rather than a new lambda. Each is built by
 * ComposableLambdaKt.composableLambdaInstance with a fixed key, untracked, around a holder object
 * constructed with an int.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons11 {
    public static final ComposableSingletons11 INSTANCE = new ComposableSingletons11();
    public static final ComposableLambdaInstance firstLambda = ComposableLambdaKt.composableLambdaInstance(944908643, false, new ComposableContentHolder(10));
    public static final ComposableLambdaInstance secondLambda = ComposableLambdaKt.composableLambdaInstance(1864646029, false, new ComposableLambdaHolder(18));
    public static final ComposableLambdaInstance thirdLambda = ComposableLambdaKt.composableLambdaInstance(1414982256, false, new ComposableLambdaHolder(19));
    public static final ComposableLambdaInstance fourthLambda = ComposableLambdaKt.composableLambdaInstance(218494810, false, new ComposableItemHolder(5));
    public static final ComposableLambdaInstance fifthLambda = ComposableLambdaKt.composableLambdaInstance(-440149305, false, new ComposableContentHolder(11));

    /**
     * Each getter name carries the key of the lambda it returns, with an underscore standing for
     * the minus sign of a negative key such as -440149305.
     */
    public final Function2 getLambda$_440149305$app() {
        return fifthLambda;
    }

    public final Function3 getLambda$1414982256$app() {
        return thirdLambda;
    }

    public final Function3 getLambda$1864646029$app() {
        return secondLambda;
    }

    public final ComposableContentFunction getLambda$218494810$app() {
        return fourthLambda;
    }

    public final Function2 getLambda$944908643$app() {
        return firstLambda;
    }
}
