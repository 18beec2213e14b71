/*
 * Passes upload progress to the shared progress dialog, reading the activity's current progress
 * index on each call and measuring against the total size fixed at construction.
 */
package net.daum.android.cafe.activity.write.article

import kotlin.jvm.internal.Lambda

import net.daum.android.cafe.widget.ProgressDialog2

internal class AttachUploadProgress(private val progressDialog: ProgressDialog2,
                                    private val activity: WriteArticleActivity,
                                    private val totalLocalUploadableSize: Int) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(progress: Int) {
        progressDialog.setProgress(activity.progressIndex, progress, totalLocalUploadableSize)
    }
}
