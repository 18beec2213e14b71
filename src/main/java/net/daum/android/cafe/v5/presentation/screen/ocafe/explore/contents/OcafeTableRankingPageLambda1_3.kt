/*
 * Discards the Long id given as onItemIdClick in the sample ranking page.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

internal object OcafeTableRankingPageLambda1_3 : Function1<Long, Unit> {
    override fun invoke(it: Long) {}
}
