/*
 * Connects the photo picker's PhotoEditor interface to the Kandinsky editor. newIntent builds a
 * launch intent from image URIs, and onActivityResult maps each input URI to its edited result or
 * back to itself. The placeholder comes from a signature flow that is collected into a state in
 * the given scope, so an intent uses the latest emitted value, or the default before any emission.
 */
package net.daum.android.cafe.external.editor

import android.content.Context
import android.content.Intent
import com.kakao.kandinsky.history.KPhotoKey
import com.kakao.kandinsky.launcher.KandinskyContract
import com.kakao.kandinsky.launcher.KandinskyInput
import com.kakao.kandinsky.launcher.KandinskyMenu
import com.kakao.keditor.kfont.R
import com.kakao.kphotopicker.PhotoEditor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.SignatureRepository

class KPhotoEditor(scope: CoroutineScope, signatureRepository: SignatureRepository) : PhotoEditor {
    private val kandinskyContract = KandinskyContract()

    /**
     * Blank signatures fall back to the default title. Eagerly starts collecting at construction,
     * not on first read.
     */
    private val titleState = signatureRepository.get()
        .map { it.ifBlank { DEFAULT_TITLE } }
        .stateIn(scope, SharingStarted.Eagerly, DEFAULT_TITLE)

    override fun newIntent(
        context: Context,
        list: List<String>,
        title: String
    ): Intent {
        val history: List<KPhotoKey> = emptyList()

        val historyMap = history.associateBy {
            it.uri
        }
        // The history is empty, so every URI maps to null and each image opens without prior edit
        // state.
        val initialImages = list.associateWith {
            historyMap[it]
        }

        val extraFonts = mapOf(
            "본고딕R" to R.font.bon_gothic_r,
            "본고딕L" to R.font.bon_gothic_l,
            "나눔고딕" to R.font.nanum_gothic,
            "본명조" to R.font.bon_myungjo,
        )

        val hasCropWatermark = true
        return kandinskyContract.createIntent(
            context,
            KandinskyInput(
                hasCropWatermark = hasCropWatermark,
                0,
                initialImages = initialImages,
                placeHolder = titleState.value,
                hideGuide = true,
                extraFonts = extraFonts,
                menu = KandinskyMenu.entries.filter { it != KandinskyMenu.Sticker }
            ),
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        intent: Intent?,
    ): Map<String, String> {
        val kOutput = kandinskyContract.parseResult(requestCode, intent)
        // An image without a result keeps its own URI as the value; for example, {a -> null}
        // becomes {a -> a}.
        val outputs = kOutput.output.mapValues {
            it.value?.resultBitmap ?: it.key
        }
        return outputs
    }

    companion object {
        private const val DEFAULT_TITLE = "Cafe"
    }
}
