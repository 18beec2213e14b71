/*
 * Compose modifier node that records a cross-axis fill fraction in a child's flow layout parent
 * data.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.Modifier;

public final class FillCrossAxisFractionModifier extends Modifier.Node implements ParentDataModifier {
    public static final int $stable = 8;
    public float fraction;

    public FillCrossAxisFractionModifier(float f) {
        this.fraction = f;
    }

    public final float getFraction() {
        return this.fraction;
    }

    /**
     * Reuses the incoming parent data when it is a FlowLayoutParentData and otherwise starts a
     * fresh one. It creates FlowLayoutData only when missing, then always writes this.fraction, so
     * a fraction of 0.5 set earlier by another modifier becomes this node's 0.8.
     */
    @Override
    public FlowLayoutParentData modifyParentData(Density density2, Object obj) {
        FlowLayoutParentData flowLayoutParentData = obj instanceof FlowLayoutParentData ? (FlowLayoutParentData) obj : null;
        if (flowLayoutParentData == null) {
            flowLayoutParentData = new FlowLayoutParentData(0.0f, false, null, null, 15, null);
        }
        FlowLayoutData flowLayoutData = flowLayoutParentData.getFlowLayoutData();
        flowLayoutParentData.setFlowLayoutData(flowLayoutData == null ? new FlowLayoutData(this.fraction) : flowLayoutData);
        FlowLayoutData flowLayoutData2 = flowLayoutParentData.getFlowLayoutData();
        flowLayoutData2.setFillCrossAxisFraction(this.fraction);
        return flowLayoutParentData;
    }

    public final void setFraction(float f) {
        this.fraction = f;
    }
}
