/*
 * A no-argument callback object that does nothing when it is invoked.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

internal object PopularFooterAction1 : () -> Unit {

    override fun invoke() {}
}
