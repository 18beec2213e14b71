/*
 * Picks an InputConnection wrapper by platform level: API 34 and later get
 * InputConnectionWrapperApi34, older releases get LegacyInputConnectionWrapper, and both receive
 * the same connection and edit-command callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.os.Build;
import android.view.inputmethod.InputConnection;

public abstract class InputConnectionWrapperFactory {
    public static final DelegatingInputConnection NullableInputConnectionWrapper(InputConnection inputConnection, Function1 onEditCommand) {
        if (Build.VERSION.SDK_INT >= 34) {
            return new InputConnectionWrapperApi34(inputConnection, onEditCommand);
        } else {
            return new LegacyInputConnectionWrapper(inputConnection, onEditCommand);
        }
    }
}
