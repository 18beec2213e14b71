/*
 * Exercises PopularPage together with its category's paging state. setRequestPage marks a
 * next-page request. addPageCards takes the cards along with the number of the page they belong
 * to, and reports whether they were added.
 */
package net.daum.android.cafe.activity.popular.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Paging of a popular list: only the reply for the page asked for is added, and an empty reply ends the list. */
class PopularPageTest {

    /**
     * A list of n default cards, since paging only uses the count.
     */
    private fun cards(n: Int) = ArrayList(List(n) { PopularCard() })

    @Test
    fun theRequestedPagesCardsAreAddedAndEndTheRequest() {
        val page = PopularPage()
        page.setTotalCount(100)
        page.category.setRequestPage()
        assertTrue(page.category.isRequestingNextPage)

        assertTrue(page.addPageCards(cards(3), 2))
        assertEquals(3, page.cards.size)
        assertEquals(2, page.category.page)
        assertFalse(page.category.isRequestingNextPage)
    }

    @Test
    fun aReplyForAnotherPageIsDropped() {
        val page = PopularPage()
        page.category.setRequestPage()
        // The request after the first page is for page 2, so a reply for page 3 adds nothing and
        // the page number stays at FIRST_PAGE.
        assertFalse(page.addPageCards(cards(3), 3))
        assertEquals(0, page.cards.size)
        assertEquals(PopularCategory.FIRST_PAGE, page.category.page)
    }

    @Test
    fun anEmptyReplyEndsPagingAtTheCardsLoaded() {
        val page = PopularPage()
        page.setTotalCount(100)
        page.category.setRequestPage()
        page.addPageCards(cards(4), 2)
        page.category.setRequestPage()

        assertFalse(page.addPageCards(cards(0), 3))
        // After 4 cards on page 2, an empty page 3 lowers the total from 100 to the 4 cards held,
        // which leaves no further page to load.
        assertEquals(4, page.totalCount)
    }
}
