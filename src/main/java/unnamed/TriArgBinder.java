/*
 * Adapts a three-argument function into a one-argument function. It passes a flag, the received
 * Integer and the stored int argument.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TriArgBinder implements Function1 {
    public final Function3 function;
    public final int argument;
    public final int variant;

    public TriArgBinder(Function3 function, int argument, int variant) {
        // A variant of 0 sends 0 as the first argument, and any other variant sends 1.
        this.variant = variant;
        this.function = function;
        this.argument = argument;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        int argument = this.argument;
        Function3 function = this.function;
        ((Integer) obj).intValue();
        switch (variant) {
            case 0:
                function.invoke(0, obj, Integer.valueOf(argument));
                return Unit.INSTANCE;
            default:
                function.invoke(1, obj, Integer.valueOf(argument));
                return Unit.INSTANCE;
        }
    }
}
