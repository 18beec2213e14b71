package unnamed

import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.profile.FollowResult
import net.daum.android.cafe.model.profile.ProfileModel

/**
 * Follower or following list of a profile, paged by the registration time of the last one loaded, and the release
 * (deletion) of one follower.
 */
class FollowListState {
    private val retrofitManager = RetrofitManager()
    private val profileApi = CafeApiProvider.profileApi
    /** Paging cursor: registration time of the last follower loaded; null after an empty page. */
    @JvmField
    var lastRegdttm: String? = null
    /** False while a request is running. */
    @JvmField
    val loaded = AtomicBoolean(true)
    private var generation = 0

    fun loadFollowerList(
        profileModel: ProfileModel,
        onSuccess: (FollowResult) -> Unit,
        onError: (Throwable) -> Unit,
        isFirst: Boolean = false,
    ) = loadList(profileModel, onSuccess, onError, isFirst, following = false)

    fun loadFollowingList(
        profileModel: ProfileModel,
        onSuccess: (FollowResult) -> Unit,
        onError: (Throwable) -> Unit,
        isFirst: Boolean = false,
    ) = loadList(profileModel, onSuccess, onError, isFirst, following = true)

    private fun loadList(
        profileModel: ProfileModel,
        onSuccess: (FollowResult) -> Unit,
        onError: (Throwable) -> Unit,
        isFirst: Boolean,
        following: Boolean,
    ) {
        // A first load supersedes a request still running; that request's reply is then ignored.
        if (isFirst) {
            generation++
            loaded.set(true)
        }
        // Loads only on a first load or when a next page exists, and one request at a time.
        if ((isFirst || lastRegdttm != null) && loaded.getAndSet(false)) {
            if (isFirst) {
                lastRegdttm = null
            }
            val member = profileModel.profile.member
            // The newest possible time asks for the first page.
            val cursor = lastRegdttm ?: "99991231000000"
            val current = generation
            retrofitManager.subscribe(
                if (following) {
                    profileApi.getFollowingList(member.grpcode, member.userid, cursor)
                } else {
                    profileApi.getFollowerList(member.grpcode, member.userid, cursor)
                },
                Consumer<FollowResult> { result ->
                    if (current != generation) return@Consumer
                    // An empty page ends the paging.
                    lastRegdttm = result.followList.lastOrNull()?.regdttm
                    // Each follower shows the cafe's own name for its role code, where there is one.
                    val rolecodes = profileModel.cafeInfo.cafeRoleInfo.rolecode
                    for (follow in result.followList) {
                        rolecodes.firstOrNull { it.code == follow.rolecode }?.let { follow.roleName = it.customName }
                    }
                    onSuccess(result)
                    loaded.set(true)
                },
                Consumer<Throwable> { e ->
                    if (current != generation) return@Consumer
                    loaded.set(true)
                    onError(e)
                },
            )
        }
    }

    fun deleteFollower(
        grpCode: String,
        userId: String,
        onSuccess: (RequestResult) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        retrofitManager.subscribe(
            profileApi.deleteFollower(grpCode, userId),
            Consumer<RequestResult> { onSuccess(it) },
            Consumer<Throwable> { onError(it) },
        )
    }
}
