/*
 * Composable editor screen that lets the user apply mosaic or blur effects to a photo, driven by
 * the view model's UI state and its callbacks. The screen collects that state, feeds photo and
 * selection changes into the view model's bitmap loader, and clears the loader when it leaves
 * composition. The content shows an intensity slider, a shape menu for the current view type, and
 * a bottom bar that switches between Mosaic and Blur or ends editing. Confirming passes the
 * current photo to onConfirm and then calls goHomeState, while cancelling goes through the state's
 * own cancel callback.
 */
package com.kakao.kandinsky.mosaic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.kakao.feature.mosaic.R
import com.kakao.kandinsky.base.ConsumeEvent
import com.kakao.kandinsky.core.kdphoto.Blur
import com.kakao.kandinsky.core.kdphoto.KDPhoto
import com.kakao.kandinsky.core.kdphoto.Mosaic
import com.kakao.kandinsky.designsystem.common.BottomBarFeatureTypeText
import com.kakao.kandinsky.designsystem.common.CommonFeatureBottomBar
import com.kakao.kandinsky.designsystem.common.KDSlider
import com.kakao.kandinsky.designsystem.common.RotatableScreen
import com.kakao.kandinsky.mosaic.contract.MosaicUiState
import com.kakao.kandinsky.mosaic.ui.BlurMenu
import com.kakao.kandinsky.mosaic.ui.MosaicMenu
import com.kakao.kdtracker.KDTracker

@Composable
fun MosaicScreen(
    viewModel: MosaicViewModel,
    onConfirm: (KDPhoto) -> Unit,
    goHomeState: () -> Unit,
) {
    // Because the value is read through the delegate, each lambda below sees the latest state at
    // the moment it runs, not the state at composition time.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // System back uses the same cancel callback as the bottom bar, but sends no tracker event.
    BackHandler {
        uiState.onClickCancel()
    }

    // Keyed on Unit, so the block starts once when the screen enters composition. Later updates
    // arrive through snapshotFlow, not by restarting the effect.
    LaunchedEffect(key1 = Unit) {
        // Reload the full bitmap when the photo changes and the other bitmaps when the selection changes
        viewModel.bitmapLoader.run {
            launch {
                // The flow emits when the photo changes. collectLatest cancels an unfinished load
                // if a newer photo arrives. setPhoto is called before loadFullBitmap so the load
                // uses the new photo.
                snapshotFlow { uiState.photo }.collectLatest {
                    setPhoto(uiState.photo)
                    loadFullBitmap()
                }
            }

            launch {
                snapshotFlow { uiState.selectedNo }.collectLatest {
                    // A null selection is passed to the loader as -1.
                    loadBitmapExcludeSelected(it ?: -1)
                }
            }
        }
    }

    // Runs when the screen leaves composition, releasing whatever the loader holds.
    DisposableEffect(key1 = Unit) {
        onDispose {
            viewModel.bitmapLoader.clear()
        }
    }

    // One-off events from the view model are handled with the same confirm and go-home callbacks
    // as the bottom bar.
    viewModel.event.ConsumeEvent(onConfirm, goHomeState)

    // The slider scales intensity to the 0 to 100 range, so 0.35 is shown as 35. Updates are
    // allowed only while an item is selected.
    RotatableScreen(
        onChangedContentBounds = uiState.onChangedContentBounds,
        contentTop = {
            KDSlider(
                value = uiState.selectedItemIntensity * 100,
                valueRange = 0f..100f,
                steps = 100f,
                isUpdateAvailable = uiState.selectedItem != null,
                onValueChanged = uiState.onChangeIntensity,
                onTrackerForUserInteract = {
                    KDTracker.clickEvent(
                        body = getMainTrackerLayer(uiState.viewType),
                        action = getSlideTrackerLayer(uiState.viewType),
                    )
                },
                showValueText = true,
                valueTextFormat = "%s",
                valueTextDecimals = 0,
            )

            when (uiState.viewType) {
                ViewType.Mosaic -> {
                    when (uiState.selectedMosaicType) {
                        // The current mosaic shape decides which menu entry is highlighted. Both
                        // entries share one click handler.
                        Mosaic.Type.Circle -> MosaicMenu(
                            selectedMenu = MosaicMenu.Circle,
                            onClick = uiState.onClickMosaicMenu,
                        )

                        Mosaic.Type.Rectangle -> MosaicMenu(
                            selectedMenu = MosaicMenu.Rectangle,
                            onClick = uiState.onClickMosaicMenu,
                        )
                    }
                }

                ViewType.Blur -> {
                    when (uiState.selectedBlurType) {
                        // Works like the mosaic branch, but for the blur shape.
                        Blur.Type.Circle -> BlurMenu(
                            selectedMenu = BlurMenu.Circle,
                            onClick = uiState.onClickBlurMenu,
                        )

                        Blur.Type.Rectangle -> BlurMenu(
                            selectedMenu = BlurMenu.Rectangle,
                            onClick = uiState.onClickBlurMenu,
                        )
                    }
                }
            }

            CommonFeatureBottomBar(
                onClickCancel = {
                    KDTracker.clickEvent(
                        body = "footer",
                        action = if (uiState.viewType == ViewType.Mosaic) "cancel-mosaic" else "cancel-blur",
                    )
                    uiState.onClickCancel()
                },
                onClickConfirm = {
                    KDTracker.clickEvent(
                        body = "footer",
                        action = if (uiState.viewType == ViewType.Mosaic) "complete-mosaic" else "complete-blur",
                    )
                    onConfirm(uiState.photo)
                    goHomeState()
                },
                contentMiddle = {
                    BottomBarFeatureTypeText(
                        text = stringResource(id = R.string.menu_mosaic),
                        isSelected = uiState.viewType == ViewType.Mosaic,
                    ) {
                        // Switching the view type changes both the menu shown above and the
                        // tracker labels used for cancel and confirm.
                        uiState.onChangeViewType(ViewType.Mosaic)
                    }
                    BottomBarFeatureTypeText(
                        text = stringResource(id = R.string.menu_blur),
                        isSelected = uiState.viewType == ViewType.Blur,
                    ) {
                        uiState.onChangeViewType(ViewType.Blur)
                    }
                },
            )
        },
    )
}
