/*
 * Holds one singleton Compose lambda for the app widget and exposes it through a getter. The
 * lambda is created once, when the class loads, and every caller shares that same instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AppWidgetLambdas {
    public static final AppWidgetLambdas INSTANCE = new AppWidgetLambdas();
    /**
     * Built once from a fixed key and an invoker with variant 6; the false flag means the lambda
     * is not tracked.
     */
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1997540052, false, new ComposableLambdaInvoker(6));

    public final Function22 getLambda$1997540052$glance_appwidget() {
        return composableLambda;
    }
}
