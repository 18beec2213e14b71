/*
 * Adapts a no-argument function to Runnable and runs it through the fragment's runSafely.
 */
package net.daum.android.cafe.activity.comment

class ShowCommentsRunnable(
    private val fragment: CommentsFragment,
    private val action: Function0<Unit>,
) : Runnable {

    override fun run() {
        fragment.runSafely { action() }
    }
}
