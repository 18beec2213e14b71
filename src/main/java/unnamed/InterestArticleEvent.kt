package unnamed

import net.daum.android.cafe.model.interest.InterestArticleResult

/**
 * Sent on InterestArticleEventBus when an article is added to or removed from the interest
 * articles, so other screens can follow.
 */
data class InterestArticleEvent(val interestArticleResult: InterestArticleResult)
