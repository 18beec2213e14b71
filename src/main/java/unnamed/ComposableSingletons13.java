package unnamed;

public final class ComposableSingletons13 {
    public static final ComposableSingletons13 INSTANCE = new ComposableSingletons13();
    /**
     * Each numeric key must stay unique and stable, since it identifies the lambda's group. False
     * marks the lambda as untracked.
     */
    public static final ComposableLambda lambda847701273 = ComposableLambdas.composableLambdaInstance(847701273, false, new ComposableLambdaDispatcher(2));
    public static final ComposableLambda lambda1389307389 = ComposableLambdas.composableLambdaInstance(1389307389, false, new ComposeLambdaSource(19));

    public final Function22 getLambda$1389307389$app() {
        return lambda1389307389;
    }

    public final TriArgFunction getLambda$847701273$app() {
        return lambda847701273;
    }
}
