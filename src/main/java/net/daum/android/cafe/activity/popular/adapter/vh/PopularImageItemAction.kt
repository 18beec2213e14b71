/*
 * A callback taking an Int; the argument is ignored and invoking it does nothing.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

internal object PopularImageItemAction : (Int) -> Unit {

    override fun invoke(value: Int) {}
}
