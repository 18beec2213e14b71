/*
 * Emits progress fractions from 0 to 1 in equal steps, waiting one delay interval before each
 * emission.
 */
package net.daum.android.cafe.v5.domain.usecase

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.cafe.v5.domain.base.BaseUseCase

class TimerUseCaseImpl : BaseUseCase(), TimerUseCase {
    override suspend operator fun invoke(millis: Long): Flow<Float> {
        // If delayTimeMillis were 100, then 1000 millis gives 10 steps and 11 emissions, 0.0, 0.1
        // up to 1.0, taking about 1100 millis in all.
        val steps = millis / delayTimeMillis
        return (0..steps).asFlow()
                .onEach { delay(delayTimeMillis) }
                .map { step -> step.toFloat() / steps.toFloat() }
    }
}
