package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.query

import net.daum.android.cafe.v5.domain.feature.ShotQuerySuggestions
import net.daum.android.cafe.v5.domain.model.RecentShotQueryModel
import unnamed.UiState

/**
 * What the shot search shows while its field has focus: the queries searched on this device (for
 * an empty field) and the shots suggested for the typed query.
 */
data class OcafeSearchShotQueryState(
    val recentShotQueries: List<RecentShotQueryModel> = emptyList(),
    val suggestShotQueries: ShotQuerySuggestions = ShotQuerySuggestions(),
) : UiState
