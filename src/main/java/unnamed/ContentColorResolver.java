/*
 * Resolves the color for a ripple node by trying three sources in order: the node's own color,
 * then the ripple configuration, then the local content color.
 */
package unnamed;

import androidx.compose.material.ripple.RippleNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.graphics.ColorProducer;

public final class ContentColorResolver implements ColorProducer {
    public final RippleNode $composer;

    public ContentColorResolver(RippleNode node) {
        this.$composer = node;
    }

    @Override
    public final long invoke_0d7_KjU() {
        RippleNode node = this.$composer;
        long j = node.color.invoke_0d7_KjU();
        // 16 stands for an unspecified color; fall back to the ripple configuration, then the content color.
        if (j != 16) {
            return j;
        }
        // Read through the node's composition locals, so the result follows the configuration in
        // scope where the node is attached; a null configuration skips straight to the content
        // color.
        RippleConfig rippleConfiguration = (RippleConfig) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, RippleLocals.getLocalRippleConfiguration());
        if (rippleConfiguration != null) {
            j = rippleConfiguration.getColor_0d7_KjU();
            if (j != 16) {
                return j;
            }
        }
        // The last fallback is returned without any check, even if it is itself unspecified.
        return ((PackedColor) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, ContentColorKt.getLocalContentColor())).unbox_impl();
    }
}
