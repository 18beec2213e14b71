/*
 * A no-argument callback object that does nothing when it is invoked.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

internal object PopularFooterAction2 : () -> Unit {

    override fun invoke() {}
}
