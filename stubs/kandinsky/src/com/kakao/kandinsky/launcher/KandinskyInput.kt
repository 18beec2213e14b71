// Stand-in for the Kandinsky photo editor SDK (com.kakao.kandinsky), whose editor screen, photo
// models and tools cannot be had: the carried sources lack them and no registry serves the SDK. It
// holds only what the app's KPhotoEditor calls; the editor screen edits nothing and closes with
// RESULT_CANCELED, so every photo comes back unchanged.
package com.kakao.kandinsky.launcher

import com.kakao.kandinsky.history.KPhotoKey

/**
 * What the editor opens with: the photos by uri ([initialImages], each with its earlier edit if
 * any), the one shown first ([startIndex]), the signature text offered ([placeHolder]), extra fonts
 * by name and the tools offered ([menu]).
 */
data class KandinskyInput(
        val hasCropWatermark: Boolean,
        val startIndex: Int,
        val initialImages: Map<String, KPhotoKey?>,
        val placeHolder: String,
        val hideGuide: Boolean,
        val extraFonts: Map<String, Int>,
        val menu: List<KandinskyMenu>,
)
