/*
 * Binder interface with one call that takes a wrapped context, an ad request parcel and a version
 * number and returns an ad response.
 */
package unnamed;

import android.os.IInterface;

public interface AdRequestService extends IInterface {
    AdResponse onBinderCallback(ObjectWrapper contextWrapper, AdRequestParcel request, int version);
}
