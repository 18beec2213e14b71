/*
 * Input connection that delivers key events to its view through dispatchKeyEventFromInputMethod,
 * passing the stored view with each event.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public class ViewInputConnection extends InputConnectionBase {
    public ViewInputConnection(View view) {
        super(view);
    }

    @Override
    public void sendKeyEvent(KeyEvent keyEvent) {
        getView().dispatchKeyEventFromInputMethod(this.view, keyEvent);
    }
}
