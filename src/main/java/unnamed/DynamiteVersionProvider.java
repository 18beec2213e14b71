/*
 * Implements VersionProvider by passing each version lookup straight to the matching static
 * DynamiteLoader method with the same arguments, adding no logic of its own.
 */
package unnamed;

import android.content.Context;

public final class DynamiteVersionProvider implements VersionProvider {
    @Override
    public final int resolveVersion(Context context, String moduleName, boolean preferRemote) {
        return DynamiteLoader.resolveVersion(context, moduleName, preferRemote);
    }

    @Override
    public final int getLocalVersion(Context context, String moduleName) {
        return DynamiteLoader.getLocalVersion(context, moduleName);
    }
}
