/*
 * Checks how notice articles become list items. The factory picks an item class from each
 * article's followType and keeps the input order. A board item builds its message and its
 * CafeActivity intent from the article count and fields. It also checks that a memo-board article
 * opens the memo screen and that showing the edit check box clears a selection. Articles come from
 * Gson, so any field left out of the JSON keeps its default.
 */
package net.daum.android.cafe.model.mynotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoticeNewArticleItemFactoryTest {

    /**
     * The application context resolves the string resources behind the expected English messages
     * and builds the intents.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    private static NoticeNewArticle article(String json) {
        return new Gson().fromJson(json, NoticeNewArticle.class);
    }

    @Test
    public void followTypeChoosesTheKindOfItemInListOrder() {
        // Both the unrecognised code MP and a missing followType produce the default item, so the
        // list still holds seven entries in input order.
        List<NoticeNewArticleItem> items = NoticeNewArticleItemFactory.createNoticeNewArticleItemList(Arrays.asList(
                article("{\"followType\":\"FB\"}"),
                article("{\"followType\":\"FU\"}"),
                article("{\"followType\":\"FK\"}"),
                article("{\"followType\":\"FI\"}"),
                article("{\"followType\":\"FH\"}"),
                article("{\"followType\":\"MP\"}"),
                article("{}")));
        assertEquals(7, items.size());
        assertTrue(items.get(0) instanceof NoticeNewArticleBbsItem);
        assertTrue(items.get(1) instanceof NoticeNewArticleUserItem);
        assertTrue(items.get(2) instanceof NoticeNewArticleKeywordItem);
        assertTrue(items.get(3) instanceof NoticeNewArticleInterestItem);
        assertTrue(items.get(4) instanceof NoticeNewArticleHotItem);
        assertTrue(items.get(5) instanceof NoticeNewArticleDefaultItem);
        assertTrue(items.get(6) instanceof NoticeNewArticleDefaultItem);
    }

    @Test
    public void boardItemMessageAndTargetDependOnTheArticleCount() {
        // A count of 0 gives the board-only message, 1 names the article, and a larger count shows
        // the number instead of a title.
        NoticeNewArticleItem none = new NoticeNewArticleBbsItem(article("{\"fldname\":\"Free\",\"cnt\":0}"));
        NoticeNewArticleItem one = new NoticeNewArticleBbsItem(article(
                "{\"grpcode\":\"g\",\"fldid\":\"f\",\"dataid\":\"3\",\"fldname\":\"Free\",\"dataname\":\"Hello\",\"cnt\":1}"));
        NoticeNewArticleItem many = new NoticeNewArticleBbsItem(article("{\"fldname\":\"Free\",\"dataname\":\"Hello\",\"cnt\":4}"));

        assertEquals("New posts on Free", none.getContentMessage(context));
        assertEquals("New on Free: Hello", one.getContentMessage(context));
        assertEquals("New on Free: 4", many.getContentMessage(context));

        // A count of 4 yields no intent, while a count of 1 opens that one article by its dataid.
        assertNull(many.getCafeActivityIntent(context));
        Intent intent = one.getCafeActivityIntent(context);
        assertEquals(CafeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(CafeFragmentType.ARTICLE, intent.getSerializableExtra(CafeActivity.FRAGMENT_TYPE));
        assertEquals("3", intent.getStringExtra(CafeActivity.DATAID));
    }

    @Test
    public void memoBoardArticlesOpenTheMemoScreen() {
        // With fldtype C the intent targets the memo screen and carries the article itself as an
        // extra, rather than the article screen.
        NoticeNewArticleItem memo = new NoticeNewArticleKeywordItem(article(
                "{\"grpcode\":\"g\",\"fldid\":\"f\",\"dataid\":\"3\",\"fldtype\":\"C\"}"));
        Intent intent = memo.getCafeActivityIntent(context);
        assertEquals(CafeFragmentType.MEMO, intent.getSerializableExtra(CafeActivity.FRAGMENT_TYPE));
        assertTrue(intent.hasExtra(CafeActivity.ARTICLE));
    }

    @Test
    public void showingTheEditCheckBoxClearsTheCheck() {
        NoticeNewArticleItem item = new NoticeNewArticleDefaultItem(article("{}"));
        item.setChecked(true);
        // Order matters: the check is set first and then the box is shown, and showing it resets
        // the check to false.
        item.setEditCheckBoxVisible(true);
        assertEquals(false, item.getChecked());
        // The default item built from empty data reports the fixed message Error.
        assertEquals("Error", item.getContentMessage(context));
    }
}
