/*
 * Turns the ad loader's load-state flow into the CafeAdState for one ad slot, chosen by loadId.
 * Collection runs only while the lifecycle is at least STARTED. Each emitted state picks the ad
 * stored under loadId and wraps it by its ad network type. An error becomes an error placeholder,
 * and anything else becomes a plain placeholder.
 */
@file:JvmName("CafeAdStateKt")

package net.daum.android.cafe.v5.presentation.screen.composable.ad

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.ads.nativead.NativeAd
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import kotlinx.coroutines.flow.collectLatest
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import unnamed.NaverNativeAd

@Composable
fun rememberCafeAdState(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    loader: CafeAdLoader? = LocalAdLoader.current,
    loadId: Long,
): CafeAdState {
    // Starts as a non-error placeholder, and stays that way when there is no loader or no
    // load-state flow.
    val ad = remember { mutableStateOf<CafeAdState>(CafeAdState.Placeholder(false)) }
    val loadState = loader?.loadState
    if (loadState != null) {
        // Collection restarts when the owner, the flow or loadId changes; it stops when the
        // lifecycle drops below STARTED and resumes when it returns.
        LaunchedEffect(lifecycleOwner, loadState, loadId) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadState.collectLatest { state ->
                    // Loaded ads are keyed by their load id.
                    val ads = state.data
                    val loadedAd = ads?.get(loadId)
                    ad.value =
                        when {
                            state is CafeAsyncState.Success && loadedAd is AdFitNativeAdBinder -> {
                                CafeAdState.AdFitAd(loadedAd)
                            }

                            state is CafeAsyncState.Success && loadedAd is NativeAd -> {
                                CafeAdState.GoogleAdManagerAd(loadedAd)
                            }

                            state is CafeAsyncState.Success && loadedAd is NaverNativeAd -> {
                                CafeAdState.NaverAdManagerAd(loadedAd)
                            }

                            // The Success branches are tried first, so a Success with no entry for
                            // loadId, or with an entry of another type, falls through to the plain
                            // placeholder, as do states that are neither Success nor Error.
                            state is CafeAsyncState.Error -> {
                                CafeAdState.Placeholder(true)
                            }

                            else -> {
                                CafeAdState.Placeholder(false)
                            }
                        }
                }
            }
        }
    }

    // Reading the state here makes the caller recompose each time the collector replaces the
    // value.
    return ad.value
}
