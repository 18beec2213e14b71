/*
 * Sealed set of intents for init, history loading, photo selection and edits, content bounds,
 * screen changes, reset, saving, UI restore and finishing.
 */
package com.kakao.kandinsky.contract

import com.kakao.kandinsky.core.kdphoto.KDPhoto
import com.kakao.kandinsky.launcher.KandinskyInput
import com.kakao.kandinsky.launcher.KandinskyOutput
import androidx.compose.ui.geometry.Rect

internal sealed class KandinskyIntent {
    data class Init(val input: KandinskyInput, val fromSavedState: Boolean) : KandinskyIntent()

    data class HistoryLoaded(val kdPhoto: List<KDPhoto>) : KandinskyIntent()

    data class SelectPhoto(val index: Int) : KandinskyIntent()

    data class UpdatePhoto(val updated: KDPhoto) : KandinskyIntent()

    data class UpdateMultiplePhoto(val updatedList: List<KDPhoto>) : KandinskyIntent()

    data class UpdateContentBounds(val bounds: Rect) : KandinskyIntent()

    /**
     * Omitting screen makes this intent switch to KandinskyScreen.Home.
     */
    data class ChangeScreen(val screen: KandinskyScreen = KandinskyScreen.Home) : KandinskyIntent()

    /**
     * Data objects carry no payload, so one shared instance serves every use of this intent.
     */
    data object ResetCurrentPhoto : KandinskyIntent()

    data class FinishSavePhoto(val kandinskyOutput: KandinskyOutput) : KandinskyIntent()

    data class SaveAllPhoto(val generateBitmap: Boolean) : KandinskyIntent()

    /**
     * Pairs a screen with a selected photo index so both travel in one intent.
     */
    data class RestoreUIState(val screen: KandinskyScreen, val selectedIndex: Int) : KandinskyIntent()

    data object Finish : KandinskyIntent()
}
