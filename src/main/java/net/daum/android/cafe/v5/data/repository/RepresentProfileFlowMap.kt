/*
 * Adapts a UserStatus flow into a cold ProfileUiEvent flow, mapping each status through
 * ProfileUiEvent.from as it arrives, so each collection collects the source again.
 */
package net.daum.android.cafe.v5.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.presentation.model.UserStatus
import net.daum.android.cafe.v5.presentation.screen.view.ProfileUiEvent

class RepresentProfileFlowMap(private val source: Flow<UserStatus>) : Flow<ProfileUiEvent> {
    override suspend fun collect(collector: FlowCollector<ProfileUiEvent>) {
        source.collect { status ->
            collector.emit(ProfileUiEvent.from(status))
        }
    }
}
