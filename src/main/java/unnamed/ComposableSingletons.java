/*
 * Holds one shared composable lambda, created once at class initialisation from
 * LambdaBody.INSTANCE, and hands it out through its getter.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static final LambdaInstance lambda = ComposableLambdaKt.composableLambdaInstance(1863131183, false, LambdaBody.INSTANCE);

    public final Function2 getLambda$1863131183$material3() {
        return lambda;
    }
}
