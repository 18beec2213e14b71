/*
 * Shows the profile guide when no put-off time is stored, or once a full day has passed since
 * then.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import java.time.Duration
import java.time.OffsetDateTime
import net.daum.android.cafe.v5.domain.base.BaseUseCase

class GetShouldShowProfileGuideUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {

    suspend operator fun invoke(): Boolean {
        val offsetDateTime = repository.getProfileGuidePutOffTime() ?: return true

        // toDays truncates, so 23 hours gives 0 and the result is false.
        return Duration.between(offsetDateTime, OffsetDateTime.now()).toDays() >= 1
    }
}
