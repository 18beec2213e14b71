/*
 * Routes each repository operation to a single OcafeApi call, wrapping that call in a
 * CafeResult.create block and running it with execute, so callers get a CafeResult instead of the
 * raw API response. The class keeps no state beyond the api instance, and its methods don't depend
 * on one another or on call order.
 */
package net.daum.android.cafe.v5.data.repository

import net.daum.android.cafe.v5.data.model.request.OtableBlackRequestDTO
import net.daum.android.cafe.v5.data.model.request.UniversityDigitalCardRequestDTO
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.model.request.OtableBlackRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import api.OcafeApi

class OcafeDevRepositoryImpl(
    val api: OcafeApi
) : OcafeRepository {
    /**
     * The id goes into a UniversityDigitalCardRequestDTO, while deleteUniversityDigitalCard passes
     * the same kind of id to the API unwrapped.
     */
    override suspend fun addUniversityDigitalCard(id: Long): CafeResult = CafeResult.create {
        api.addUniversityDigitalCard(
            UniversityDigitalCardRequestDTO(id)
        )
    }.execute()

    override suspend fun cancelAgreeAccTerms(): CafeResult = CafeResult.create {
        api.cancelAgreeAccTerms()
    }.execute()

    override suspend fun deleteUniversityDigitalCard(id: Long): CafeResult = CafeResult.create {
        api.deleteUniversityDigitalCard(
            id
        )
    }.execute()

    override suspend fun getBlackTableType(tableId: Long): CafeResult = CafeResult.create {
        api.getBlackTableType(
            tableId
        )
    }.execute()

    override suspend fun hideUserProfile(profileId: String): CafeResult = CafeResult.create {
        api.hideUserProfile(
            profileId
        )
    }.execute()

    override suspend fun restoreHideUserProfile(profileId: String): CafeResult = CafeResult.create {
        api.restoreHideUserProfile(
            profileId
        )
    }.execute()

    override suspend fun setBlackTableType(
        tableId: Long,
        requestModel: OtableBlackRequestModel
    ): CafeResult = CafeResult.create {
        // The domain-layer request model is converted to its DTO with from before the call.
        api.setBlackTableType(
            tableId,
            OtableBlackRequestDTO.from(requestModel)
        )
    }.execute()
}
