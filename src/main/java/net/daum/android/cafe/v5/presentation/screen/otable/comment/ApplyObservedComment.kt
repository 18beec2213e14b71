/*
 * Hands an observed comment to the adapter so the list reflects it.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.presentation.model.OtablePostComment

internal fun OtableCommentsFragment.applyObservedComment(it: OtablePostComment) {
    adapter.applyComment(it)
}
