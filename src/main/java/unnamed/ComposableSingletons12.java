/*
 * Builds four composable lambda instances once, when the class is initialized, and hands out those
 * same objects through its getters. Each instance gets an integer key, false for tracking, and a
 * wrapped holder created with an int argument. Three getters return Function3, and the one whose
 * instance wraps ComposableBodyLambda returns Function22.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons12 {

    @NotNull
    public static final ComposableSingletons12 INSTANCE = new ComposableSingletons12();

    /**
     * Each getter's name carries the same key as its field, e.g. getLambda$_1012092650$app returns
     * this one.
     */
    @NotNull
    public static final ComposableLambdaInstance lambda$_1012092650 = ComposableLambdaKt.composableLambdaInstance(-1012092650, false, new ComposableLambdaHolder(23));

    @NotNull
    public static final ComposableLambdaInstance lambda$_717572988 = ComposableLambdaKt.composableLambdaInstance(-717572988, false, new ComposableLambdaHolder(24));

    @NotNull
    public static final ComposableLambdaInstance lambda$_1552463502 = ComposableLambdaKt.composableLambdaInstance(-1552463502, false, new ComposableLambdaHolder(25));

    @NotNull
    public static final ComposableLambdaInstance lambda$246507668 = ComposableLambdaKt.composableLambdaInstance(246507668, false, new ComposableBodyLambda(14));

    @NotNull
    public final Function3 getLambda$_1012092650$app() {
        return lambda$_1012092650;
    }

    @NotNull
    public final Function3 getLambda$_1552463502$app() {
        return lambda$_1552463502;
    }

    @NotNull
    public final Function3 getLambda$_717572988$app() {
        return lambda$_717572988;
    }

    @NotNull
    public final Function22 getLambda$246507668$app() {
        return lambda$246507668;
    }
}
