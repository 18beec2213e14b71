/*
 * Loads content text into the activity's editor view each time new content arrives.
 */
package net.daum.android.cafe.activity.write.article

import kotlin.jvm.internal.Lambda

internal class EditorContentHandler(private val activity: WriteArticleActivity) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(content: String) {
        activity.editorView.load(content)
    }
}
