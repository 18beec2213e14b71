/*
 * Builds and remembers a CafeAdLoader, requests its ads each time the lifecycle reaches RESUMED,
 * and cancels it when it leaves composition; LocalAdLoader can hand a loader down the tree and
 * defaults to null.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ad

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import net.daum.android.cafe.util.ad.CafeAdManager

/**
 * 카페 앱 내 광고 관련한 데이터를 전달하는 역할을 담당하는 [CompositionLocal]
 */
val LocalAdLoader = staticCompositionLocalOf<CafeAdLoader?> { null }

@Composable
fun rememberCafeAdLoader(
    context: Context = LocalContext.current,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    scope: CoroutineScope = rememberCoroutineScope(),
    type: CafeAdManager.Type,
    ids: List<Long>,
): CafeAdLoader {
    // A new loader is built only when lifecycleOwner or type changes, so a new context or scope
    // alone keeps the old loader.
    val loader = remember(lifecycleOwner, type) {
        CafeAdLoader(context, scope, type)
    }

    LaunchedEffect(lifecycleOwner, loader, ids) {
        // Each return to RESUMED calls load again, so ads are requested again after every pause;
        // the load job runs in the loader's own scope, so it outlives this block.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            loader.load(ids)
        }
    }

    // When the loader is replaced, the old one is disposed and its pending loads are cancelled.
    DisposableEffect(loader) {
        CafeAdLoaderDisposable(loader)
    }

    return loader
}
