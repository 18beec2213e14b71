/*
 * Checks the kotlinx.serialization serializers that Kandinsky uses for Compose Color, TextAlign
 * and MatrixValues. Each value must come back equal after encode then decode. It also checks
 * MatrixValues' conversion to an android Matrix and its rule of exactly nine entries.
 */
package com.kakao.kandinsky

import android.graphics.Matrix
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.kakao.kandinsky.utils.MatrixValues
import com.kakao.kandinsky.utils.matrixValues
import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KandinskySerializersTest {

    @Test
    fun photoStateValuesSurviveAJsonRoundTrip() {
        val color = Color(0x80FF0000)
        val colorJson = Json.encodeToString(ColorAsLongSerializer, color)
        assertEquals(color, Json.decodeFromString(ColorAsLongSerializer, colorJson))

        // TextAlign.Center encodes as the JSON number 2, and 2 decodes back to Center.
        assertEquals("2", Json.encodeToString(TextAlignAsINTSerializer, TextAlign.Center))
        assertEquals(TextAlign.Center, Json.decodeFromString(TextAlignAsINTSerializer, "2"))

        // setScale(2, 3) fills the scale entries of the nine values, and toMatrix rebuilds a
        // Matrix equal to the one they were read from.
        val values = Matrix().apply { setScale(2f, 3f) }.matrixValues
        val matrixJson = Json.encodeToString(MatrixValuesAsStringSerializer, values)
        assertEquals(values, Json.decodeFromString(MatrixValuesAsStringSerializer, matrixJson))
        assertEquals(Matrix().apply { setScale(2f, 3f) }, values.toMatrix())
    }

    @Test
    fun matrixValuesNeedExactlyNineEntries() {
        // A MatrixValues built with no arguments converts to the identity matrix.
        assertEquals(Matrix(), MatrixValues().toMatrix())
        // Three entries are refused both when decoding and when constructing directly, since a
        // matrix needs nine.
        assertThrows(IllegalArgumentException::class.java) {
            Json.decodeFromString(MatrixValuesAsStringSerializer, "[1.0,0.0,0.0]")
        }
        assertThrows(IllegalArgumentException::class.java) { MatrixValues(persistentListOf(1f)) }
    }
}
