/*
 * WebView start-up configuration object whose constructor ignores its argument. Each of the three
 * getters runs throw null, which raises a NullPointerException, so a caller of any getter fails at
 * once.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

public class StartUpConfigImpl implements WebViewStartUpConfigBoundaryInterface {
    public StartUpConfigImpl(AbstractPlaceholder2 abstractPlaceholder2) {
    }

    @Override // org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
    public Executor getBackgroundExecutor() {
        throw null;
    }

    @Override // org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
    public Set<String> getProfileNamesToLoad() {
        throw null;
    }

    @Override // org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
    public boolean shouldRunUiThreadStartUpTasks() {
        throw null;
    }
}
