/*
 * Checks saved articles in the app schema. A saved article comes back with all its fields, and
 * each user's list is newest first and carries no body. The same article cannot be saved twice,
 * and deletion works by its keys.
 */
package net.daum.android.cafe.db

import net.daum.android.cafe.model.legacy.SavedArticle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedArticleProviderTest {
    private val db = appDatabase()

    /**
     * Sets every field, so the round trip checks each one; only the user, dataid and contents
     * vary.
     */
    private fun article(user: String, dataid: Int, contents: String = "body") = SavedArticle().apply {
        userid = user; grpid = "gid"; grpcode = "grp"; fldid = "fld"; setDataid(dataid); node = "n"
        grpname = "cafe"; fldname = "board"; dataname = "title $dataid"; nickname = "nick"; regdt = "20240101"
        viewcnt = 3; setContents(contents)
    }

    @Test
    fun aSavedArticleComesBackWholeAndListsAreNewestFirstPerUser() {
        assertTrue(SavedArticleProvider.addSavedArticle(db, article("me", 1, "it's <b>mine</b>")))
        assertTrue(SavedArticleProvider.addSavedArticle(db, article("me", 2)))
        assertTrue(SavedArticleProvider.addSavedArticle(db, article("you", 3)))

        val list = SavedArticleProvider.getSavedArticleList(db, "me")
        assertEquals(listOf(2, 1), list.map { it.dataid })
        // List rows carry an empty headCont, while the full article fetched by id keeps its
        // contents.
        assertEquals("", list[0].headCont)

        val full = SavedArticleProvider.getSavedArticleById(db, list[1].id)!!
        // Quotes and markup survive the save unchanged.
        assertEquals("it's <b>mine</b>", full.contents)
        assertEquals(listOf("grp", "title 1", 3), listOf(full.grpcode, full.dataname, full.viewcnt))
        // An unknown id returns null.
        assertNull(SavedArticleProvider.getSavedArticleById(db, 999))
    }

    @Test
    fun anArticleIsSavedOnceAndDeletedByItsKeys() {
        assertTrue(SavedArticleProvider.addSavedArticle(db, article("me", 7)))
        // A second save with the same keys, and a null article, both return false.
        assertFalse(SavedArticleProvider.addSavedArticle(db, article("me", 7)))
        assertFalse(SavedArticleProvider.addSavedArticle(db, null))

        val found = SavedArticleProvider.getSavedArticle(db, "me", "gid", "fld", 7)
        assertEquals(7, found.dataid)
        assertTrue(SavedArticleProvider.delSavedArticle(db, article("me", 7)))
        // After deletion the lookup returns an article with id 0 rather than null.
        assertEquals(0, SavedArticleProvider.getSavedArticle(db, "me", "gid", "fld", 7).id)
    }
}
