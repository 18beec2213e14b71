/*
 * Holds seven composable lambdas that are created once and exposes each through a getter named
 * after its key. Each lambda comes from ComposableLambdaKt.composableLambdaInstance with a fixed
 * integer key, false for the tracked flag, and a body object built from an integer argument. The
 * getters return the same lambda instances typed as DecorationContent, Function22 or Function3, so
 * ComposableLambda must be assignable to each of these types.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons2 {
    public static final ComposableLambda composableLambdaA;
    public static final ComposableLambda composableLambdaB;
    public static final ComposableLambda composableLambdaC;
    public static final ComposableLambda composableLambdaD;
    public static final ComposableLambda composableLambdaE;
    public static final ComposableLambda composableLambdaF;
    public static final ComposableLambda composableLambdaG;
    /**
     * Static initializers run in text order, so INSTANCE is constructed before the static block
     * assigns the lambdas.
     */
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();

    static {
        // Each key appears in its getter's name, with the minus sign written as an underscore. For
        // example, -1336394378 backs getLambda$_1336394378$app.
        composableLambdaA = ComposableLambdaKt.composableLambdaInstance(108486880, false, new ComposableLambdaSwitch(18));
        composableLambdaB = ComposableLambdaKt.composableLambdaInstance(-645145377, false, new ComposableLambdaInvoker(13));
        composableLambdaC = ComposableLambdaKt.composableLambdaInstance(-885673812, false, new ComposableLambdaSwitch(19));
        composableLambdaD = ComposableLambdaKt.composableLambdaInstance(994944653, false, new ComposableLambdaInvoker(14));
        composableLambdaE = ComposableLambdaKt.composableLambdaInstance(630461579, false, new ComposableLambdaSwitch(20));
        composableLambdaF = ComposableLambdaKt.composableLambdaInstance(-1336394378, false, new ComposableLambdaRunner(0));
        composableLambdaG = ComposableLambdaKt.composableLambdaInstance(1099028859, false, new ComposableLambdaInvoker(15));
    }

    public final DecorationContent getLambda$_1336394378$app() {
        return composableLambdaF;
    }

    public final Function22 getLambda$_645145377$app() {
        return composableLambdaB;
    }

    public final Function3 getLambda$_885673812$app() {
        return composableLambdaC;
    }

    public final Function3 getLambda$108486880$app() {
        return composableLambdaA;
    }

    public final Function22 getLambda$1099028859$app() {
        return composableLambdaG;
    }

    public final Function3 getLambda$630461579$app() {
        return composableLambdaE;
    }

    public final Function22 getLambda$994944653$app() {
        return composableLambdaD;
    }
}
