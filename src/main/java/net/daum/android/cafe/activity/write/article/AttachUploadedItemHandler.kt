/*
 * Adds each uploaded attachment item to the activity's view model as it arrives.
 */
package net.daum.android.cafe.activity.write.article

import kotlin.jvm.internal.Lambda

internal class AttachUploadedItemHandler(private val activity: WriteArticleActivity) : Lambda<Unit>(1), (Any) -> Unit {
    override fun invoke(item: Any) {
        activity.viewModel.insertAttachItem(item)
    }
}
