// Stand-in for the Kandinsky photo editor SDK (com.kakao.kandinsky), whose editor screen, photo
// models and tools cannot be had: the carried sources lack them and no registry serves the SDK. It
// holds only what the app's KPhotoEditor calls; the editor screen edits nothing and closes with
// RESULT_CANCELED, so every photo comes back unchanged.
package com.kakao.kandinsky.launcher

/** The editor's result: for each opened uri its edited photo, or null when it was not changed. */
data class KandinskyOutput(val output: Map<String, Photo?>) {
    /** An edited photo: [resultBitmap] is the uri of the saved image. */
    data class Photo(val resultBitmap: String)
}
