/*
 * Wraps a BestArticleFragment as a no-argument function whose action is chosen by an integer mode
 * fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.daum.android.cafe.activity.cafe.home.tabs.best.BestArticleFragment;

public final class BestArticleFragmentAction implements Function0 {
    public final int mode;
    public final BestArticleFragment fragment;

    public BestArticleFragmentAction(BestArticleFragment bestArticleFragment, int mode) {
        this.mode = mode;
        this.fragment = bestArticleFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        BestArticleFragment bestArticleFragment = this.fragment;
        // Mode 0 returns the fragment's parent fragment, which throws if there is none; every
        // other mode asks the article view model to load the next page and returns Unit.
        switch (i) {
            case 0:
                return bestArticleFragment.requireParentFragment();
            default:
                bestArticleFragment.getArticleViewModel().loadNextPage();
                return Unit.INSTANCE;
        }
    }
}
