/*
 * Supplies the current offset of the owner's anchored draggable state each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OffsetProvider implements Function0 {
    public final int kind;
    public final androidx.compose.material3.q owner;

    public OffsetProvider(androidx.compose.material3.q owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Float invoke() {
        int i = this.kind;
        androidx.compose.material3.q qVar = this.owner;
        // Kind 0 and every other kind read the same offset, so the value of kind does not change
        // the result.
        switch (i) {
            case 0:
                return qVar.getAnchoredDraggableState$material3().getOffset();
            default:
                return qVar.getAnchoredDraggableState$material3().getOffset();
        }
    }
}
