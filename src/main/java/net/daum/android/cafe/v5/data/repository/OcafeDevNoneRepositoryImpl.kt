package net.daum.android.cafe.v5.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.model.OtableBlackModel
import net.daum.android.cafe.v5.domain.model.request.OtableBlackRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

/**
 * The open cafe repository of a build without the developer tools: the regular calls go to
 * [repository]; every developer call returns a cold flow that throws
 * IllegalStateException("Only DevMode") when collected, not when called, so the failure reaches the
 * collector's catch rather than the caller. The developer-tool use cases reach these calls through
 * their OcafeRepository.
 */
class OcafeDevNoneRepositoryImpl(private val repository: OcafeRepository) : OcafeRepository by repository {
    fun cancelAgreeAccTerms(): Flow<EmptyModel> {
        return flow {
            // No value is emitted before the throw, so collectors receive nothing but the
            // exception.
            throw IllegalStateException("Only DevMode")
        }
    }

    fun hideUserProfile(profileId: String): Flow<EmptyModel> {
        return flow {
            throw IllegalStateException("Only DevMode")
        }
    }

    fun restoreHideUserProfile(profileId: String): Flow<EmptyModel> {
        return flow {
            throw IllegalStateException("Only DevMode")
        }
    }

    fun getBlackTableType(tableId: Long): Flow<OtableBlackModel> {
        return flow {
            throw IllegalStateException("Only DevMode")
        }
    }

    fun setBlackTableType(tableId: Long, requestModel: OtableBlackRequestModel): Flow<OtableBlackModel> {
        return flow {
            throw IllegalStateException("Only DevMode")
        }
    }
}
