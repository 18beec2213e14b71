/*
 * Abstraction for starting a service from a Context with a given Intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface ServiceStarter {
    void doStartService(Context context, Intent intent);
}
