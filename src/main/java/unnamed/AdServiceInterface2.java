/*
 * Binder-style service contract: two calls send a Bundle and get their outcome through a
 * ResultCallback16, and two only send a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AdServiceInterface2 extends IInterface {
    void loadAd(Bundle bundle, ResultCallback16 resultCallback16);

    void requestAd(Bundle bundle, ResultCallback16 resultCallback16);

    void reportEvent(Bundle bundle);

    void sendEvent(Bundle bundle);
}
