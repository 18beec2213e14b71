/*
 * Declares a suspend transform that runs a block at a MutatePriority, Default unless given, plus a
 * flag for a transform in progress.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation

internal interface TransformMutator {
    val isTransformInProgress: Boolean

    suspend fun transform(
            mutatePriority: MutatePriority = MutatePriority.Default,
            block: BiFunction2<ScopeImpl, Continuation<Unit>, Any?>
    )
}
