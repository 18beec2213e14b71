/*
 * Defines the two UI events the recommended fan-cafe section can emit. Each carries the star
 * article the user acted on.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem
import unnamed.UiEvent

sealed class RecommendFanCafeAction : UiEvent {

    data class GoFanCafeArticle(val article: HomeRecommendFanCafeItem.StarArticle) :
        RecommendFanCafeAction()

    data class JoinFanCafe(val article: HomeRecommendFanCafeItem.StarArticle) :
        RecommendFanCafeAction()
}
