package unnamed;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The lambda is created once and shared; -43756379 is its composable key, and false disables
     * tracking.
     */
    public static final ComposableLambda lambda = ComposableLambdas.composableLambdaInstance(-43756379, false, new ComposableLambdaSwitch(28));

    public final TriArgFunction getLambda$_43756379$app() {
        return lambda;
    }
}
