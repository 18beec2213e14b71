/*
 * Builds the use case over a proxy repository that returns a fixed put-off time, then checks the
 * answer with no time and with times on either side of one day.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The open-cafe home's profile guide: shown until put off, then hidden for a full day. */
@RunWith(RobolectricTestRunner::class)
class GetShouldShowProfileGuideUseCaseTest {
    /**
     * Only getProfileGuidePutOffTime may be called; null means the guide was never put off.
     */
    private fun useCase(putOff: OffsetDateTime?) = GetShouldShowProfileGuideUseCase(
        Proxy.newProxyInstance(OcafeRepository::class.java.classLoader, arrayOf(OcafeRepository::class.java)) { _, m, _ ->
            check(m.name == "getProfileGuidePutOffTime") { "unexpected ${m.name}" }
            putOff
        } as OcafeRepository,
    )

    @Test
    fun guideReturnsOneDayAfterItWasPutOff() = runBlocking {
        // 23 and 25 hours leave an hour's margin on each side of the one-day boundary.
        val now = OffsetDateTime.now()
        assertTrue(useCase(null)())
        assertFalse(useCase(now.minusHours(23))())
        assertTrue(useCase(now.minusHours(25))())
    }
}
