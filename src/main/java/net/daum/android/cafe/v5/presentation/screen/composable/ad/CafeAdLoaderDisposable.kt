/*
 * Lets a DisposableEffect cancel a CafeAdLoader's coroutine scope when the effect is disposed.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ad

import androidx.compose.runtime.DisposableEffectResult

class CafeAdLoaderDisposable(private val loader: CafeAdLoader) : DisposableEffectResult {
    override fun dispose() = loader.dispose()
}
