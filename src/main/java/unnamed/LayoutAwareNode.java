/*
 * Node callback contract whose placement and remeasure hooks default to doing nothing.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface LayoutAwareNode extends NodeCallbacks, NodeOwner {
	@Override
	Modifier.Node getNode();

	default void onPlaced(HazeState2 coordinates) {
	}

	@Override
	default void onRemeasured_ozmzZPI(long size) {
	}
}
