/*
 * Binder interface whose one method maps a wrapped object to an IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface BinderProvider extends IInterface {
    IBinder getBinder(IObjectWrapper iObjectWrapper);
}
