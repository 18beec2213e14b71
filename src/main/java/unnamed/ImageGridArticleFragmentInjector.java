package unnamed;

import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateManager;
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.ImageGridArticleFragment;

/**
 * Sets the injected members of the cafe home's image grid fragment (the fragment component calls this).
 */
public final class ImageGridArticleFragmentInjector {
    private ImageGridArticleFragmentInjector() {
    }

    public static void injectReadStateManager(ImageGridArticleFragment fragment, ReadStateManager value) {
        fragment.setReadStateManager(value);
    }
}
