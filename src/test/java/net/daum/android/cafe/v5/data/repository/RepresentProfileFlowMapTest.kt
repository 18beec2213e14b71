/*
 * Feeds RepresentProfileFlowMap a fixed sequence of user statuses and checks it emits one profile
 * event per status, in the same order, with consecutive equal events kept rather than merged.
 */
package net.daum.android.cafe.v5.data.repository

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.ProfileType
import net.daum.android.cafe.v5.presentation.model.UserStatus
import net.daum.android.cafe.v5.presentation.screen.view.ProfileUiEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class RepresentProfileFlowMapTest {

    @Test
    fun eachStatusBecomesItsProfileEventInOrderKeepingRepeats() = runBlocking {
        // The empty PUBLIC profile with only its id set, shared by the statuses that carry a
        // profile.
        val profile = OcafeProfile.empty(ProfileType.PUBLIC).copy(profileId = "p1")
        val source = flowOf(
            UserStatus.Init,
            UserStatus.InProgress(null),
            UserStatus.LoggedInWithProfile(profile),
            UserStatus.InProgress(profile),
            UserStatus.LoggedIn,
            UserStatus.LoggedIn,
            UserStatus.LoggedOut,
            UserStatus.Error,
        )

        // Traced case by case: Init and InProgress(null) give Initial, LoggedInWithProfile and
        // InProgress(profile) give Profile, each LoggedIn gives NoProfile, LoggedOut gives
        // LoggedOut, and Error gives Initial.
        assertEquals(
            listOf(
                ProfileUiEvent.Initial,
                ProfileUiEvent.Initial,
                ProfileUiEvent.Profile(profile),
                ProfileUiEvent.Profile(profile),
                ProfileUiEvent.NoProfile,
                ProfileUiEvent.NoProfile,
                ProfileUiEvent.LoggedOut,
                ProfileUiEvent.Initial,
            ),
            RepresentProfileFlowMap(source).toList(),
        )
    }
}
