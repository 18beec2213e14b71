/*
 * Callback that takes a packed offset value and stores its upper 32 bits as an int in a mutable
 * int state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;

public final class IntValueSetter implements Function1 {
    public final int kind;
    public final MutableIntState state;

    public IntValueSetter(MutableIntState intState, int kind) {
        this.kind = kind;
        this.state = intState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MutableIntState intState = this.state;
        PackedOffsetValue offset = (PackedOffsetValue) obj;
        // Each kind does the same: shift right by 32 and narrow to int, so a packed value of (5 <<
        // 32) | 7 stores 5.
        switch (kind) {
            case 0:
                intState.setIntValue((int) (offset.unbox_impl() >> 32));
                return Unit.INSTANCE;
            case 1:
                intState.setIntValue((int) (offset.unbox_impl() >> 32));
                return Unit.INSTANCE;
            default:
                intState.setIntValue((int) (offset.unbox_impl() >> 32));
                return Unit.INSTANCE;
        }
    }
}
