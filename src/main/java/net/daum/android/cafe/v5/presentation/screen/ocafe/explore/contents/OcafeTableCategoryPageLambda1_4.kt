/*
 * Accepts a clicked OtableExploreNewPostItem as onItemClick for the sample category page and
 * ignores it.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

import net.daum.android.cafe.v5.presentation.model.OtableExploreNewPostItem

internal object OcafeTableCategoryPageLambda1_4 : Function1<OtableExploreNewPostItem, Unit> {
    override fun invoke(it: OtableExploreNewPostItem) {
        // no-op
    }
}
