/*
 * Callback contract that takes a ManagementArticleFragment to inject into.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.admin.ManagementArticleFragment;

public interface ManagementArticleInjector {
    void injectManagementArticleFragment(ManagementArticleFragment fragment);
}
