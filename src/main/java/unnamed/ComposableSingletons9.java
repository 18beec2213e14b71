/*
 * Holds six Compose lambdas, each built once in the static initializer with
 * composableLambdaInstance and then returned by getters typed as Function2, Function3 or
 * ImageChangeHandler. Tracking is turned off when each one is created. Every getter returns its
 * static field, so callers get the same instance on each call.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
public final class ComposableSingletons9 {
    public static final ComposableLambda lambda$_131916157;
    public static final ComposableLambda lambda$_2124047666;
    public static final ComposableLambda lambda$_2130655801;
    public static final ComposableLambda lambda$1307063903;
    public static final ComposableLambda lambda$2057807700;
    public static final ComposableLambda lambda$256889338;
    public static final ComposableSingletons9 INSTANCE;

    static {
        INSTANCE = new ComposableSingletons9();
        lambda$1307063903 = ComposableLambdaKt.composableLambdaInstance(1307063903, false, new TwoArgFunctionLambda(8));
        lambda$_2124047666 = ComposableLambdaKt.composableLambdaInstance(-2124047666, false, new TriArgFunctionLambda(16));
        lambda$2057807700 = ComposableLambdaKt.composableLambdaInstance(2057807700, false, new TriArgFunctionLambda(17));
        lambda$_2130655801 = ComposableLambdaKt.composableLambdaInstance(-2130655801, false, new ImageChangeHandlerLambda(1));
        lambda$256889338 = ComposableLambdaKt.composableLambdaInstance(256889338, false, new ImageChangeHandlerLambda(2));
        lambda$_131916157 = ComposableLambdaKt.composableLambdaInstance(-131916157, false, new TwoArgFunctionLambda(9));
    }

    public final Function2 getLambda$1307063903$app() {
        return lambda$1307063903;
    }

    public final Function3 getLambda$_2124047666$app() {
        return lambda$_2124047666;
    }

    public final ImageChangeHandler getLambda$_2130655801$app() {
        return lambda$_2130655801;
    }

    public final Function2 getLambda$_131916157$app() {
        return lambda$_131916157;
    }

    public final Function3 getLambda$2057807700$app() {
        return lambda$2057807700;
    }

    public final ImageChangeHandler getLambda$256889338$app() {
        return lambda$256889338;
    }
}
