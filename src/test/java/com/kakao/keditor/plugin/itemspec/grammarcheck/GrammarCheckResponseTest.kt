/*
 * Checks how a grammar-check response derives hasGrammarError from its sentences, and how each
 * single check maps its error type to a message. Messages are read through the Robolectric
 * application context, so the expected strings are the default resource texts.
 */
package com.kakao.keditor.plugin.itemspec.grammarcheck

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GrammarCheckResponseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun reportsErrorsOnlyWhenSomeSentenceHasOne() {
        // This check uses the NO_ERROR type, so only the second sentence carries an error.
        val clean = SentenceGrammarCheck("a", listOf(SingleGrammarCheck("a", "a", NO_ERROR)))
        val spelling = SentenceGrammarCheck("b", listOf(SingleGrammarCheck("teh", "the", "spell")))

        assertTrue(GrammarCheckResponse(listOf(clean, spelling)).hasGrammarError)
        assertFalse(GrammarCheckResponse(listOf(clean)).hasGrammarError)
        // A sentence with no checks and a null sentence list both count as free of errors.
        assertFalse(GrammarCheckResponse(listOf(SentenceGrammarCheck("c", emptyList()))).hasGrammarError)
        assertFalse(GrammarCheckResponse(null).hasGrammarError)
    }

    @Test
    fun errorTypeChoosesTheMessageAndUnknownTypesCountAsDoubt() {
        assertEquals("Spelling", SingleGrammarCheck("teh", "the", "spell").getErrorMessage(context))
        assertEquals("Spacing and spelling", SingleGrammarCheck("x", "y", "space_spell").getErrorMessage(context))
        // A type that the mapping does not list falls back to the doubt message instead of
        // failing.
        assertEquals("Doubtful", SingleGrammarCheck("x", "y", "something_new").getErrorMessage(context))
    }
}
