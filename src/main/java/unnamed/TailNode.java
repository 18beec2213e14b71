/*
 * Modifier node that records whether it is attached: onAttach sets the flag and onDetach clears
 * it. toString prints <tail>.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class TailNode extends Modifier.Node {
    public static final int $stable = 8;
    public boolean attachHasBeenRun;

    public TailNode() {
        // Zero clears the aggregate kind bit set for this node.
        setAggregateChildKindSet$ui(0);
    }

    public final boolean getAttachHasBeenRun() {
        return this.attachHasBeenRun;
    }

    @Override
    public void onAttach() {
        this.attachHasBeenRun = true;
    }

    @Override
    public void onDetach() {
        this.attachHasBeenRun = false;
    }

    public final void setAttachHasBeenRun(boolean z) {
        this.attachHasBeenRun = z;
    }

    @Override
    public String toString() {
        return "<tail>";
    }
}
