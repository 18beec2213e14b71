/*
 * Decodes a one-sentence grammar-check JSON and passes it through toModel and then
 * toKeGrammarCheckResponse. The tests check that the editor's response keeps the wire etype string
 * on each finding, that a "no_error" etype gives no grammar error, and that an etype outside the
 * known set makes decoding throw.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GrammarCheckResultTest {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Builds one sentence with a single finding and splices only the etype in, so each test varies
     * just the error type.
     */
    private fun response(etype: String) = json.decodeFromString(
        OtableGrammarCheckResultDTO.serializer(),
        """{"sentences":[{"sentence":"안녕 하세요","result":[{"input":"안녕 하세요","output":"안녕하세요","etype":"$etype"}]}]}""",
    ).toModel().toKeGrammarCheckResponse()

    @Test
    fun serverGrammarCheckBecomesTheEditorsResponseWithTheWireErrorType() {
        val response = response("space_spell")

        val finding = response.sentences!!.single().result.single()
        assertEquals("안녕 하세요", finding.input)
        assertEquals("안녕하세요", finding.output)
        assertEquals("space_spell", finding.etype)
        assertTrue(response.hasGrammarError)

        // The same finding with etype "no_error" must leave hasGrammarError false.
        assertFalse(response("no_error").hasGrammarError)
    }

    /**
     * ignoreUnknownKeys only skips unknown keys; an unknown enum value such as "style" still makes
     * kotlinx.serialization throw SerializationException.
     */
    @Test(expected = SerializationException::class)
    fun anUnknownErrorTypeFailsDecoding() {
        response("style")
    }
}
