/*
 * Immutable pair of PiP flags built from a PictureInPictureUiState, reading only what the running
 * SDK level offers.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;

public final class PipState {
    public static final Companion Companion = new Companion(null);
    public final boolean stashed;
    public final boolean transitioningToPip;

    public PipState(boolean stashed, boolean transitioningToPip) {
        this.stashed = stashed;
        this.transitioningToPip = transitioningToPip;
    }

    public final boolean isStashed() {
        return this.stashed;
    }

    public final boolean isTransitioningToPip() {
        return this.transitioningToPip;
    }

    /**
     * Static shortcut that delegates to the Companion instance.
     */
    public static final PipState fromPictureInPictureUiState(PictureInPictureUiState pictureInPictureUiState) {
        return Companion.fromPictureInPictureUiState(pictureInPictureUiState);
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }

        public final PipState fromPictureInPictureUiState(PictureInPictureUiState state) {
            // SDK 35 and up read both flags; SDK 31 to 34 read only stashed, e.g. SDK 33 gives
            // (isStashed(), false).
            if (Build.VERSION.SDK_INT >= 35) {
                return new PipState(state.isStashed(), state.isTransitioningToPip());
            }
            if (Build.VERSION.SDK_INT >= 31) {
                return new PipState(state.isStashed(), false);
            }
            // Below SDK 31 the state is never read, so a null argument yields (false, false); on
            // 31 and up null throws NullPointerException.
            return new PipState(false, false);
        }
    }
}
