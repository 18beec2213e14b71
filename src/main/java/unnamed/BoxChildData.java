/*
 * Compose modifier node that holds a box child's alignment and match-parent-size flag.
 * modifyParentData ignores the incoming parent data and returns this node, so the node itself
 * becomes the parent data a layout reads. Both fields have setters, so the node can be updated in
 * place.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;

public final class BoxChildData extends Modifier.Node implements ParentDataNode {
    public boolean matchParentSize;
    public AlignmentStrategy alignment;

    public BoxChildData(AlignmentStrategy alignment, boolean matchParentSize) {
        super();
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    public final AlignmentStrategy getAlignment() {
        return this.alignment;
    }

    public final boolean getMatchParentSize() {
        return this.matchParentSize;
    }

    @Override
    public BoxChildData modifyParentData(Density $this$modifyParentData, Object parentData) {
        return this;
    }

    public final void setAlignment(AlignmentStrategy alignment) {
        this.alignment = alignment;
    }

    public final void setMatchParentSize(boolean matchParentSize) {
        this.matchParentSize = matchParentSize;
    }
}
