/*
 * Shows the photo filter editor, which has two tabs, one for filters and one for effects, and
 * hands the edited photo back through the caller's callbacks. State comes from the view model's
 * uiState flow, and the state object itself exposes the handlers (cancel, value changes, tab
 * switching) that the UI calls. The featureMenu field decides which menu and slider pair is drawn
 * and which label the multi-confirm action reports. Back presses, the bottom bar and the model's
 * one-shot events all end in the same cancel, confirm or go-home paths.
 */
package com.kakao.kandinsky.filter

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.kakao.kandinsky.base.ConsumeEvent
import com.kakao.kandinsky.core.kdphoto.KDPhoto
import com.kakao.kandinsky.designsystem.common.BottomBarFeatureTypeText
import com.kakao.kandinsky.designsystem.common.CommonFeatureBottomBar
import com.kakao.kandinsky.designsystem.common.RotatableScreen
import com.kakao.kandinsky.designsystem.common.skippableLambda
import com.kakao.kandinsky.designsystem.theme.byOrientation
import com.kakao.kandinsky.filter.contract.FeatureMenu
import com.kakao.kandinsky.filter.contract.FilterTracker
import com.kakao.kandinsky.filter.ui.EffectMenu
import com.kakao.kandinsky.filter.ui.EffectSlider
import com.kakao.kandinsky.filter.ui.FilterMenu
import com.kakao.kandinsky.filter.ui.FilterSlider

@Composable
fun FilterScreen(
    model: FilterViewModel,
    onConfirm: (KDPhoto) -> Unit,
    onMultipleConfirm: (KDPhoto, String) -> Unit,
    goHomeState: () -> Unit
) {
    // Every lambda below reads uiState.value when it runs, not when it is composed, so each
    // handler acts on the state that is current at click time.
    val uiState = model.uiState.collectAsStateWithLifecycle()

    // System back calls the same cancel handler as the bottom bar's cancel button, but it skips
    // the cancel tracker event.
    BackHandler {
        uiState.value.onClickCancel()
    }

    // One-shot events from the model are routed to the confirm and go-home callbacks this screen
    // received, so those callbacks can fire without a button click.
    ConsumeEvent(
        events = model.event,
        onConfirm = onConfirm,
        onGoToHomeClick = goHomeState
    )

    // Each new preview size reported by the rotatable layout is pushed into the state as preview
    // bounds.
    RotatableScreen(
        onPreviewSizeChanged = { uiState.value.updatePreviewBounds(it) }
    ) {
        // The two FeatureMenu branches each pair a selection menu with its slider, and only one
        // pair is shown at a time.
        when (uiState.value.featureMenu) {
            FeatureMenu.Effect -> {
                EffectMenu(
                    selectedEffect = uiState.value.effect,
                    effectMenu = uiState.value.effectMenu,
                    onClickEffectMenu = { uiState.value.onClickEffectMenu(it) }
                )

                // Seek bar clicks are only tracked here, while the actual value changes go through
                // changeEffectValue.
                EffectSlider(
                    effectMenu = uiState.value.effectMenu,
                    effectValue = uiState.value.effectValue,
                    onChange = { uiState.value.changeEffectValue(it) },
                    onClickSeekBar = { _, _ ->
                        FilterTracker.effectTrackerClickEvent(uiState.value.effectMenu, isSeekBar = true)
                    }
                )
            }

            FeatureMenu.Filter -> {
                FilterMenu(
                    filterList = uiState.value.filterList,
                    selectedFilter = uiState.value.filter,
                    intensity = uiState.value.filterIntensity,
                    getThumbnail = { filter, index ->
                        uiState.value.getThumbnail(uiState.value.photo.originalUri, filter, index)
                    },
                    onClickFilter = { uiState.value.onClickFilter(it) },
                )

                FilterSlider(
                    selectedFilter = uiState.value.filter,
                    intensity = uiState.value.filterIntensity,
                    onChangeIntensity = { uiState.value.changeFilterIntensity(it) },
                    onClickSeekBar = { _, _ ->
                        FilterTracker.filterTrackerClickEvent(uiState.value.filter.filterId, isSeekBar = true)
                    }
                )
            }
        }

        // Gap above the bottom bar only in portrait
        Spacer(
            modifier = Modifier.byOrientation(
                portrait = { it.size(10.dp) },
                landscape = { it.size(0.dp) }
            )
        )

        CommonFeatureBottomBar(
            isSingleImage = uiState.value.isSingleImage,
            onCancelClick = skippableLambda {
                // Tracking runs before cancel so the event records the tab that was active at the
                // moment of the click.
                FilterTracker.cancelClickEvent(uiState.value.featureMenu)
                uiState.value.onClickCancel()
            },
            onConfirmClick = skippableLambda {
                // The order is tracking, then handing the current photo to the caller, then
                // leaving for home.
                FilterTracker.confirmClickEvent(uiState.value.featureMenu)
                onConfirm(uiState.value.photo)
                goHomeState()
            },
            onMultipleConfirmClick = skippableLambda {
                FilterTracker.multiConfirmClickEvent(uiState.value.featureMenu)
                val photo = uiState.value.photo
                // The tab picks the label sent with the photo: Effect maps to "retouch" and Filter
                // to "filter", so confirming on the Effect tab sends (photo, "retouch").
                val type =
                    when (uiState.value.featureMenu) {
                        FeatureMenu.Effect -> "retouch"
                        FeatureMenu.Filter -> "filter"
                    }

                // Unlike single confirm, this path does not call goHomeState itself.
                onMultipleConfirm(photo, type)
            },
            typeTabContent = {
                BottomBarFeatureTypeText(
                    text = stringResource(R.string.filter_feature_name),
                    selected = uiState.value.featureMenu == FeatureMenu.Filter,
                    onClick = skippableLambda { uiState.value.onClickFeatureMenu(FeatureMenu.Filter) }
                )

                BottomBarFeatureTypeText(
                    text = stringResource(R.string.effect_feature_name),
                    selected = uiState.value.featureMenu == FeatureMenu.Effect,
                    onClick = skippableLambda { uiState.value.onClickFeatureMenu(FeatureMenu.Effect) }
                )
            }
        )
    }
}
