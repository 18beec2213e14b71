/*
 * Immutable pair holding a bottom sheet state and a snackbar host state, so both travel as one
 * value.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;

public final class ScaffoldStates {
    public static final int $stable = 0;
    /**
     * Both references are fixed at construction, but the state objects they point to may change on
     * their own.
     */
    public final androidx.compose.material3.SheetState bottomSheetState;
    public final SnackbarHostState snackbarHostState;

    public ScaffoldStates(androidx.compose.material3.SheetState sheetState, SnackbarHostState snackbarHostState) {
        this.bottomSheetState = sheetState;
        this.snackbarHostState = snackbarHostState;
    }

    public final androidx.compose.material3.SheetState getBottomSheetState() {
        return this.bottomSheetState;
    }

    public final SnackbarHostState getSnackbarHostState() {
        return this.snackbarHostState;
    }
}
