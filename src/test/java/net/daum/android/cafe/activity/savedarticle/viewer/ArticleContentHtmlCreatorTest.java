/*
 * Builds saved-article pages with ArticleContentHtmlCreator under Robolectric and checks the HTML
 * string it returns. Setup stores CSS and JS in shared preferences, and the creator puts them in
 * place of the template placeholders in the content. The tests vary the font size setting, the
 * image size setting and whether the article has an Addfiles object, then compare the output.
 * createContentHTML reads the settings at call time, so each setting is changed before the call it
 * affects.
 */
package net.daum.android.cafe.activity.savedarticle.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.setting.AppSettings;
import net.daum.android.cafe.util.setting.DataStoreManager;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;
import net.daum.android.cafe.util.setting.UserDataStoreManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import net.daum.android.cafe.MainApplication;

/** The page a saved article is shown from: stored CSS and JS, attachments, links and image sizes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ArticleContentHtmlCreatorTest {
    /**
     * THUMB and ORIGINAL share ID, so the tests can check that a thumbnail URL is rewritten into a
     * resize URL built over the original image address.
     */
    private static final String ID = "abcdefghijklmnopqrstuv";
    private static final String THUMB = "http://m1.daumcdn.net/thumb/R300x0/" + ID + "?cfile12";
    private static final String ORIGINAL = "http://m1.daumcdn.net/cfile12/image/" + ID;

    private final Context context = ApplicationProvider.getApplicationContext();
    private final ArticleContentHtmlCreator creator = new ArticleContentHtmlCreator();

    @Before
    public void setUp() {
        // Both data stores are initialised before anything is written or read; the user store gets
        // its own name for these tests.
        DataStoreManager.INSTANCE.init(context);
        UserDataStoreManager.INSTANCE.init(context, "savedArticleUser");
        // These stored values are what the CSS and JS placeholders must turn into.
        SharedPreferenceUtil.put(context, "ARTICLE_CSS", "body{color:red}");
        SharedPreferenceUtil.put(context, "ARTICLE_JS", "var stored=1;");
    }

    /**
     * A null addfiles means the article has no attachment object at all, which differs from an
     * empty one.
     */
    private static Article article(String content, Addfiles addfiles) {
        Article article = new Article();
        article.setContent(content);
        article.setAddfiles(addfiles);
        return article;
    }

    @Test
    public void storedStyleAndScriptFillThePlaceholdersAndFontSizePicksTheWrapper() {
        // Font size 2 selects the "smaller" wrapper; as asserted below, 0 selects "larger" and 7
        // gives "normal".
        AppSettings.setArticleFontSizeSetting(2);
        String html = creator.createContentHTML(context, article(
                "<style type=\"text/css\">_CSS_TEMPLATE_REPLACE</style>"
                        + "<script type=\"text/javascript\">_JS_TEMPLATE_REPLACE</script><p>본문</p>", new Addfiles()));

        // The stored script is followed directly by the creator's own immediately invoked
        // function, inside the same script tag.
        assertTrue(html.startsWith("<style type=\"text/css\">body{color:red}</style><script type=\"text/javascript\">var stored=1;(function() {"));
        assertTrue(html.contains("wrap.className=\"smaller\";"));
        assertTrue(html.endsWith("})();</script><p>본문</p>"));
        assertFalse(html.contains("_TEMPLATE_REPLACE"));

        AppSettings.setArticleFontSizeSetting(0);
        assertEquals("larger", creator.getWrapperClass());
        AppSettings.setArticleFontSizeSetting(7);
        assertEquals("normal", creator.getWrapperClass());
    }

    @Test
    public void attachmentListLinkIsDroppedOnlyWithoutAttachmentsAndLinksStayInThePage() {
        String content = "<a href=\"http://x.com\" target=\"_blank\">x</a>"
                + "<a href=\"show-attach-list:#1\">첨부</a>";

        // Without an Addfiles object the attachment-list link is removed and target="_blank" goes
        // too, while the plain link's href stays.
        String without = creator.createContentHTML(context, article(content, null));
        assertFalse(without.contains("show-attach-list"));
        assertFalse(without.contains("_blank"));
        assertTrue(without.contains("href=\"http://x.com\""));

        // An empty Addfiles is enough to keep the attachment link, so it is the object's presence
        // that matters, not a file count.
        assertTrue(creator.createContentHTML(context, article(content, new Addfiles())).contains("show-attach-list:#1"));
    }

    @Test
    public void imagesAreResizedByTheImageSizeSetting() {
        String content = "<img src=\"" + THUMB + "\">";

        // Size 0 resizes to R800x0 and size 1 to R400x0, with the Uri-encoded original as fname;
        // the whole tag is compared, so nothing else in it may change.
        AppSettings.setArticleImageSize(0);
        assertEquals("<img src=\"http://img1.daumcdn.net/thumb/R800x0/?fname=" + Uri.encode(ORIGINAL) + "\">",
                creator.createContentHTML(context, article(content, new Addfiles())));

        AppSettings.setArticleImageSize(1);
        assertEquals("<img src=\"http://img1.daumcdn.net/thumb/R400x0/?fname=" + Uri.encode(ORIGINAL) + "\">",
                creator.createContentHTML(context, article(content, new Addfiles())));
    }
}
