/*
 * Node operation whose only effect is to reset the link buffer passed to resetBuffer; INSTANCE is
 * the shared instance.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Applier;

public final class DefaultLinkBufferOperator extends NodeOperation {
    public static final DefaultLinkBufferOperator INSTANCE = new DefaultLinkBufferOperator(0, 0, false, 7, null);
    public static final int $stable = 0;

    public DefaultLinkBufferOperator(int first, int second, boolean flag, int mask, DefaultConstructorMarker marker) {
        super(first, second, flag, mask, marker);
    }

    @Override // unnamed.NodeOperation
    public final void resetBuffer(final OperationContext options, final Applier modifierNode, final androidx.compose.runtime.composer.linkbuffer.a autofillInfo, final RecomposeEventSink globalRestrictions, final ComposeNodeLayout nodes) {
        // The other four arguments are ignored; only the buffer is reset.
        autofillInfo.reset();
    }
}
