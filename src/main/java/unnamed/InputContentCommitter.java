/*
 * Stateless singleton that passes rich content straight to an input connection's commitContent and
 * returns whether the editor accepted it.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCommitter {
    public static final InputContentCommitter INSTANCE = new InputContentCommitter();

    public final boolean commitContent(InputConnection connection, InputContentInfo info, int flags, Bundle opts) {
        return connection.commitContent(info, flags, opts);
    }
}
