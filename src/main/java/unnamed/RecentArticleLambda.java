/*
 * Packs two callbacks for a recent-article fragment into one Function0, chosen by index. Index 0
 * returns the fragment's parent fragment, and any other index asks the view model to load the next
 * page and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class RecentArticleLambda implements Function0 {

    public final int index;
    public final net.daum.android.cafe.activity.cafe.home.tabs.recent.RecentArticleFragment fragment;

    public RecentArticleLambda(net.daum.android.cafe.activity.cafe.home.tabs.recent.RecentArticleFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // requireParentFragment throws IllegalStateException when there is no parent
                // fragment, so index 0 should only run while one exists.
                Fragment requireParentFragment = fragment.requireParentFragment();
                return requireParentFragment;
            default:
                this.loadNextPage();
                return Unit.INSTANCE;
        }
    }

    public final void loadNextPage() {
        fragment.getRecentArticleViewModel().loadNextPage();
    }
}
