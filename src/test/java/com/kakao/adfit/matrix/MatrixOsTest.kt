/*
 * Round-trips MatrixOs through toJson and parse, and checks what parse does with partial or
 * mistyped JSON.
 */
package com.kakao.adfit.matrix

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatrixOsTest {

    @Test
    fun aReportIsReadBackAndMissingOrMistypedKeysBecomeNull() {
        val os = MatrixOs("Android", "14", "UP1A", "6.1", true)
        assertEquals(os, MatrixOs.Companion.parse(os.toJson()))

        // version given as a number, rooted as a string and build as JSON null all come back null,
        // as does the field the JSON leaves out; only name is kept.
        val partial = MatrixOs.Companion.parse(JSONObject("""{"name":"Android","version":14,"rooted":"yes","build":null}"""))
        assertEquals(MatrixOs("Android", null, null, null, null), partial)
    }
}
