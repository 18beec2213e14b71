/*
 * Holds two Compose lambdas, each created once as a static singleton and keyed by the integer
 * passed to composableLambdaInstance. That key lets the runtime identify the lambda across
 * recompositions. The getters always return these same instances, typed as Function22 and
 * Function3.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons13 {
    public static final ComposableSingletons13 INSTANCE = new ComposableSingletons13();
    public static final ComposableLambda lambda847701273 = ComposableLambdaKt.composableLambdaInstance(847701273, false, new ComposableLambdaDispatcher(2));
    public static final ComposableLambda lambda1389307389 = ComposableLambdaKt.composableLambdaInstance(1389307389, false, new ComposeLambdaSource(19));

    public final Function22 getLambda$1389307389$app() {
        return lambda1389307389;
    }

    public final Function3 getLambda$847701273$app() {
        return lambda847701273;
    }
}
