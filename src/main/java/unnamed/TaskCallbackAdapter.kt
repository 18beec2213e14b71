package unnamed

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CompletableDeferred

/**
 * Task의 결과값을 반환하거나, Exception 발생, 취소 시 상태 반영.
 * mode가 0이면 성공 시 String 결과를, 실패 시 빈 문자열을 전달한다.
 */
class TaskCallbackAdapter(
    @JvmField val continuation: CompletableDeferred<Any?>,
    @JvmField val mode: Int,
) : CompleteListener {

    /**
     * Mode 0 never fails: any unsuccessful task, including a cancelled one, completes with an
     * empty string.
     */
    override fun onComplete(task: Task<*>) {
        when (mode) {
            0 -> {
                val result = if (task.isSuccessful) task.result as String else ""
                continuation.complete(result)
            }
            else -> {
                // The exception is checked before cancellation, so a task with an exception fails
                // the deferred rather than cancelling it.
                val taskException = task.exception
                if (taskException != null) {
                    continuation.completeExceptionally(taskException)
                } else if (task.isCanceled) {
                    continuation.cancel()
                } else {
                    continuation.complete(task.result)
                }
            }
        }
    }
}
