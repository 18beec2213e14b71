/*
 * Counts a user's post visits per table to decide when to show a favourite prompt, and uses a
 * second store of last-shown records to suppress it. Construction prunes both stores of records
 * older than 24 hours, the only expiry here. Postponing writes a last-shown record, which stops
 * visit tracking for that table; clearing deletes both kinds.
 */
package net.daum.android.cafe.v5.domain.feature

import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.first
import net.daum.android.cafe.model.OcafeFavoriteGuideLastShown
import net.daum.android.cafe.model.OcafePostVisit
import unnamed.SearchHistoryDataStore

class OcafeFavoriteGuideRepositoryImpl(
    private val userId: String,
    private val ocafePostVisitDataStore: SearchHistoryDataStore<OcafePostVisit>,
    private val ocafeLastShownDataStore: SearchHistoryDataStore<OcafeFavoriteGuideLastShown>,
) : OcafeFavoriteGuideRepository {

    init {
        // Drop entries older than 24 hours.
        val now = OffsetDateTime.now()
        // Both prunes share this one cutoff, so they use the same instant.
        val before24Hours = now.minus(Duration.ofHours(24))

        ocafePostVisitDataStore.runWithScope {
            ocafePostVisitDataStore.removeAll { it.date.isBefore(before24Hours) }
        }

        ocafeLastShownDataStore.runWithScope {
            ocafeLastShownDataStore.removeAll { it.date.isBefore(before24Hours) }
        }
    }

    override suspend fun clearFavoriteGuidePopup(tableId: Long) {
        ocafePostVisitDataStore.removeAll { it.userId == userId && it.tableId == tableId }
        ocafeLastShownDataStore.removeAll { it.userId == userId && it.tableId == tableId }
    }

    override suspend fun postponeFavoriteGuidePopup(tableId: Long) {
        ocafeLastShownDataStore.insertOrReplace(OcafeFavoriteGuideLastShown(userId, tableId, OffsetDateTime.now()))
    }

    override suspend fun visitOcafePost(
        tableId: Long,
        postId: String,
        doIfNeedFavoriteGuidePopup: suspend () -> Unit,
    ) {
        val lastShown = ocafeLastShownDataStore.find { it.userId == userId && it.tableId == tableId }
        // A postponed prompt blocks visit recording until pruning removes its record.
        if (lastShown != null) return

        ocafePostVisitDataStore.insertOrReplace(OcafePostVisit(userId, tableId, postId, OffsetDateTime.now()))

        // Takes one snapshot of all visits and counts those for this user and table.
        val count = ocafePostVisitDataStore.getAll()
            .first()
            .asSequence()
            .filter { it.userId == userId && it.tableId == tableId }
            .count()

        // For example, a count of 3 fires the callback, and it fires again on any later visit
        // while the count stays at 3 or more.
        if (count >= 3) {
            doIfNeedFavoriteGuidePopup()
        }
    }

}
