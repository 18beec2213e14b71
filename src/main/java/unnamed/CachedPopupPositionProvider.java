/*
 * Wraps another popup positioner and remembers its last answer. calculatePosition returns the
 * stored offset when anchor bounds, window size, layout direction and content size all equal those
 * of the previous call. Otherwise it delegates and records the new inputs together with the
 * result. The remembered fields are public and have setters, so setting previousPosition to null
 * makes the next call delegate.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffset;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.IntRect;

public final class CachedPopupPositionProvider implements PopupPositioner {

    public final PopupPositioner popupPositionProvider;
    public IntSizeValue previousWindowSize;
    public LayoutDirection previousLayoutDirection;
    public IntSizeValue previousPopupContentSize;
    /**
     * Null until the first delegated call, and while it is null the cached inputs are never
     * compared.
     */
    public IntOffset previousPosition;
    /**
     * Compared with equals rather than by identity, and unlike the other cached fields it has no
     * getter or setter.
     */
    private IntRect previousAnchorBounds;

    public CachedPopupPositionProvider(PopupPositioner popupPositionProvider) {
        this.popupPositionProvider = popupPositionProvider;
    }

    @Override
    public long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        IntOffset offsetBox = previousPosition;
        if (offsetBox != null) {
            boolean windowSizeEqual = false;
            IntSizeValue windowBox = previousWindowSize;
            // Window sizes are compared as packed long values after unboxing the stored one.
            if (windowBox != null && IntSizeValue.equals_impl0(windowBox.unbox_impl(), windowSize)) {
                windowSizeEqual = true;
            }
            if (windowSizeEqual) {
                // Layout direction is compared by reference, which works because its values are
                // enum constants.
                if (previousLayoutDirection == layoutDirection && previousAnchorBounds != null && previousAnchorBounds.equals(anchorBounds)) {
                    boolean contentSizeEqual = false;
                    IntSizeValue contentBox = previousPopupContentSize;
                    if (contentBox != null && IntSizeValue.equals_impl0(contentBox.unbox_impl(), popupContentSize)) {
                        contentSizeEqual = true;
                    }
                    if (contentSizeEqual) {
                        // Anchor bounds, window size, direction and content size all match the
                        // cached call, so the cached position is reused.
                        return offsetBox.unbox_impl();
                    }
                }
            }
        }

        // Reached on the first call or on any mismatch. For example, the same window and anchor
        // with content size grown from 100x50 to 120x50 recomputes here. Every cached field is
        // then overwritten together, so the next comparison uses this call's inputs.
        long position = popupPositionProvider.calculatePosition_llwVHH4(anchorBounds, windowSize, layoutDirection, popupContentSize);
        previousWindowSize = IntSizeValue.box_impl(windowSize);
        previousLayoutDirection = layoutDirection;
        previousPopupContentSize = IntSizeValue.box_impl(popupContentSize);
        previousPosition = IntOffset.box_impl(position);
        previousAnchorBounds = anchorBounds;
        return position;
    }

    public final PopupPositioner getPopupPositionProvider() {
        return popupPositionProvider;
    }

    public final LayoutDirection getPreviousLayoutDirection() {
        return previousLayoutDirection;
    }

    public final IntSizeValue getPreviousPopupContentSize_bOM6tXw() {
        return previousPopupContentSize;
    }

    public final IntOffset getPreviousPosition_JyOPPKE() {
        return previousPosition;
    }

    public final IntSizeValue getPreviousWindowSize_bOM6tXw() {
        return previousWindowSize;
    }

    public final void setPreviousLayoutDirection(LayoutDirection direction) {
        previousLayoutDirection = direction;
    }

    public final void setPreviousPopupContentSize_fhxjrPA(IntSizeValue size) {
        previousPopupContentSize = size;
    }

    public final void setPreviousPosition_fg0MpWk(IntOffset offset) {
        previousPosition = offset;
    }

    public final void setPreviousWindowSize_fhxjrPA(IntSizeValue size) {
        previousWindowSize = size;
    }

}
