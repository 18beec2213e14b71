/*
 * Checks under Robolectric how SearchSuggestKeywordAdapter shows one suggested keyword against the
 * typed query, and what a tap on the row does. Each test builds a one-item adapter with row, which
 * inflates and binds its holder inside a FrameLayout made on SearchScreen. shown then reads the
 * bound TextView back as its plain text plus the substring under each ForegroundColorSpan.
 * SearchScreen keeps every keyword passed to onKeywordSelect in searched, so the click test reads
 * the tap from there.
 */
package net.daum.android.cafe.activity.search

import android.content.Context
import android.view.ContextThemeWrapper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SearchSelectionListener

@RunWith(RobolectricTestRunner::class)
class SearchSuggestKeywordAdapterTest {
    /** Like the search activity: its inflater makes views of its own context. */
    private class SearchScreen(base: Context) : ContextThemeWrapper(base, 0), SearchSelectionListener {
        /**
         * Grows by one entry per onKeywordSelect call, in call order; JUnit makes a new test
         * instance per test, so it starts empty in each.
         */
        val searched = mutableListOf<String>()
        override fun onKeywordSelect(keyword: String) {
            searched += keyword
        }

        /**
         * Cafe selection is accepted and ignored; no test here relies on it.
         */
        override fun onSelectCafe(grpCode: String, navigationTitle: String) = Unit
    }

    private val screen = SearchScreen(ApplicationProvider.getApplicationContext())

    private fun row(query: String, keyword: String): SearchSuggestKeywordAdapter.SuggestKeywordViewHolder {
        val adapter = SearchSuggestKeywordAdapter(query, listOf(keyword))
        // The parent is built on screen so the inflated row can reach SearchScreen through its
        // context, which the click test needs; the view type is asked of the adapter for position
        // 0 rather than assumed.
        val holder = adapter.onCreateViewHolder(FrameLayout(screen), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        // The cast fails the test with a ClassCastException if the adapter makes another holder
        // type for this row.
        return holder as SearchSuggestKeywordAdapter.SuggestKeywordViewHolder
    }

    /** The text shown, and each coloured part of it. */
    private fun shown(view: TextView): Pair<String, List<String>> {
        // Fails with a ClassCastException if the adapter sets plain, unstyled text, so every case
        // must produce a Spanned.
        val text = view.text as Spanned
        val coloured = text.getSpans(0, text.length, ForegroundColorSpan::class.java).map {
            // Every coloured span must carry this one colour value; a span of any other colour
            // fails the test here instead of being listed.
            assertEquals(0xFFED3E49.toInt(), it.foregroundColor)
            text.substring(text.getSpanStart(it), text.getSpanEnd(it))
        }
        return text.toString() to coloured
    }

    @Test
    fun eachOccurrenceOfTheQueryIsColouredWhateverItsCase() {
        // Query "CAFE" against a lower-case and a capitalised occurrence: both are expected
        // coloured, and the shown text keeps the keyword's own case.
        assertEquals(
            "my cafe and Cafe life" to listOf("cafe", "Cafe"),
            shown(row("CAFE", "my cafe and Cafe life").suggestKeyword),
        )
    }

    @Test
    fun theQueryIsMatchedAsTextNotAsAPattern() {
        // As a regex, "(" would open an unclosed group; the expected span is the literal "a(b" at
        // the start.
        assertEquals("a(b c" to listOf("a(b"), shown(row("a(b", "a(b c").suggestKeyword))
    }

    @Test
    fun aKeywordIsShownAsTypedEvenWithMarkupCharacters() {
        // The angle brackets and the ampersand must stay literal characters rather than be read as
        // markup, and only the query inside them is coloured.
        assertEquals(
            "<기생충> 리뷰 & 후기" to listOf("기생충"),
            shown(row("기생충", "<기생충> 리뷰 & 후기").suggestKeyword),
        )
    }

    @Test
    fun aKeywordWithoutTheQueryIsShownWholeAndUncoloured() {
        // No occurrence of the query gives the whole keyword with an empty list of coloured parts.
        assertEquals("영화 <기생충>" to emptyList<String>(), shown(row("봉준호", "영화 <기생충>").suggestKeyword))
    }

    @Test
    fun tappingASuggestionSearchesForIt() {
        // The click goes to the holder's item view; exactly one search is expected, for the whole
        // keyword rather than the typed query.
        row("caf", "cafe life").itemView.performClick()
        assertEquals(listOf("cafe life"), screen.searched)
    }
}
