package com.kakao.kphotopicker

import android.content.Context
import android.content.Intent

/**
 * The photo editor that the picker and the writing screens hand chosen photos to: the app gives
 * the implementation (the Kandinsky editor), which builds the editor's intent and reads its result.
 */
interface PhotoEditor {

    /**
     * The intent that opens the editor on the given photo uris; title is the signature text the
     * editor offers.
     */
    fun newIntent(context: Context, list: List<String>, title: String): Intent

    /**
     * The edited photos of the editor's result, keyed by the uri each was opened with; a photo the
     * editor did not change maps to its own uri.
     */
    fun onActivityResult(requestCode: Int, intent: Intent?): Map<String, String>
}
