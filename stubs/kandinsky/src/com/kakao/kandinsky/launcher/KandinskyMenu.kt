// Stand-in for the Kandinsky photo editor SDK (com.kakao.kandinsky), whose editor screen, photo
// models and tools cannot be had: the carried sources lack them and no registry serves the SDK. It
// holds only what the app's KPhotoEditor calls; the editor screen edits nothing and closes with
// RESULT_CANCELED, so every photo comes back unchanged.
package com.kakao.kandinsky.launcher

/** The editor's tools that a launch may offer (named after the SDK's tool packages). */
enum class KandinskyMenu {
    Crop,
    Filter,
    Mosaic,
    Text,
    Signature,
    Sticker,
    Resize,
}
