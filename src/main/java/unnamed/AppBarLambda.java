package unnamed;

public final class AppBarLambda implements nu6 {
    public static final AppBarLambda INSTANCE = new AppBarLambda();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((mb3) composer, ((Number) num).intValue());
        return nfi.INSTANCE;
    }

    /**
     * The bits of i decide whether the group runs; if it is skipped, the composer jumps past it.
     */
    public final void invoke(mb3 composer, int i) {
        String str;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                str = "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$-944449303.<anonymous> (AppBar.kt:162)";
                // The body only emits trace events and draws nothing.
                ComposerTracing.traceEventStart(-944449303, i, -1, str);
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
