/*
 * Compose nested-scroll delegate that either passes work to a wrapped delegate or runs the
 * supplied callback itself. Two flags fixed at construction decide which path fling and scroll
 * take, and which node is exposed. Progress queries always go to the delegate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.Offset;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class NestedScrollWrapper implements NestedScrollDelegate {
    public final NodeOwner node;
    public final boolean useDelegateNode;
    public final boolean delegateFling;
    public final NestedScrollDelegate delegate;

    public NestedScrollWrapper(boolean useDelegateNode, boolean delegateFling, NestedScrollDelegate nestedScrollDelegate) {
        this.useDelegateNode = useDelegateNode;
        this.delegateFling = delegateFling;
        this.delegate = nestedScrollDelegate;
        // The node is fixed here, either the delegate's own node or a fresh NoOpNode, and does not
        // track later changes.
        this.node = useDelegateNode ? nestedScrollDelegate.getNode() : new NoOpNode();
    }

    @Override
    public Object applyToFling_BMRW4eQ(long j, Function2 function2, Continuation<? super Unit> continuation) {
        // Delegated results are replaced by Unit unless they are the coroutine suspension marker,
        // which must be passed back so the caller suspends.
        if (this.delegateFling) {
            Object applyToFling_BMRW4eQ = this.delegate.applyToFling_BMRW4eQ(j, function2, continuation);
            return applyToFling_BMRW4eQ == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? applyToFling_BMRW4eQ : Unit.INSTANCE;
        }
        // Without delegation, the callback receives the raw velocity boxed as Velocity.
        Object invoke = function2.invoke(Velocity.box_impl(j), continuation);
        return invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? invoke : Unit.INSTANCE;
    }

    @Override
    public long applyToScroll_Rhakbz0(long j, int i, Function1 function1) {
        // This path is also chosen by delegateFling; when it is false, the callback gets the boxed
        // offset, its result is unboxed, and the int argument is unused.
        if (!this.delegateFling) {
            return ((Offset) function1.invoke(Offset.box_impl(j))).unbox_impl();
        }
        return this.delegate.applyToScroll_Rhakbz0(j, i, function1);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NestedScrollWrapper)) {
            return false;
        }
        NestedScrollWrapper nestedScrollWrapper = (NestedScrollWrapper) other;
        if (this.useDelegateNode != nestedScrollWrapper.useDelegateNode) {
            return false;
        }
        // Equality needs both flags and an equal delegate; the node is excluded because it follows
        // from the other fields.
        return (this.delegateFling == nestedScrollWrapper.delegateFling) && Intrinsics.areEqual(this.delegate, nestedScrollWrapper.delegate);
    }

    @Override
    public NodeOwner getNode() {
        return this.node;
    }

    public int hashCode() {
        // Combines the delegate's hash with both flag hashes through HashUtils.c, staying
        // consistent with equals.
        return this.delegate.hashCode() + HashUtils.c(Boolean.hashCode(this.useDelegateNode) * 31, 31, this.delegateFling);
    }

    @Override
    public boolean isInProgress() {
        return this.delegate.isInProgress();
    }
}
