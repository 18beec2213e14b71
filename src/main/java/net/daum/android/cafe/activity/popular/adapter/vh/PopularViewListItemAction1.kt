/*
 * A callback taking two Ints; both are ignored and it does nothing.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

internal object PopularViewListItemAction1 : (Int, Int) -> Unit {

    override fun invoke(p1: Int, p2: Int) {}
}
