/*
 * Cancels the job held in the shared reference when invoked; a null reference does nothing.
 */
package net.daum.android.cafe.activity.write.article

import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class ProcessAttachUploadDialogCancel(private val coroutineJob: Ref.ObjectRef<Job?>) : () -> Unit {
    override fun invoke() {
        coroutineJob.element?.cancel()
    }
}
