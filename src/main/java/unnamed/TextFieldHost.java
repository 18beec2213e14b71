package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

/**
 * Gives access to one text field's state, selection manager, layout coordinates, keyboard and
 * touch configuration.
 */
public interface TextFieldHost {
    LegacyFieldState getLegacyTextFieldState();

    TextFieldSelectionManager getTextFieldSelectionManager();

    NodeCoordinates getLayoutCoordinates();

    KeyboardController getSoftwareKeyboardController();

    TouchConfig getViewConfiguration();

    JobHandle launchTextInputSession(SessionBlock block);
}
