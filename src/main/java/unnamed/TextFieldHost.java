/*
 * Gives text-field input code access to its host's field state, selection, layout position,
 * keyboard controller and touch configuration. It also lets that code start a text input session
 * from a block and get back a handle to the running job.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public interface TextFieldHost {
    LegacyFieldState getLegacyTextFieldState();

    TextFieldSelectionManager getTextFieldSelectionManager();

    LayoutCoordinates getLayoutCoordinates();

    SoftwareKeyboardController getSoftwareKeyboardController();

    TouchConfig getViewConfiguration();

    JobHandle launchTextInputSession(SessionBlock block);
}
