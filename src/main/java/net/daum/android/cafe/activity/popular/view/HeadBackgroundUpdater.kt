/*
 * Resets the popular list fragment's head background to the default theme whenever an exception is
 * handed to it.
 */
package net.daum.android.cafe.activity.popular.view

import java.util.function.Consumer

class HeadBackgroundUpdater(
    private val fragment: PopularListFragment,
) : Consumer<Exception> {
    override fun accept(t: Exception) {
        fragment.runSafely { fragment.updateHeadBackgroundByCategory(PopularPageView.Theme.DEFAULT) }
    }
}
