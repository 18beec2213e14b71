/*
 * Abstract receiver told either the loaded MetadataRepo or the failure that stopped loading.
 */
package unnamed;

import androidx.emoji2.text.MetadataRepo;

public abstract class LoadCallback {
    public abstract void onFailed(Throwable th);

    public abstract void onLoaded(MetadataRepo result);
}
