/*
 * Closes the dialog held in dialogRef and clears the activity's subject-color selection when a
 * bounds change moves the bottom edge up.
 */
package unnamed

import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity

class ArticleWriteDismissAction(dialogRef: Ref.ObjectRef<DismissibleDialog?>, activity: CafeWriteArticleActivity) :
    Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    val dialogRef: Ref.ObjectRef<DismissibleDialog?> = dialogRef
    val activity: CafeWriteArticleActivity = activity

    override fun invoke(
        left: Any?,
        top: Any?,
        right: Any?,
        bottom: Any?,
        oldLeft: Any?,
        oldTop: Any?,
        oldRight: Any?,
        oldBottom: Any?
    ): Any? {
        val bottomValue = bottom as Int
        val oldBottomValue = oldBottom as Int
        // The condition holds only when the bottoms differ and bottom is strictly less than
        // oldBottom. For example, 900 against 1200 dismisses, while 1200 against 1200 or 1300
        // against 1200 does nothing.
        if (bottomValue < oldBottomValue != oldBottomValue < bottomValue && oldBottomValue >= bottomValue) {
            dialogRef.element?.dismiss()
            activity.setSubjectColorSelected(false)
        }
        return Unit
    }

}
