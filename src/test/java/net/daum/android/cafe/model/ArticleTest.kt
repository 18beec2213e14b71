/*
 * Checks Article's derived properties on objects Gson parses from a base of grpcode g, fldid f and
 * dataid 3. It covers whether a writer can be blocked and whether the article is the member's own.
 * It also covers how downurl drives hasImage, how the head content and previous/next flags read,
 * and the permalinks and scheme URLs built by CafeStringUtil and CafeScheme.
 */
package net.daum.android.cafe.model

import com.google.gson.Gson
import net.daum.android.cafe.util.CafeStringUtil
import net.daum.android.cafe.util.scheme.CafeScheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleTest {

    private fun article(json: String): Article = Gson().fromJson(json, Article::class.java)

    /**
     * A fragment without braces, spliced into each JSON object the tests build.
     */
    private val base = """"cafeInfo":{"grpcode":"g"},"fldid":"f","dataid":3"""

    @Test
    fun anonymousAndNickCoveredWritersCannotBeBlocked() {
        assertTrue(article("""{$base,"username":"kim"}""").isBlockable)
        // An empty username cannot be blocked. Nor can a writer when the article or its board is
        // anonymous, or when nickcover is set.
        assertFalse(article("""{$base,"username":""}""").isBlockable)
        assertFalse(article("""{$base,"username":"kim","anonymous":true}""").isBlockable)
        assertFalse(article("""{$base,"username":"kim","nickcover":true}""").isBlockable)
        assertFalse(article("""{$base,"username":"kim","board":{"anonymous":true}}""").isBlockable)
    }

    @Test
    fun mineNeedsTheSameNonEmptyUserId() {
        assertTrue(article("""{$base,"userid":"me","member":{"userid":"me"}}""").isMine)
        // Equal but empty ids do not count as the member's own article.
        assertFalse(article("""{$base,"userid":"","member":{"userid":""}}""").isMine)
        assertFalse(article("""{$base,"userid":"me","member":{"userid":"you"}}""").isMine)
    }

    @Test
    fun settingTheDownloadUrlReplacesTheAttachments() {
        val article = article("{$base}")
        article.downurl = "http://img/1.jpg"
        // A non-empty downurl makes hasImage true, an empty one makes it false, and the getter
        // returns what was set.
        assertTrue(article.hasImage())
        assertEquals("http://img/1.jpg", article.downurl)
        article.downurl = ""
        assertFalse(article.hasImage())
        assertEquals("", article.downurl)
    }

    @Test
    fun headContentAndPrevNextFlagsAreReadForDisplay() {
        val article = article("""{$base,"headCont":"<b>","isNextHideYn":"Y","isPreHideYn":"y","nextDataid":4}""")
        // The leading '<' comes back as the full-width U+FF1C, and the rest of the text is
        // unchanged.
        assertEquals("\uff1cb>", article.headContent)
        // With "Y" for next and a lowercase "y" for previous, only index 1 reports hidden.
        assertTrue(article.isPrevNextHidden(1))
        assertFalse(article.isPrevNextHidden(0))
        // nextDataid 4 makes index 1 exist. There is no previous id, so index 0 does not.
        assertTrue(article.isExistPrevNextArticle(1))
        assertFalse(article.isExistPrevNextArticle(0))
    }

    @Test
    fun linksPointAtTheArticleOrAtTheMemoBoard() {
        val plain = article("{$base}")
        // The permalink joins grpcode, fldid and dataid under the mobile host, and the scheme URL
        // carries the same three as query parameters.
        assertEquals("http://m.cafe.daum.net/g/f/3", CafeStringUtil.createPermalink(plain))
        assertEquals("daumcafe://article?grpcode=g&fldid=f&dataid=3", CafeScheme.getArticleSchemeUrl(plain).toString())
        // With searchOpen set, the given service name is added as the svc query parameter.
        assertEquals("http://m.cafe.daum.net/g/f/3?svc=kakao",
            CafeStringUtil.createPermalink(article("""{$base,"searchOpen":true}"""), "kakao"))
        // Board type C gives a folder URL without the dataid instead of an article URL.
        assertEquals("daumcafe://folder?grpcode=g&fldid=f",
            CafeScheme.getArticleSchemeUrl(article("""{$base,"board":{"boardType":"C"}}""")).toString())
        // A null article gives an empty string rather than throwing.
        assertEquals("", CafeStringUtil.createPermalink(null))
    }
}
