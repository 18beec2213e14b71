/*
 * Checks that MyNoticeListCompatAdapter, registered for NoticeCafeItemCompat, picks each item's
 * concrete class from the category of its JSON object. newarticle becomes NoticeNewComment with
 * its fields filled, and activity becomes NoticeCafeAction. An unknown or missing category becomes
 * NoticeCafeItemUnknown. All four entries are kept, in their original order.
 */
package net.daum.android.cafe.external.retrofit.converter.gson

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import net.daum.android.cafe.model.mynotice.NoticeCafeAction
import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat
import net.daum.android.cafe.model.mynotice.NoticeCafeItemUnknown
import net.daum.android.cafe.model.mynotice.NoticeNewComment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MyNoticeListCompatAdapterTest {
    private val gson = GsonBuilder()
        .registerTypeAdapter(NoticeCafeItemCompat::class.java, MyNoticeListCompatAdapter())
        .create()

    @Test
    fun eachNoticeIsReadAsTheTypeOfItsCategoryAndOthersAsUnknown() {
        val json = """[
            {"category":"newarticle","nickname":"kim","dataname":"title","fldtype":"B","followType":"F","fldname":"board","cnt":2,"id":7},
            {"category":"activity"},
            {"category":"somethingNew"},
            {"nickname":"no category"}
        ]"""

        // The TypeToken keeps the List element type at runtime, so Gson passes each element to the
        // registered adapter.
        val items: List<NoticeCafeItemCompat> = gson.fromJson(json, object : TypeToken<List<NoticeCafeItemCompat>>() {}.type)

        assertEquals(4, items.size)
        val comment = items[0] as NoticeNewComment
        assertEquals("kim", comment.nickname)
        assertEquals(2, comment.cnt)
        assertTrue(items[1] is NoticeCafeAction)
        assertTrue(items[2] is NoticeCafeItemUnknown)
        // An object with no category field is read the same way as one with an unrecognized
        // category.
        assertTrue(items[3] is NoticeCafeItemUnknown)
    }
}
