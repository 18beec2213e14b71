/*
 * Compares module versions. It reads the local version, then queries the remote one with a flag
 * that is true only when the local version is 0, and records the winner in selection.
 */
package unnamed;

import android.content.Context;

public final class ModuleSelector implements ModuleVersionPolicy {
    @Override
    public final ModuleSelection selectModule(Context context, String name, ModuleVersions moduleManager) {
        ModuleSelection result = new ModuleSelection();
        result.localVersion = moduleManager.getLocalVersion(context, name);
        if (result.localVersion != 0) {
            result.remoteVersion = moduleManager.getRemoteVersion(context, name, false);
        } else {
            result.remoteVersion = moduleManager.getRemoteVersion(context, name, true);
        }
        int local = result.localVersion;
        if (local == 0) {
            int remote = result.remoteVersion;
            if (remote == 0) {
                result.selection = 0;
                return result;
            }
        }
        // Ties go to remote. Local 3 with remote 3 gives 1, local 5 with remote 3 gives -1, and
        // local 0 with remote 2 gives 1; both 0 returned 0 above.
        result.selection = result.remoteVersion >= local ? 1 : -1;
        return result;
    }
}
