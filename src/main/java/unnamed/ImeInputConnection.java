/*
 * Input connection that forwards key events to a BaseInputConnection, created lazily on the first
 * sendKeyEvent over the base class's view and reused afterwards.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

public class ImeInputConnection extends InputConnectionBase {
    public BaseInputConnection inputConnection;

    public ImeInputConnection(View view) {
        super(view);
    }

    @Override
    public void sendKeyEvent(KeyEvent keyEvent) {
        if (this.inputConnection == null) {
            // false marks it as not a full editor.
            this.inputConnection = new BaseInputConnection(this.view, false);
        }
        this.inputConnection.sendKeyEvent(keyEvent);
    }
}
