/*
 * Declares a single hook for injecting dependencies into the main application.
 */
package unnamed;

import net.daum.android.cafe.MainApplication;

public interface MainApplicationInjector {

    void injectMainApplication(MainApplication application);
}
