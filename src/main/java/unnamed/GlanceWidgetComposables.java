/*
 * Holds one composable lambda, created once at class initialisation with key -1269727624, tracking
 * off, and a ComposableLambdaInvoker(7) body.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class GlanceWidgetComposables {
    public static final GlanceWidgetComposables INSTANCE = new GlanceWidgetComposables();
    public static final ComposableLambda lambda$_1269727624 = ComposableLambdaKt.composableLambdaInstance(-1269727624, false, new ComposableLambdaInvoker(7));

    /**
     * Returns the same shared lambda on every call.
     */
    public final Function2 getLambda$_1269727624$glance_appwidget() {
        return lambda$_1269727624;
    }
}
