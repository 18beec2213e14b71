/*
 * Writes the subject into the subject field; setText leaves the field empty when the subject is
 * null.
 */
package net.daum.android.cafe.activity.write.article

import kotlin.jvm.internal.Lambda

internal class SubjectTextHandler(private val activity: WriteArticleActivity) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(subject: String?) {
        activity.binding.subjectField.setText(subject)
    }
}
