/*
 * Keeps a history of recent shot search queries in a data store and passes shot search and
 * suggestion requests to two API objects. Writes and deletes run on the IO dispatcher. Reads
 * return a flow that sorts and trims the whole stored list again each time it emits. Search
 * results go through the coroutine converter and are then mapped with toModel, while suggestions
 * come straight from the API's flow.
 */
package net.daum.android.cafe.v5.data.repository

import java.time.OffsetDateTime
import java.util.Comparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.SearchHistoryDataStore
import net.daum.android.cafe.v5.data.model.RecentShotQueryEntity
import net.daum.android.cafe.v5.data.model.request.ShotSuggestRequestDTO
import net.daum.android.cafe.v5.domain.model.OcafeShotSearchResultModel
import net.daum.android.cafe.v5.domain.model.RecentShotQueryModel
import net.daum.android.cafe.v5.domain.model.ShotSearchRequestModel
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter
import api.OcafeApi
import repositories.OcafeSearchShotRepository
import search.SearchApi

class OcafeSearchShotRepositoryImpl(
    private val dataStore: SearchHistoryDataStore<RecentShotQueryEntity>,
    private val converter: CafeApiCoroutineConverter,
    private val ocafeApi: OcafeApi,
    private val searchApi: SearchApi,
) : OcafeSearchShotRepository, DTOtoDomain {
    override suspend fun deleteRecentShotQuery(query: String) {
        // withContext suspends the caller until the removal has finished on the IO dispatcher.
        withContext(Dispatchers.IO) {
            dataStore.remove(query)
        }
    }

    // At most the requested number of stored queries is returned, newest first.
    override fun getRecentShotQueries(limit: Int): Flow<List<RecentShotQueryModel>> = dataStore.getAll().map { records ->
        records.map { record ->
            RecentShotQueryModel(record.query, record.date)
        }.sortedWith(DateDescendingComparator()).take(limit)
    }

    override fun getShotSearchResult(request: ShotSearchRequestModel): Flow<OcafeShotSearchResultModel> {
        return converter.invoke { searchApi.getShotSearch(request) }.toModel()
    }

    override suspend fun getShotSuggestResult(query: String): Flow<List<String>> {
        return ocafeApi.getShotSuggest(ShotSuggestRequestDTO(query))
    }

    override suspend fun insertOrReplaceRecentShotQuery(query: String) {
        withContext(Dispatchers.IO) {
            // The date stamped here is the only key getRecentShotQueries sorts on, so the most
            // recently inserted query comes first.
            dataStore.insertOrReplace(RecentShotQueryEntity(
                query = query,
                date = OffsetDateTime.now(),
            ))
        }
    }

    private class DateDescendingComparator : Comparator<RecentShotQueryModel> {

        override fun compare(first: RecentShotQueryModel, second: RecentShotQueryModel): Int {
            // The arguments are swapped to reverse the natural order: comparing an earlier query
            // with a later one gives compareValues(later, earlier), which is positive, so the
            // earlier query sorts after the later one.
            return compareValues(second.date, first.date)
        }

    }
}
