/*
 * Pairs a key of type T with a transition lambda run in AnimatedContentTransitionScope<T>.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

private data class FadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: AnimatedContentTransitionScope<T>.() -> ContentTransform,
)
