/*
 * Adapts a NeighborFunction into a NeighborGraph. getNeighbors casts its argument to ClassInfo and
 * returns the function's result for it, cast to Iterable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class NeighborProvider implements NeighborGraph {
    public final NeighborFunction neighborFunction;

    public NeighborProvider(NeighborFunction neighborFunction) {
        this.neighborFunction = neighborFunction;
    }

    @Override
    public Iterable getNeighbors(Object obj) {
        ClassInfo classInfo = (ClassInfo) obj;
        Function1 function = this.neighborFunction;
        // Calling getClass acts as a null check: a null function throws NullPointerException here,
        // before invoke.
        function.getClass();
        return (Iterable) function.invoke(classInfo);
    }
}
