/*
 * A singleton (Int) -> Unit callback that takes an index and does nothing.
 */
package net.daum.android.cafe.activity.popular.table

@Suppress("ktlint:standard:property-naming")
internal object PopularTableItemListScreenLambda3Callback : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
