/*
 * Holds four composable lambdas, created once when the class loads. Each is keyed by a fixed
 * integer and returned by a getter named after that key. Three wrap ComposableLambdaHolder with
 * arguments 26, 27 and 28 and are returned as three-argument functions. The fourth wraps
 * ComposeLambdaSource with argument 15 and is returned as a two-argument function.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
public final class ComposableSingletons4 {
    public static final ComposableSingletons4 INSTANCE = new ComposableSingletons4();

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(
            -1860134009,
            false,
            new ComposableLambdaHolder(26)
    );
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(
            483382006,
            false,
            new ComposableLambdaHolder(27)
    );
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(
            992160820,
            false,
            new ComposableLambdaHolder(28)
    );
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(
            2060591695,
            false,
            new ComposeLambdaSource(15)
    );

    /**
     * The underscore in this getter's name matches the minus sign of the negative key -1860134009.
     */
    public final Function3 getLambda$_1860134009$app() {
        return lambda1;
    }

    public final Function2 getLambda$2060591695$app() {
        return lambda4;
    }

    public final Function3 getLambda$483382006$app() {
        return lambda2;
    }

    public final Function3 getLambda$992160820$app() {
        return lambda3;
    }
}
