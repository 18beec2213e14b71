/*
 * When the Unit event arrives, removes the adapter's loading item if one is present.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

private suspend fun OtableCommentsFragment.observeViewModel6(it: Unit) {
   adapter.removeLoadingIfExist()
}
