// Stand-in for the Kandinsky photo editor SDK (com.kakao.kandinsky), whose editor screen, photo
// models and tools cannot be had: the carried sources lack them and no registry serves the SDK. It
// holds only what the app's KPhotoEditor calls; the editor screen edits nothing and closes with
// RESULT_CANCELED, so every photo comes back unchanged.
package com.kakao.kandinsky.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.kakao.kandinsky.KandinskyActivity

/** Opens the editor screen on the input's photos and reads its result. */
class KandinskyContract : ActivityResultContract<KandinskyInput, KandinskyOutput>() {
    override fun createIntent(context: Context, input: KandinskyInput): Intent =
            Intent(context, KandinskyActivity::class.java)
                    .putExtra(KandinskyActivity.EXTRA_IMAGES, ArrayList(input.initialImages.keys))

    /**
     * A finished edit lists its photos as pairs of opened uri and result uri; any other result
     * (cancelled, no data) changes no photo.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): KandinskyOutput {
        if (resultCode != Activity.RESULT_OK || intent == null) return KandinskyOutput(emptyMap())
        val opened = intent.getStringArrayListExtra(KandinskyActivity.EXTRA_IMAGES).orEmpty()
        val results = intent.getStringArrayListExtra(KandinskyActivity.EXTRA_RESULTS).orEmpty()
        return KandinskyOutput(opened.mapIndexed { i, uri -> uri to results.getOrNull(i)?.let { KandinskyOutput.Photo(it) } }.toMap())
    }
}
