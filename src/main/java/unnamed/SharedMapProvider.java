/*
 * Map provider that passes its values map to the receiver during construction. copyMap returns a
 * new HashMap holding the current entries, so changes to the copy do not reach values.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class SharedMapProvider extends MapProviderBase {
    public SharedMapProvider(Executor executor, ProviderSettings settings, MapReceiver receiver, MapLoader loader, Context context) {
        super(executor, settings, loader, context);
        receiver.set(this.values);
    }

    public final Map copyMap() {
        return new HashMap(this.values);
    }
}
