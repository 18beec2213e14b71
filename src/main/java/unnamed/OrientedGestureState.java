/*
 * Adds an Orientation getter to GestureState and redeclares its state getter.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public interface OrientedGestureState extends GestureState {
    @Override
    String getGestureState_7meUWtM();

    Orientation getOrientation();
}
