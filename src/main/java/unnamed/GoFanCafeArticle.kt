/*
 * A navigation route that carries one star article from the recommended fan-cafe home item.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem

data class GoFanCafeArticle(
    val article: HomeRecommendFanCafeItem.StarArticle,
) : NavRoute
