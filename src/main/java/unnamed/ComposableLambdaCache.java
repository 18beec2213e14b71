package unnamed;

import kotlin.jvm.functions.Function2;
public final class ComposableLambdaCache {
    public static final ComposableLambdaCache INSTANCE = new ComposableLambdaCache();
    /**
     * Each lambda is created once with a fixed key; the getters return these same shared
     * instances.
     */
    public static final CachedComposableLambda primaryLambda = ComposableLambdas.composableLambdaInstance(-82944574, false, new ComposableLambdaInvoker(25));
    public static final CachedComposableLambda secondaryLambda = ComposableLambdas.composableLambdaInstance(1745899992, false, new ComposableLambdaHolder(3));
    public static final CachedComposableLambda tertiaryLambda = ComposableLambdas.composableLambdaInstance(-1186496719, false, new ComposableLambdaInvoker(26));

    public final Function2 getLambda$_1186496719$app() {
        return tertiaryLambda;
    }

    public final Function2 getLambda$_82944574$app() {
        return primaryLambda;
    }

    public final TriArgFunction getLambda$1745899992$app() {
        return secondaryLambda;
    }
}
