package unnamed

import android.view.inputmethod.ExtractedText

const val TAG = "RecordingIC"
const val DEBUG = false

/**
 * Builds an [ExtractedText] that covers the whole text together with the current selection.
 */
internal fun EditorValue.toExtractedText(): ExtractedText {
    val res = ExtractedText()
    res.text = text
    res.startOffset = 0
    res.partialEndOffset = text.length
    // A partialStartOffset of -1 reports the whole text rather than a changed range.
    res.partialStartOffset = -1
    // Using min and max keeps start at or before end, even for a reversed selection.
    res.selectionStart = selection.min
    res.selectionEnd = selection.max
    // Empty text has no newline, so it is also flagged single line.
    res.flags = if (!text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    return res
}
