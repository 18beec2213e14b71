/*
 * Declares a node owner that exposes its Modifier.Node and an onObservedReadsChanged callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ObservedReadsNode extends NodeOwner {
    @Override
    Modifier.Node getNode();

    void onObservedReadsChanged();
}
