/*
 * An InputConnection with one added operation, disposeDelegate, for releasing its delegate.
 */
package unnamed;

import android.view.inputmethod.InputConnection;

public interface DelegatingInputConnection extends InputConnection {
    void disposeDelegate();
}
