package unnamed;

import android.graphics.Rect;
import androidx.window.layout.FoldingFeature.OcclusionType;

public interface FoldingFeature extends BoundedFeature {

    @Override
    Rect getBounds();

    /**
     * The occlusion type of the feature.
     * @return the {@link OcclusionType}
     */
    OcclusionType getOcclusionType();

    /**
     * The orientation of the feature.
     * @return the {@link FoldOrientation}
     */
    FoldOrientation getOrientation();

    /**
     * Get the current state of the fold.
     * @return the {@link FoldState}
     */
    FoldState getState();

    /**
     * Check whether the feature separates its display area into two parts.
     * @return {@code true} if the feature separates two display areas, otherwise {@code false}
     */
    boolean isSeparating();
}
