/*
 * Node operation that moves a link buffer to a group handle stored as two int parameters of the
 * operation context. The shared INSTANCE passes fixed counts and mask to NodeOperation. apply
 * joins the two ints into one long and seeks there, and intParamName labels them as the handle's
 * two halves.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Applier;

public final class GroupHandleSeeker extends NodeOperation {
    public static final int $stable = 0;
    public static final GroupHandleSeeker INSTANCE = new GroupHandleSeeker(2, 0, false, 2, null);

    public GroupHandleSeeker(int packedArgCount, int packedMaskCount, boolean isSwapped, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        super(packedArgCount, packedMaskCount, isSwapped, mask, defaultConstructorMarker);
    }

    @Override
    public final void apply(OperationContext context, Applier coordinator,
                      androidx.compose.runtime.composer.linkbuffer.a linkBuffer,
                      RecomposeEventSink sink, ComposeNodeLayout layout) {
        // Ints 0 and 1 are read as one long: index 0 gives bits 32..63 and index 1 gives bits
        // 0..31, matching intParamName.
        linkBuffer.seek(IntPairs.getLong(context, 0, 1));
    }

    @Override
    public String intParamName(int index) {
        if (index == 0) return "group[32..63]";
        if (index == 1) return "group[0..31]";
        return super.intParamName(index);
    }

    /**
     * Returns the index of the parameter that holds the high bits (0), not the bits themselves;
     * the low-bits getter likewise returns index 1.
     */
    public final int getGroupHandleHighBits() {
        return 0;
    }

    public final int getGroupHandleLowBits() {
        return 1;
    }
}
