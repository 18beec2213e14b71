/*
 * Holds seven Compose lambdas that are created once during class initialization and returned by
 * getters. Each one is built by ComposableLambdaKt.composableLambdaInstance with a numeric key and
 * a tracked flag of false. Six wrap a ComposableLambdaSwitch constructed with 21 to 26, and one
 * wraps a ComposableLambdaInvoker constructed with 17.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons3 {
    public static final ComposableSingletons3 INSTANCE = new ComposableSingletons3();
    public static final ComposableLambda LAMBDA_1023701884;
    public static final ComposableLambda LAMBDA_1177458806;
    public static final ComposableLambda LAMBDA_1208628634;
    public static final ComposableLambda LAMBDA_1891859133;
    public static final ComposableLambda LAMBDA_338206728;
    public static final ComposableLambda LAMBDA_42314977;
    public static final ComposableLambda LAMBDA_964607712;

    static {
        int i = 21;
        // The key matches the digits in the field and getter names and is negated where the getter
        // name has an underscore before them, as with -338206728 for getLambda$_338206728$app.
        LAMBDA_338206728 = ComposableLambdaKt.composableLambdaInstance(-338206728, false, new ComposableLambdaSwitch(i));
        int i2 = 22;
        LAMBDA_1891859133 = ComposableLambdaKt.composableLambdaInstance(-1891859133, false, new ComposableLambdaSwitch(i2));
        int i3 = 23;
        LAMBDA_1023701884 = ComposableLambdaKt.composableLambdaInstance(-1023701884, false, new ComposableLambdaSwitch(i3));
        LAMBDA_42314977 = ComposableLambdaKt.composableLambdaInstance(-42314977, false, new ComposableLambdaSwitch(24));
        LAMBDA_964607712 = ComposableLambdaKt.composableLambdaInstance(964607712, false, new ComposableLambdaSwitch(25));
        LAMBDA_1177458806 = ComposableLambdaKt.composableLambdaInstance(1177458806, false, new ComposableLambdaSwitch(26));
        // This lambda wraps ComposableLambdaInvoker instead of the switch, and its getter returns
        // Function22 rather than Function3.
        LAMBDA_1208628634 = ComposableLambdaKt.composableLambdaInstance(-1208628634, false, new ComposableLambdaInvoker(17));
    }

    public final Function3 getLambda$_1023701884$app() {
        return LAMBDA_1023701884;
    }

    public final Function22 getLambda$_1208628634$app() {
        return LAMBDA_1208628634;
    }

    public final Function3 getLambda$_1891859133$app() {
        return LAMBDA_1891859133;
    }

    public final Function3 getLambda$_338206728$app() {
        return LAMBDA_338206728;
    }

    public final Function3 getLambda$_42314977$app() {
        return LAMBDA_42314977;
    }

    public final Function3 getLambda$1177458806$app() {
        return LAMBDA_1177458806;
    }

    public final Function3 getLambda$964607712$app() {
        return LAMBDA_964607712;
    }
}
