package unnamed;

import net.daum.android.cafe.activity.cafe.admin.ManagementArticleFragment;
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateManager;

/**
 * Sets the injected members of the cafe management's article fragment (the fragment component calls
 * this).
 */
public final class ManagementArticleFragmentInjector {
    private ManagementArticleFragmentInjector() {
    }

    public static void injectReadStateManager(ManagementArticleFragment fragment, ReadStateManager value) {
        fragment.readStateManager = value;
    }
}
