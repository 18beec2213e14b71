/*
 * Implements ProviderQueryHelper's two hooks by delegating straight to
 * PackageManager.queryIntentContentProviders and by reading the providerInfo field of a
 * ResolveInfo, so callers can look up content providers for an intent.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

public class ProviderInfoResolver extends ProviderQueryHelper {
    @Override
    public List<ResolveInfo> queryIntentContentProviders(PackageManager pm, Intent intent, int flags) {
        return pm.queryIntentContentProviders(intent, flags);
    }

    @Override
    public ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
        return resolveInfo.providerInfo;
    }
}
