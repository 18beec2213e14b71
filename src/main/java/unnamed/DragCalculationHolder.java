/*
 * Exposes one shared DispatchFunction2 instance, built with argument 0, as a Function1 through a
 * static getter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class DragCalculationHolder {

    public static final Function1 getCanDragCalculation() {
        return dragCalculation;
    }
    public static final DispatchFunction2 dragCalculation = new DispatchFunction2(0);

}
