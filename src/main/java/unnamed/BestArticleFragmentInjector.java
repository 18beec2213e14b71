/*
 * Declares the injection entry point for BestArticleFragment, and a static helper that passes a
 * ReadStateManager to the fragment through its setter.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateManager;
import net.daum.android.cafe.activity.cafe.home.tabs.best.BestArticleFragment;

/**
 * Injects dependencies into {@link BestArticleFragment}.
 */
public interface BestArticleFragmentInjector {
    void injectBestArticleFragment(BestArticleFragment target);

    /** Sets the fragment's injected ReadStateManager. */
    static void injectReadStateManager(BestArticleFragment fragment, ReadStateManager value) {
        fragment.setReadStateManager(value);
    }
}
