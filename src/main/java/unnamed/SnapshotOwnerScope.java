/*
 * An owner-scope check tied to one ObservedReadsNode. The scope counts as valid only while that
 * node's underlying node is attached. One callback instance, created when the class initializes,
 * is shared by all instances and reached through the Companion.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SnapshotOwnerScope implements OwnerScopeValidator {
    public static final int $stable = 8;
    public final ObservedReadsNode observerNode;
    public static final Companion Companion = new Companion(null);
    
    /**
     * Shared by every instance; assigned once in the static block.
     */
    public static final NotiDispatchLambda onObserveReadsChanged;
    
    public SnapshotOwnerScope(final ObservedReadsNode observerNode) {
        this.observerNode = observerNode;
    }
    
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
        }
        
        public final Function1 getOnObserveReadsChanged$ui() {
            // Goes through the static accessor rather than reading the field directly.
            return SnapshotOwnerScope.access$getOnObserveReadsChanged$cp();
        }
    }
    
    static {
        onObserveReadsChanged = new NotiDispatchLambda(8);
    }
    
    public static final Function1 access$getOnObserveReadsChanged$cp() {
        return onObserveReadsChanged;
    }
    
    public final ObservedReadsNode getObserverNode$ui() {
        return this.observerNode;
    }
    
    @Override
    public boolean isValidOwnerScope() {
        // Returns false once the node is detached.
        return this.observerNode.getNode().isAttached();
    }
}
