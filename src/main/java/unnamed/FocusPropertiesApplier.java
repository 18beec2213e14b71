/*
 * Node owner that can write its focus settings into a FocusConfig.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface FocusPropertiesApplier extends NodeOwner {
    void applyFocusProperties(FocusConfig focusConfig);

    @Override // unnamed.NodeOwner
    Modifier.Node getNode();
}
