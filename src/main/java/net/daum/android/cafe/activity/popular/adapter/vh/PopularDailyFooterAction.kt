/*
 * An object that can be passed wherever a no-argument callback is expected; invoking it has no
 * effect.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

internal object PopularDailyFooterAction : () -> Unit {

    override fun invoke() {}
}
