/*
 * Turns a list of visit logs into a serializable request body of per-date visit counts. create
 * groups the logs by date and then by log type, and convertLogsToRescoreFactorData counts each
 * type's logs per cafe code, folder or table. Each count becomes one factor data entry. Article
 * and post reads are reported under their parent folder or table type, with actionType
 * ARTICLE_READ.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import net.daum.android.cafe.db.history.visit.VisitActionType
import net.daum.android.cafe.db.history.visit.VisitLogType
import unnamed.VisitLog

@Serializable
data class CafeRescoreRequestDTO(
    val factors: List<CafeRescoreFactorDTO>,
) {
    companion object {
        /**
         * The grouping runs on Dispatchers.Default, so callers can suspend here instead of
         * blocking. An empty log list gives a request with no factors. groupBy keeps keys in
         * first-seen order, so factors follow the order in which each date first appears in the
         * logs.
         */
        suspend fun create(logs: List<VisitLog>): CafeRescoreRequestDTO =
            withContext(Dispatchers.Default) {
                CafeRescoreRequestDTO(logs.groupBy { it.date }.map {
                    CafeRescoreFactorDTO(
                        date = it.key,
                        data = createDataList(it.value)
                    )
                })
            }

        /**
         * Flattens the per-type results into one list for the date, with types in first-seen
         * order.
         */
        private fun createDataList(logs: List<VisitLog>): List<CafeRescoreFactorDataDTO> =
            logs.groupBy { it.type }
                .flatMap { convertLogsToRescoreFactorData(it.key, it.value) }

        private fun convertLogsToRescoreFactorData(
            type: VisitLogType,
            logsByType: List<VisitLog>
        ): List<CafeRescoreFactorDataDTO> {
            // Each branch returns one entry per distinct key with count set to the number of logs
            // sharing it. For example, five CAFE logs in one date, three with grpcode A and two
            // with grpcode B, give two VIEW entries with counts 3 and 2.
            return when (type) {
                VisitLogType.CAFE -> {
                    logsByType.groupByGrpCode().map {
                        CafeRescoreFactorDataDTO(
                            type = type,
                            actionType = VisitActionType.VIEW,
                            count = it.value.size,
                            grpcode = it.key,

                            )
                    }.let { return it }
                }

                VisitLogType.CAFE_FOLDER -> {
                    logsByType.groupByGrpCode()
                        .flatMap { mapGrpCode ->
                            mapGrpCode.value.groupByFldId().map {
                                CafeRescoreFactorDataDTO(
                                    type = type,
                                    actionType = VisitActionType.VIEW,
                                    count = it.value.size,
                                    grpcode = mapGrpCode.key,
                                    fldid = it.key,

                                    )
                            }
                        }.let { return it }
                }

                // Article reads are counted per folder rather than per article and sent with type
                // CAFE_FOLDER. They differ from folder views only by actionType ARTICLE_READ: two
                // reads in folder F of cafe A give one entry (CAFE_FOLDER, ARTICLE_READ, A, F,
                // count 2).
                VisitLogType.CAFE_ARTICLE -> {
                    logsByType.groupByGrpCode()
                        .flatMap { mapGrpCode ->
                            mapGrpCode.value.groupByFldId().map {
                                CafeRescoreFactorDataDTO(
                                    type = VisitLogType.CAFE_FOLDER,
                                    actionType = VisitActionType.ARTICLE_READ,
                                    count = it.value.size,
                                    grpcode = mapGrpCode.key,
                                    fldid = it.key,

                                    )
                            }
                        }.let { return it }
                }

                VisitLogType.TABLE -> {
                    logsByType.groupByTableId().map {
                        CafeRescoreFactorDataDTO(
                            type = type,
                            actionType = VisitActionType.VIEW,
                            count = it.value.size,
                            tableId = it.key,
                        )
                    }.let { return it }
                }

                // Post reads are likewise counted per tableId and sent as TABLE entries with
                // actionType ARTICLE_READ.
                VisitLogType.TABLE_POST -> {
                    logsByType.groupByTableId().map {
                        CafeRescoreFactorDataDTO(
                            type = VisitLogType.TABLE,
                            actionType = VisitActionType.ARTICLE_READ,
                            count = it.value.size,
                            tableId = it.key
                        )
                    }.let { return it }
                }
            }
        }

        /**
         * These helpers group by one log field, keeping each group's logs in their input order.
         */
        private fun List<VisitLog>.groupByGrpCode() = groupBy { it.grpcode }

        private fun List<VisitLog>.groupByFldId() = groupBy { it.fldid }

        private fun List<VisitLog>.groupByTableId() = groupBy { it.tableid }
    }
}
