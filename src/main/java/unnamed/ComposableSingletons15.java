/*
 * Holds four Compose lambdas, each created once when the class loads. Each is built by
 * composableLambdaInstance with a fixed integer key and tracked set to false, so every caller gets
 * the same instances. The getters return them typed as Function2 or Function3.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;


import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
public final class ComposableSingletons15 {
    public static final ComposableSingletons15 INSTANCE = new ComposableSingletons15();
    /**
     * The constructor argument of ComposableLambdaSwitch or ComposableLambdaInvoker selects which
     * body runs. Field names leave out the sign of a negative key, and getter names write it as an
     * underscore: key -632374537 is served by getLambda$_632374537$app.
     */
    public static final ComposableLambda composableLambda1243419375 = ComposableLambdaKt.composableLambdaInstance(1243419375, false, new ComposableLambdaSwitch(17));
    public static final ComposableLambda composableLambda1733270814 = ComposableLambdaKt.composableLambdaInstance(1733270814, false, new ComposableLambdaInvoker(10));
    public static final ComposableLambda composableLambda632374537 = ComposableLambdaKt.composableLambdaInstance(-632374537, false, new ComposableLambdaInvoker(11));
    public static final ComposableLambda composableLambda984264319 = ComposableLambdaKt.composableLambdaInstance(-984264319, false, new ComposableLambdaSwitch(16));

    public final Function2 getLambda$_632374537$app() {
        return composableLambda632374537;
    }

    public final Function3 getLambda$_984264319$app() {
        return composableLambda984264319;
    }

    public final Function3 getLambda$1243419375$app() {
        return composableLambda1243419375;
    }

    public final Function2 getLambda$1733270814$app() {
        return composableLambda1733270814;
    }
}
