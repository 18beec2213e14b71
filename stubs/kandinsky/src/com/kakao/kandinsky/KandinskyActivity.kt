// Stand-in for the Kandinsky photo editor SDK (com.kakao.kandinsky), whose editor screen, photo
// models and tools cannot be had: the carried sources lack them and no registry serves the SDK. It
// holds only what the app's KPhotoEditor calls; the editor screen edits nothing and closes with
// RESULT_CANCELED, so every photo comes back unchanged.
package com.kakao.kandinsky

import android.app.Activity
import android.os.Bundle

/** The editor screen: it has no tools here, so it closes at once with RESULT_CANCELED. */
class KandinskyActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        /** The opened photos' uris (an ArrayList of String). */
        const val EXTRA_IMAGES = "com.kakao.kandinsky.EXTRA_IMAGES"

        /** The result uris, in the order of [EXTRA_IMAGES] (an ArrayList of String). */
        const val EXTRA_RESULTS = "com.kakao.kandinsky.EXTRA_RESULTS"
    }
}
