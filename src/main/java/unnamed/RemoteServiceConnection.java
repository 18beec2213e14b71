/*
 * Custom Tabs client that only passes its service, component name and context to
 * CustomTabsClient's constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import androidx.browser.customtabs.CustomTabsClient;

public final class RemoteServiceConnection extends CustomTabsClient {
    public RemoteServiceConnection(CustomTabsService service, ComponentName componentName, Context context) {
        super(service, componentName, context);
    }
}
