package unnamed;

public final class ComposableSingletons15 {
    public static final ComposableSingletons15 INSTANCE = new ComposableSingletons15();
    /**
     * Each lambda is built once at class load. The int is its key and matches the getter name,
     * where a leading minus appears as an underscore.
     */
    public static final r43 composableLambda1243419375 = ComposableLambdas.composableLambdaInstance(1243419375, false, new ComposableLambdaSwitch(17));
    public static final r43 composableLambda1733270814 = ComposableLambdas.composableLambdaInstance(1733270814, false, new ComposableLambdaInvoker(10));
    public static final r43 composableLambda632374537 = ComposableLambdas.composableLambdaInstance(-632374537, false, new ComposableLambdaInvoker(11));
    public static final r43 composableLambda984264319 = ComposableLambdas.composableLambdaInstance(-984264319, false, new ComposableLambdaSwitch(16));

    public final nu6 getLambda$_632374537$app() {
        return composableLambda632374537;
    }

    public final pu6 getLambda$_984264319$app() {
        return composableLambda984264319;
    }

    public final pu6 getLambda$1243419375$app() {
        return composableLambda1243419375;
    }

    public final nu6 getLambda$1733270814$app() {
        return composableLambda1733270814;
    }
}
