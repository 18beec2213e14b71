/*
 * Binder interface with a single call that takes three xx7 values and an int and returns an
 * IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ServiceInterface extends IInterface {
    IBinder call(xx7 first, xx7 second, xx7 third, int value);
}
