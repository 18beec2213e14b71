/*
 * Adapts a six-parameter content function to a three-argument lambda that takes an argument array,
 * a Composer and a change mask. Both branches spread the first four array elements into the
 * content function, pass the composer and give 0 as its change flags. The index chosen at
 * construction only decides which trace event wraps that call.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class FourArgMovableContentLambda implements Function3 {
    /**
     * Index 0 selects the receiver-form trace label; any other value takes the default branch.
     */
    public final int index;
    public final SixParamFunction content;

    public FourArgMovableContentLambda(SixParamFunction sixParamFunction, int index) {
        this.index = index;
        this.content = sixParamFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.index;
        // The array must hold at least four elements. Extra elements are ignored, and fewer throw
        // ArrayIndexOutOfBoundsException.
        Object[] values = (Object[]) obj;
        Composer composer = (Composer) obj2;
        SixParamFunction sixParamFunction = this.content;
        switch (index) {
            case 0: {
                // The incoming mask only feeds the trace event and is never forwarded to content.
                // A null obj3 fails on unboxing.
                int changed = (Integer) obj3;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-346590649, changed, -1, "androidx.compose.runtime.movableContentWithReceiverOf.<anonymous> (MovableContent.kt:248)");
                }
                sixParamFunction.invoke(values[0], values[1], values[2], values[3], composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changed = (Integer) obj3;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(743481490, changed, -1, "androidx.compose.runtime.movableContentOf.<anonymous> (MovableContent.kt:142)");
                }
                sixParamFunction.invoke(values[0], values[1], values[2], values[3], composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
