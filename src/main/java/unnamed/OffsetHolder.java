/*
 * Reads two int edge values from ScrollEdge: START directly, and the top value through
 * access$getTop$cp. The holder keeps no state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OffsetHolder {
    
    public OffsetHolder(DefaultConstructorMarker defaultConstructorMarker) {}
    
    public final int getStart__xw1Ddg() {
        return ScrollEdge.START;
    }
    
    public final int getTop__xw1Ddg() {
        return ScrollEdge.access$getTop$cp();
    }
}
