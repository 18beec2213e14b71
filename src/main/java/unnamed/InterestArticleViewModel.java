/*
 * Holds one InterestArticleResult, fixed at construction, and exposes it as an
 * InterestArticleState.
 */
package unnamed;

import net.daum.android.cafe.model.interest.InterestArticleResult;

public final class InterestArticleViewModel implements InterestArticleState {

    public static final int $stable = 8;
    public final InterestArticleResult result;

    public InterestArticleViewModel(InterestArticleResult result) {
        this.result = result;
    }

    public final InterestArticleResult getResult() {
        return result;
    }
}
