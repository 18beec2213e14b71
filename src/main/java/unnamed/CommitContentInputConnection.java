/*
 * Input connection wrapper whose commitContent passes rich content straight to the wrapped
 * delegate. Constructor arguments go to the superclass unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import kotlin.jvm.functions.Function1;

public class CommitContentInputConnection extends DelegatingInputConnection {
    public CommitContentInputConnection(InputConnection inputConnection, Function1 callback) {
        super(inputConnection, callback);
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        InputConnection inputConnection = this.delegate;
        // With no delegate, the content is declined by returning false instead of throwing.
        return inputConnection != null ? inputConnection.commitContent(inputContentInfo, flags, bundle) : false;
    }
}
