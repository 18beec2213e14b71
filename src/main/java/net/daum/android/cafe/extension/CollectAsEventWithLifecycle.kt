package net.daum.android.cafe.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Hands each event of the flow to [onNext] while the composition's lifecycle is at least
 * [minActiveState]; events sent while it is below are not replayed. The latest [onNext] is used.
 */
@Composable
fun <T> Flow<T>.collectAsEventWithLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    onNext: suspend (T) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnNext by rememberUpdatedState(onNext)
    LaunchedEffect(this, lifecycleOwner, minActiveState) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            collect { currentOnNext(it) }
        }
    }
}
