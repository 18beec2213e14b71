package unnamed

import net.daum.android.cafe.model.popular.PopularCard
import net.daum.android.cafe.model.popular.PopularCategory

/**
 * An event of the popular list's adapter: a card of [category] was tapped.
 */
data class CardClick(val category: PopularCategory, val card: PopularCard)
