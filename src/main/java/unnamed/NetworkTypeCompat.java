/*
 * Lists the capability or transport values set on a NetworkRequest. From API 31 the platform's own
 * lists are returned. Below that, each known constant is probed in a fixed order, and the ones the
 * request has are collected into an int array.
 */
package unnamed;

import android.net.NetworkRequest;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public abstract class NetworkTypeCompat {
    public static final int[] defaultCapabilities = {13, 15, 14};
    public static final int[] getCapabilitiesCompat(NetworkRequest networkRequest) {
        if (Build.VERSION.SDK_INT >= 31) {
            return qpb.INSTANCE.capabilities(networkRequest);
        }
        // On older APIs the result follows this array's order, not numeric order. For example, a
        // request with 0 and 5 yields [5, 0].
        int[] ints = {17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1, 25, 14, 16, 6, 9};
        Collection arrayList = new ArrayList();
        for (int m : ints) {
            if (opb.INSTANCE.hasCapability$work_runtime_release(networkRequest, m)) {
                arrayList.add(Integer.valueOf(m));
            }
        }
        // A request with none of the probed values gives an empty array.
        return CollectionsKt.toIntArray((Collection<Integer>) arrayList);
    }
    public static final int[] getTransportTypesCompat(NetworkRequest networkRequest) {
        if (Build.VERSION.SDK_INT >= 31) {
            return qpb.INSTANCE.transportTypes(networkRequest);
        }
        int[] ints = {2, 0, 3, 6, 10, 9, 8, 4, 1, 5};
        Collection arrayList = new ArrayList();
        for (int m : ints) {
            if (opb.INSTANCE.hasTransport$work_runtime_release(networkRequest, m)) {
                arrayList.add(Integer.valueOf(m));
            }
        }
        return CollectionsKt.toIntArray((Collection<Integer>) arrayList);
    }
}
