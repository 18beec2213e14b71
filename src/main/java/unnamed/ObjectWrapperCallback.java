/*
 * Binder interface with one call that passes a string id and two wrapped objects to the receiver.
 */
package unnamed;

import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ObjectWrapperCallback extends IInterface {
    void notifyViews(String id, IObjectWrapper firstView, IObjectWrapper secondView);
}
