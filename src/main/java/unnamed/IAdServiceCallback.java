/*
 * Binder interface for ad service callbacks: config, event, list and report calls, each carrying
 * strings or Bundles plus a result callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IAdServiceCallback extends IInterface {
    void onConfig(Bundle bundle, blr blrVar);

    void onEvent(String str, String str2, Bundle bundle, blr blrVar);

    void onList(String str, List list, srr listener);

    void onReport(String str, String str2, String str3, Bundle bundle, blr blrVar);
}
