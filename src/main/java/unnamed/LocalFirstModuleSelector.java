/*
 * Picks a module version and prefers the local one. A nonzero local version gives selection -1 and
 * skips the remote lookup; otherwise a nonzero remote version gives selection 1.
 */
package unnamed;

import android.content.Context;

public final class LocalFirstModuleSelector implements ModuleSelector {

    @Override
    public final ModuleSelection selectModule(Context context, String str, ModuleVersionSource moduleVersionSource) {
        ModuleSelection moduleSelection = new ModuleSelection();
        int localVersion = moduleVersionSource.getLocalVersion(context, str);
        moduleSelection.localVersion = localVersion;
        // When both versions are zero, selection keeps whatever value ModuleSelection's
        // constructor gives it.
        if (localVersion != 0) {
            moduleSelection.selection = -1;
        } else {
            int remoteVersion = moduleVersionSource.getRemoteVersion(context, str, true);
            moduleSelection.remoteVersion = remoteVersion;
            if (remoteVersion != 0) {
                moduleSelection.selection = 1;
            }
        }
        return moduleSelection;
    }
}
