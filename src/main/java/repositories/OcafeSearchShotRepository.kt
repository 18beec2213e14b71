package repositories

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.model.OcafeShotSearchResultModel
import net.daum.android.cafe.v5.domain.model.RecentShotQueryModel
import net.daum.android.cafe.v5.domain.model.ShotSearchRequestModel

/**
 * Open-cafe shot (hashtag) search: the posts carrying a shot, the suggested shots for a typed
 * query, and the user's recent shot queries kept on this device.
 */
interface OcafeSearchShotRepository {
    suspend fun deleteRecentShotQuery(query: String)

    fun getRecentShotQueries(limit: Int): Flow<List<RecentShotQueryModel>>

    fun getShotSearchResult(request: ShotSearchRequestModel): Flow<OcafeShotSearchResultModel>

    suspend fun getShotSuggestResult(query: String): Flow<List<String>>

    suspend fun insertOrReplaceRecentShotQuery(query: String)
}
