/*
 * Binder interface through which a list of results is delivered in one onResults call.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface ResultListCallback extends IInterface {
    void onResults(List list);
}
