/*
 * Sets edit-mode locks: modes for which Mode.isNotEditable holds hide temp save, stop subject
 * typing and lock the editor, while TitleEditable locks only the editor body.
 */
package net.daum.android.cafe.activity.write.article

import android.view.View

import kotlin.jvm.internal.Lambda

import net.daum.android.cafe.activity.write.article.data.Mode

internal class ModeHandler(private val activity: WriteArticleActivity) : Lambda<Unit>(1), (Mode) -> Unit {
    override fun invoke(mode: Mode) {
        if (Mode.isNotEditable(mode)) {
            activity.binding.keditorAreaTempSave.visibility = View.GONE
            activity.binding.subjectField.keyListener = null
            activity.editorView.setReadOnly()
            // Only UnEditable also disables the subject field; other non-editable modes keep it
            // enabled but without a key listener.
            if (mode === Mode.UnEditable) {
                activity.binding.subjectField.isEnabled = false
            }
            activity.updateSubjectToolbarVisibility(true)
        } else if (mode === Mode.TitleEditable) {
            activity.editorView.setReadOnly()
            activity.updateSubjectToolbarVisibility(true)
        }
    }
}
