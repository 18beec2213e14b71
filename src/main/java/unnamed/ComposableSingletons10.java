package unnamed;

public final class ComposableSingletons10 {
    public static final ComposableSingletons10 INSTANCE = new ComposableSingletons10();
    public static final ComposableLambdaHolder lambda$1317760386 = ComposableLambdas.composableLambdaInstance(1317760386, false, new ComposableLambdaInvoker(16));

    public final BiArgFunction getLambda$1317760386$app() {
        return lambda$1317760386;
    }
}
