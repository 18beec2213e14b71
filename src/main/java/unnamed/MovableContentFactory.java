/*
 * Builds movable-content wrappers for composable functions of two to six parameters, with and
 * without a receiver. Each variant adapts the caller's function into a composable lambda, stores
 * that lambda in an ItemKey, and returns another composable lambda that closes over the ItemKey.
 * The returned value has the same function type as the input, so it can replace the original.
 * Every lambda gets its own literal key, and true is passed as the tracked flag.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

public abstract class MovableContentFactory {

    /**
     * Public fixed key; the factory methods below pass their own literal keys instead.
     */
    public static final int movableContentKey = 126665345;

    /**
     * Unlike the other variants, this one puts the function into the ItemKey as is, without first
     * wrapping it in a composable lambda.
     */
    public static final <P> Function3 movableContentOf(Function3 triArgFunction) {
        ItemKey itemKey = new ItemKey(triArgFunction);
        return ComposableLambdaKt.composableLambdaInstance(1032736913, true, new TripleArgMovableContentLambda(itemKey, 0));
    }

    /**
     * Receiver form for two parameters: FourArgContentAdapter gets selector 2 and the outer
     * MovableContentLambda2 gets 1.
     */
    public static final <R, P> ImageChangeHandler movableContentWithReceiverOf(ImageChangeHandler imageChangeHandler) {
        ItemKey itemKey = new ItemKey(ComposableLambdaKt.composableLambdaInstance(-95003188, true, new FourArgContentAdapter(imageChangeHandler, 2)));
        return ComposableLambdaKt.composableLambdaInstance(1349529900, true, new MovableContentLambda2(itemKey, 1));
    }

    /**
     * Same scheme as the receiver form above, with selectors 1 and 0 instead of 2 and 1.
     */
    public static final <P1, P2> ImageChangeHandler movableContentOf(ImageChangeHandler imageChangeHandler) {
        ItemKey itemKey = new ItemKey(ComposableLambdaKt.composableLambdaInstance(561467799, true, new FourArgContentAdapter(imageChangeHandler, 1)));
        return ComposableLambdaKt.composableLambdaInstance(-525773808, true, new MovableContentLambda2(itemKey, 0));
    }

    /**
     * MovableContentLambda takes its selector first, here 1, and the outer
     * FiveArgMovableContentLambda also uses 1.
     */
    public static final <R, P1, P2> DecorationContent movableContentWithReceiverOf(DecorationContent decorationContent) {
        ItemKey itemKey = new ItemKey(ComposableLambdaKt.composableLambdaInstance(-963896566, true, new MovableContentLambda(1, decorationContent)));
        return ComposableLambdaKt.composableLambdaInstance(2121535275, true, new FiveArgMovableContentLambda(itemKey, 1));
    }

    public static final <P1, P2, P3> DecorationContent movableContentOf(DecorationContent decorationContent) {
        ItemKey itemKey = new ItemKey(ComposableLambdaKt.composableLambdaInstance(-846116651, true, new MovableContentLambda(0, decorationContent)));
        return ComposableLambdaKt.composableLambdaInstance(1477386365, true, new FiveArgMovableContentLambda(itemKey, 0));
    }

    /**
     * This form and the four-parameter one below differ only in their keys and in swapped selector
     * values on the two SixArg classes.
     */
    public static final <R, P1, P2, P3> SixParamFunction movableContentWithReceiverOf(SixParamFunction sixParamFunction) {
        ItemKey itemKey = new ItemKey(ComposableLambdaKt.composableLambdaInstance(-346590649, true, new SixArgContentAdapter(sixParamFunction, 0)));
        return ComposableLambdaKt.composableLambdaInstance(572330192, true, new SixArgMovableContentLambda(itemKey, 0));
    }

    public static final <P1, P2, P3, P4> SixParamFunction movableContentOf(SixParamFunction sixParamFunction) {
        ItemKey itemKey = new ItemKey(ComposableLambdaKt.composableLambdaInstance(743481490, true, new SixArgContentAdapter(sixParamFunction, 1)));
        return ComposableLambdaKt.composableLambdaInstance(-1304803723, true, new SixArgMovableContentLambda(itemKey, 1));
    }

    /**
     * TwoArgContentAdapter takes no selector; the outer SwitchLambda2 is given 26.
     */
    public static final Function2 movableContentOf(Function2 function2) {
        ItemKey itemKey = new ItemKey(ComposableLambdaKt.composableLambdaInstance(-703201834, true, new TwoArgContentAdapter(function2)));
        return ComposableLambdaKt.composableLambdaInstance(-328108779, true, new SwitchLambda2(itemKey, 26));
    }

    public static final <R> Function3 movableContentWithReceiverOf(Function3 triArgFunction) {
        ItemKey itemKey = new ItemKey(ComposableLambdaKt.composableLambdaInstance(668517896, true, new ReceiverContentLambda(triArgFunction, 5)));
        return ComposableLambdaKt.composableLambdaInstance(-1655274392, true, new TripleArgMovableContentLambda(itemKey, 1));
    }
}
