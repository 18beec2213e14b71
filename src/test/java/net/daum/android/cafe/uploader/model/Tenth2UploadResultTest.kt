/*
 * Reads an upload response into Tenth2UploadResult with Gson. The key containing a space, int
 * result, must land in intResult, and the nested filesize, url and https objects must fill their
 * own fields.
 */
package net.daum.android.cafe.uploader.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class Tenth2UploadResultTest {

    @Test
    fun uploadResponseIsReadWithItsSpacedKeyAndNestedParts() {
        val json = """{"int result":1,"filesize":{"original":2048,"service":1024},
            "url":{"original":"https://t1.daumcdn.net/cafeattach/a.jpg?original"},
            "https":{"original":"https://t1.daumcdn.net/cafeattach/a.jpg","property":"p"}}"""

        val result = Gson().fromJson(json, Tenth2UploadResult::class.java)

        assertEquals(1, result.intResult)
        assertEquals(2048, result.filesize.original)
        assertEquals("https://t1.daumcdn.net/cafeattach/a.jpg?original", result.url.original)
        assertEquals("p", result.https.property)
        // The JSON has no top-level property key, so that field stays null; property appears only
        // inside https.
        assertNull(result.property)
    }
}
