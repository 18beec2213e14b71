/*
 * Holds one shared composable lambda, created once when the class initializes, with 1317760386 as
 * its key and the tracked flag off. The getter hands back that same instance on every call, so
 * callers never build a new lambda.
 */
package unnamed;


import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
public final class ComposableSingletons10 {
    public static final ComposableSingletons10 INSTANCE = new ComposableSingletons10();
    public static final ComposableLambda lambda$1317760386 = ComposableLambdaKt.composableLambdaInstance(1317760386, false, new ComposableLambdaInvoker(16));

    public final Function2 getLambda$1317760386$app() {
        return lambda$1317760386;
    }
}
