/*
 * Maps a boolean to Compose's ToggleableState: true gives On and false gives Off, so Indeterminate
 * is never returned.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public abstract class ToggleStateKt {
    public static final ToggleableState ToggleableState(boolean value) {
        return value ? ToggleableState.On : ToggleableState.Off;
    }
}
