/*
 * When run, checks whether the device is linked for debug signals. If it is, it confirms the link;
 * if not, it requests one. Name, code, extra and context come from the stored
 * DialogActionHandler2, and the linker comes from ServiceLocator.getScheduler().
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class DebugLinkRunnable implements Runnable {
    public final DialogActionHandler2 params;

    public DebugLinkRunnable(final DialogActionHandler2 params) {
        this.params = params;
    }

    @Override
    public final void run() {
        final DebugSignalLinker linker = ServiceLocator.getScheduler();
        final DialogActionHandler2 params = this.params;
        final String name = params.name;
        final String code = params.code;
        final String extra = params.extra;
        // Captured before setLinked so that the code below can tell a fresh link from one that
        // already existed.
        final boolean wasLinked = linker.isLinked();
        final Context context = params.context;
        linker.setLinked(linker.checkLinked(context, name, code));
        if (linker.isLinked()) {
            // linkDevice runs only on the change from unlinked to linked, and only when extra is
            // non-empty.
            if (!wasLinked && !TextUtils.isEmpty(extra)) {
                linker.linkDevice(context, code, extra, name);
            }
            final int logLevel = AdLogState.level;
            Logger5.debug("Device is linked for debug signals.");
            linker.showMessage(context, "The device is successfully linked for troubleshooting.", false, true);
            return;
        }
        // Reached only when checkLinked reported no link.
        linker.requestLink(context, name, code);
    }
}
