/*
 * Splits one shared event stream in two: dialog events are mapped to their dialogs and handed to
 * ConsumeDialog, while all other events are collected here and dispatched to the matching
 * callback.
 */
package com.kakao.kandinsky.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.kakao.kandinsky.base.contract.Destination
import com.kakao.kandinsky.base.contract.KDEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

@Composable
fun ConsumeEvent(
    event: SharedFlow<KDEvent>,
    updateConfirm: (SticonPhoto) -> Unit,
    goHomeState: () -> Unit,
) {
    ConsumeDialog(
        event.filterIsInstance<KDEvent.ShowDialog>()
            .map { it.dialog },
    )

    // Keyed on the flow, so collection restarts only when a different flow instance is passed;
    // collectLatest cancels an unfinished handler as soon as a newer event arrives.
    LaunchedEffect(event) {
        event.filter { it !is KDEvent.ShowDialog }
            .collectLatest { kdEvent ->
                when (kdEvent) {
                    is KDEvent.Go -> when (kdEvent.destination) {
                        Destination.HOME -> {
                            goHomeState()
                        }
                    }

                    is KDEvent.UpdateConfirm -> {
                        updateConfirm(kdEvent.photo)
                    }

                    is KDEvent.ShowDialog -> {
                        // no-op
                    }
                }
            }
    }
}
