/*
 * Gives a Compose focus node the focus properties of an embedded Android View. It can take focus
 * only while the node is attached and the view holds something focusable. When a descendant has
 * focus, that descendant's bounds relative to the view become the focus rect.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.Modifier;

public final class EmbeddedViewFocusNode extends Modifier.Node implements FocusPropertiesNode {

    @Override
    public void applyFocusProperties(final FocusPropertiesBuilder $this$applyFocusProperties) {
        final View embeddedView = FocusInteropUtils._access$getEmbeddedView(this);
        $this$applyFocusProperties.setCanFocus(this.getNode().isAttached() && FocusInteropUtils._access$getEmbeddedView(this).hasFocusable());
        final View focus = embeddedView.findFocus();
        BoundsRect rectRelativeTo;
        // With no focused descendant, or no rect calculated, the focus rect is left unset.
        if (focus != null && (rectRelativeTo = FocusRectUtils.calculateFocusRectRelativeTo(focus, embeddedView)) != null) {
            $this$applyFocusProperties.setFocusRect(rectRelativeTo);
        }
    }
}
