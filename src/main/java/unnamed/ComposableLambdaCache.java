/*
 * Builds three Compose lambdas once, at class load, each from composableLambdaInstance with a
 * fixed key, tracking off and its own body object; the getters only return these shared instances,
 * two typed as Function2 and one as Function3.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
public final class ComposableLambdaCache {
    /**
     * Every getter returns the same static lambdas, whichever instance it is called on.
     */
    public static final ComposableLambdaCache INSTANCE = new ComposableLambdaCache();
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(-82944574, false, new ComposableLambdaInvoker(25));
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(1745899992, false, new ComposableLambdaHolder(3));
    public static final ComposableLambda tertiaryLambda = ComposableLambdaKt.composableLambdaInstance(-1186496719, false, new ComposableLambdaInvoker(26));

    public final Function2 getLambda$_1186496719$app() {
        return tertiaryLambda;
    }

    public final Function2 getLambda$_82944574$app() {
        return primaryLambda;
    }

    public final Function3 getLambda$1745899992$app() {
        return secondaryLambda;
    }
}
