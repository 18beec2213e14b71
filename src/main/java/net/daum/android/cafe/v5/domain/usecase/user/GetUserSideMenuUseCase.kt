package net.daum.android.cafe.v5.domain.usecase.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.UserSideMenuModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * ocafe 사용자 사이드 메뉴 정보
 */
class GetUserSideMenuUseCase(
    val repository: OcafeRepository,
    private val ocafeUserStatusController: OcafeUserStatusController,
) : BaseUseCase() {
    /**
     * The most tables a profile may keep as favorites, as the last side menu load gave it; no
     * limit applies before the first load.
     */
    private val maxFavoriteCount = AtomicInteger(Int.MAX_VALUE)

    /**
     * Each profile's favorite table count, kept up to date between side menu loads.
     */
    private val favoriteTableCountMapByProfileId = ConcurrentHashMap<String, Int>()

    /**
     * 사이드 메뉴 정보를 조회하며 즐겨찾기 최대 개수와 현재 프로필의 즐겨찾기 개수를 갱신
     */
    operator fun invoke(profileId: String): Flow<CafeAsyncState<UserSideMenuModel>> =
        repository
            .getUserSideMenu(profileId)
            .onEach {
                // 즐겨찾기 등록 가능 개수
                maxFavoriteCount.set(it.favoriteTableMaxCnt)

                // The count is keyed by the profile current at emission time, not by the profileId
                // argument, so a response for another profile is stored under the current one.
                getCurrentProfileId()?.let { profileId ->
                    favoriteTableCountMapByProfileId.put(profileId, it.favoriteTables.size)
                }
            }.toAsyncState()

    /**
     * 현재 프로필의 즐겨찾기 게시판 개수를 1 증가 (최대 개수까지)
     */
    fun increaseFavoriteCount() {
        val profileId = getCurrentProfileId() ?: return

        val lastCount = favoriteTableCountMapByProfileId.getOrDefault(profileId, 0)

        // Capped at the latest max count, so repeated calls past the limit keep the count equal to
        // it; with a max of 10 and a count of 10, it stays 10.
        favoriteTableCountMapByProfileId[profileId] = (lastCount + 1).coerceAtMost(maxFavoriteCount.get())
    }

    /**
     * 현재 프로필의 즐겨찾기 게시판 개수를 1 감소
     */
    fun decreaseFavoriteCount() {
        val profileId = getCurrentProfileId() ?: return

        val lastCount = favoriteTableCountMapByProfileId.getOrDefault(profileId, 0)

        // A profile with no recorded count defaults to 0 and is left unchanged, so no entry is
        // created here.
        if (lastCount > 0) {
            favoriteTableCountMapByProfileId[profileId] = (lastCount - 1).coerceAtLeast(0)
        }
    }

    /**
     * @return 현재 프로필의 즐겨찾기 개수가 최대 개수에 도달했는지 여부
     */
    fun isLimitFavoriteTable(): Boolean {
        val profileId = getCurrentProfileId() ?: return false
        // With no current profile this reports false, so no limit applies when nobody is signed
        // in.
        return favoriteTableCountMapByProfileId.getOrDefault(profileId, 0) >= maxFavoriteCount.get()
    }

    private fun getCurrentProfileId(): String? = ocafeUserStatusController.userStatusFlow.value.publicProfile?.profileId

    /**
     * 현재 프로필의 즐겨찾기 개수를 최대 개수로 설정
     */
    fun setMaxFavoriteCount() {
        val profileId = getCurrentProfileId() ?: return
        // Marks the current profile as full without fetching, so isLimitFavoriteTable returns true
        // until the next side menu load rewrites the count.
        favoriteTableCountMapByProfileId[profileId] = maxFavoriteCount.get()
    }
}
