/*
 * Pages through a profile member's following list, keeping the paging cursor, an in-flight guard
 * and a generation counter shared across calls. Each call issues at most one request. A reply
 * updates the cursor, reopens the guard and passes the result to the wrapped listener, while an
 * error reopens the guard and goes to the error listener.
 */
package unnamed

import kotlin.Function1
import java.util.concurrent.atomic.AtomicBoolean

import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.profile.ProfileModel

class FollowListStateCopy {
    private val retrofitManager = RetrofitManager()
    private val profileApi = CafeApiProvider.profileApi
    private var nextCursor: String? = null
    private val loadAllowed = AtomicBoolean(true)
    private var generation = 0

    fun loadFollowingList(
        profileModel: ProfileModel,
        listener: Function1<ProfileModel, Unit>,
        errorListener: Function1<Throwable, Unit>,
        isInitialLoad: Boolean = false
    ) {
        // An initial load supersedes a request still running; that request's reply is then ignored.
        if (isInitialLoad) {
            generation++
            loadAllowed.set(true)
        }
        // A follow-up load runs only while a cursor exists and no request is pending; getAndSet
        // closes the guard atomically, so a second concurrent call is dropped.
        if ((isInitialLoad || nextCursor != null) && loadAllowed.getAndSet(false)) {
            if (isInitialLoad) {
                nextCursor = null
            }

            val member = profileModel.profile.member
            val grpcode = member.grpcode
            val userId = member.userid
            // Cursor used when no next cursor is known
            val cursor = nextCursor ?: "99991231000000"

            val observable = profileApi.getFollowingList(grpcode, userId, cursor)
            val onResult = CafeResultConsumer2(this, 8, profileModel, listener)
            val onError = ActionConsumer(16, errorListener, this)
            // The captured generation lets the callbacks detect that an initial load started after
            // this request. For example, a request made at generation 1 ignores its reply once
            // generation is 2.
            val current = generation
            retrofitManager.subscribe(
                observable,
                io.reactivex.functions.Consumer { result ->
                    if (current != generation) return@Consumer
                    // An empty page ends the paging.
                    nextCursor = result.followList.lastOrNull()?.regdttm
                    loadAllowed.set(true)
                    onResult.accept(result)
                },
                io.reactivex.functions.Consumer<Throwable> { error ->
                    if (current != generation) return@Consumer
                    loadAllowed.set(true)
                    onError.accept(error)
                }
            )
        }
    }
}
