package unnamed;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * The numeric key identifies this composable lambda; changing it changes its identity.
     */
    public static final LambdaInstance lambda = ComposableLambdas.composableLambdaInstance(1863131183, false, LambdaBody.INSTANCE);

    public final nu6 getLambda$1863131183$material3() {
        return lambda;
    }
}
