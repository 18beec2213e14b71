/*
 * Chooses between a local and a remote module version by comparing the two numbers the provider
 * reports for the given module name.
 */
package unnamed;

import android.content.Context;

public final class ModuleSelectorImpl implements ModuleSelector {
    @Override
    public final ModuleSelection selectModule(Context context, String moduleName, VersionProvider versionProvider) {
        ModuleSelection moduleSelection = new ModuleSelection();
        int localVersion = versionProvider.getLocalVersion(context, moduleName);
        // Both versions are recorded on the result before any branch, so every return carries
        // them.
        moduleSelection.localVersion = localVersion;
        int remoteVersion = versionProvider.getRemoteVersion(context, moduleName, true);
        moduleSelection.remoteVersion = remoteVersion;
        int selection = 0;
        // Outcomes: 0 when both versions are 0, -1 when local is equal or newer, 1 when remote is
        // newer; local 3 with remote 5 gives 1, and 5 with 5 gives -1.
        if (localVersion == 0 && remoteVersion == 0) {
            moduleSelection.selection = 0;
            return moduleSelection;
        } else if (localVersion >= remoteVersion) {
            moduleSelection.selection = -1;
            return moduleSelection;
        } else {
            selection = 1;
        }

        moduleSelection.selection = selection;
        return moduleSelection;
    }
}
