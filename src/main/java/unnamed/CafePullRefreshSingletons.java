package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class CafePullRefreshSingletons {
    public static final CafePullRefreshSingletons INSTANCE = new CafePullRefreshSingletons();
    /**
     * The lambda is created once and shared; -43756379 is its composable key, and false disables
     * tracking.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-43756379, false, new ComposableLambdaSwitch(28));

    public final Function3 getLambda$_43756379$app() {
        return lambda;
    }
}
