/*
 * Answers build-flavor questions: dev mode needs both a dev or in-house flavor and the dev-mode
 * app setting.
 */
package unnamed;

import net.daum.android.cafe.util.setting.AppSettings;

public final class DevModeChecker {
    public static final int $stable = 0;
    public static final DevModeChecker INSTANCE = new DevModeChecker();

    public static final boolean isDev() {
        // Short-circuits, so the app setting is read only when the flavor check passes.
        return BuildFlavor.INSTANCE.isDevOrInhouse() && AppSettings.INSTANCE.getDevMode().isDev();
    }

    public final boolean isSandboxOrInhouse() {
        return BuildFlavor.INSTANCE.isSandboxOrInhouse();
    }
}
