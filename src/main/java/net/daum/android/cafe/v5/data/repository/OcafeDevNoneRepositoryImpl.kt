package net.daum.android.cafe.v5.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.model.OtableBlackModel
import net.daum.android.cafe.v5.domain.model.request.OtableBlackRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

/**
 * Every method returns a cold flow that throws IllegalStateException("Only DevMode") when
 * collected, not when called, so the failure reaches the collector's catch rather than the caller.
 */
class OcafeDevNoneRepositoryImpl : OcafeRepository {
    override fun cancelAgreeAccTerms(): Flow<EmptyModel> {
        return flow {
            // No value is emitted before the throw, so collectors receive nothing but the
            // exception.
            throw IllegalStateException("Only DevMode")
        }
    }

    override fun hideUserProfile(profileId: String): Flow<EmptyModel> {
        return flow {
            throw IllegalStateException("Only DevMode")
        }
    }

    override fun restoreHideUserProfile(profileId: String): Flow<EmptyModel> {
        return flow {
            throw IllegalStateException("Only DevMode")
        }
    }

    override fun getBlackTableType(tableId: Long): Flow<OtableBlackModel> {
        return flow {
            throw IllegalStateException("Only DevMode")
        }
    }

    override fun setBlackTableType(tableId: Long, requestModel: OtableBlackRequestModel): Flow<OtableBlackModel> {
        return flow {
            throw IllegalStateException("Only DevMode")
        }
    }
}
