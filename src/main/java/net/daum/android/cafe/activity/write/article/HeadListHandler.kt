/*
 * Shows the head selector button only when there are heads to pick; an empty list sets it to GONE,
 * which also frees its layout space.
 */
package net.daum.android.cafe.activity.write.article

import android.view.View

import kotlin.jvm.internal.Lambda

internal class HeadListHandler(private val activity: WriteArticleActivity) : Lambda<Unit>(1), (List<String>) -> Unit {
    override fun invoke(headList: List<String>) {
        activity.binding.btnSelectHead.visibility = if (headList.isEmpty()) View.GONE else View.VISIBLE
    }
}
