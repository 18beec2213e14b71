/*
 * Narrows the inherited getNode so implementors return a Compose Modifier.Node.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface NodeHolder extends NodeOwner {
    @Override
    Modifier.Node getNode();
}
