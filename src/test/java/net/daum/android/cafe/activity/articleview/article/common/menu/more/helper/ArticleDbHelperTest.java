/*
 * Builds Article objects from inline JSON with Gson and checks the SavedArticle copy that
 * saveArticle produces, field by field. Only the board's readPerm and the member's rolecode change
 * between the articles. The checks show three rules: the title loses its HTML tags, a single quote
 * in the content is doubled, and attachments are kept only when the member may read the board. A
 * null article still yields a copy, whose grpcode is null.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.more.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.legacy.SavedArticle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Saving an article to read offline: what the saved copy keeps, and attachments only for members allowed to read them. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDbHelperTest {
    /**
     * Every field but readPerm and rolecode is fixed, so each assertion below can name its
     * expected value.
     */
    private static Article article(String readPerm, String rolecode) {
        return new Gson().fromJson("{"
                + "\"member\":{\"userid\":\"me\",\"rolecode\":\"" + rolecode + "\"},"
                + "\"cafeInfo\":{\"grpid\":\"G1\",\"grpcode\":\"cats\",\"node\":\"n1\",\"name\":\"고양이 카페\"},"
                + "\"board\":{\"name\":\"자유\",\"readPerm\":\"" + readPerm + "\"},"
                + "\"fldid\":\"F1\",\"dataid\":42,\"headCont\":\"잡담\",\"name\":\"<b>제목</b>\",\"username\":\"닉\","
                + "\"viewCount\":7,\"content\":\"it's\",\"imgurl\":\"https://img\","
                + "\"addfiles\":{\"hasImage\":true}}", Article.class);
    }

    @Test
    public void theSavedCopyKeepsTheArticleWithPlainTitleAndEscapedContent() {
        // With readPerm "1" and rolecode "20", the attachments are kept.
        SavedArticle saved = new ArticleDbHelper().saveArticle(article("1", "20"));
        assertEquals("me", saved.getUserid());
        assertEquals("G1", saved.getGrpid());
        assertEquals("cats", saved.getGrpcode());
        assertEquals("n1", saved.getNode());
        assertEquals("고양이 카페", saved.getGrpname());
        assertEquals("자유", saved.getFldname());
        assertEquals("F1", saved.getFldid());
        assertEquals(42, saved.getDataid());
        assertEquals("잡담", saved.getHeadCont());
        // "<b>제목</b>" comes back as "제목" because tags are stripped from the title.
        assertEquals("제목", saved.getDataname());
        assertEquals("닉", saved.getNickname());
        assertEquals(7, saved.getViewcnt());
        // "it's" becomes "it''s": the single quote is doubled, as SQL escapes it inside a string
        // literal.
        assertEquals("it''s", saved.getContents());
        assertEquals("https://img", saved.getImgurl());
        // Attachments are kept as JSON text, so only the hasImage pair is looked for.
        assertTrue(saved.getAddfiles().contains("\"hasImage\":true"));
    }

    @Test
    public void attachmentsAreLeftOutWhenTheMemberMayNotReadTheBoard() {
        // Raising readPerm to "30" with the same rolecode "20" leaves addfiles null.
        assertNull(new ArticleDbHelper().saveArticle(article("30", "20")).getAddfiles());
        // A null article does not throw; it gives a copy with no cafe code.
        assertNull(new ArticleDbHelper().saveArticle(null).getGrpcode());
    }
}
