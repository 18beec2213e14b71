package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.Path;

/**
 * Uses the parent shared content's overlay clip path, or no clip when there is no parent.
 */
public final class SharedElementClipProvider implements ClipPathProvider {
    @Override // unnamed.ClipPathProvider
    public Path getClipPath(SharedContentState sharedContentState, AnimationValue bounds, LayoutDirection layoutDirection, Density density) {
        SharedContentState parentSharedContentState = sharedContentState.getParentSharedContentState();
        // Null means no clip is applied.
        if (parentSharedContentState != null) {
            return parentSharedContentState.getClipPathInOverlay();
        }
        return null;
    }
}
