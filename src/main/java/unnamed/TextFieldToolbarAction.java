/*
 * Wraps one text-field toolbar action as a Kotlin no-argument function. The actionId fixed at
 * construction selects which TextFieldSelectionManager call invoke makes: cut, copy, paste, select
 * all or autofill. One id instead reports toolbar visibility.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class TextFieldToolbarAction implements Function0 {

    @Override
    public final Object invoke() {
        // Ids 3 and 6 both select all. Any id other than 0 to 6 falls out of the switch and runs
        // autofill, just like id 4.
        switch (actionId) {
            case 0: {
                selectionManager.cut$foundation();
                return Unit.INSTANCE;
            }
            case 1: {
                // false is the only argument ever passed to copy here.
                selectionManager.copy$foundation(false);
                return Unit.INSTANCE;
            }
            case 2: {
                selectionManager.paste$foundation();
                return Unit.INSTANCE;
            }
            case 3: {
                selectionManager.selectAll$foundation();
                return Unit.INSTANCE;
            }
            case 4: {
                selectionManager.autofill$foundation();
                return Unit.INSTANCE;
            }
            case 5: { // whether the text toolbar is currently hidden
                // The only case that returns a Boolean (autoboxed) instead of Unit, so callers
                // must expect either type.
                return !selectionManager.getTextToolbarShown$foundation();
            }
            case 6: {
                selectionManager.selectAll$foundation();
                return Unit.INSTANCE;
            }
        }

        selectionManager.autofill$foundation();
        return Unit.INSTANCE;
    }

    public final int actionId;
    public final TextFieldSelectionManager selectionManager;

    public TextFieldToolbarAction(TextFieldSelectionManager selectionManager, int actionId) {
        this.actionId = actionId;
        this.selectionManager = selectionManager;
    }
}
