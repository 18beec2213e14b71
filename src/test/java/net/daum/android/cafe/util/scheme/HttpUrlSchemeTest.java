/*
 * Checks HttpUrlScheme.getUrlPattern, which picks one UrlPattern for a web URL, and checks what
 * that pattern then gives. The choice depends on the host, the number of path segments and the svc
 * and searchCtx parameters. The chosen pattern builds CafeInitialData and a daumcafe-side
 * CafeScheme, so web links and scheme links end on the same subclasses. URLs that no pattern
 * claims fall to NotRestPattern. The last test covers checkDataAndFix, which downgrades data whose
 * folder id is reserved or whose article id is not valid.
 */
package net.daum.android.cafe.util.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.util.scheme.pattern.ArticleRestUrl;
import net.daum.android.cafe.util.scheme.pattern.CafeHomeRestUrl;
import net.daum.android.cafe.util.scheme.pattern.FolderRestUrl;
import net.daum.android.cafe.util.scheme.pattern.NotRestPattern;
import net.daum.android.cafe.util.scheme.pattern.OldOpenSearchRestUrl;
import net.daum.android.cafe.util.scheme.pattern.OpenSearchRestUrl;
import net.daum.android.cafe.util.scheme.pattern.PopularRestUrl;
import net.daum.android.cafe.util.scheme.pattern.UrlPattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpUrlSchemeTest {

    /**
     * Parses the string and asks HttpUrlScheme directly for its pattern, with no CafeScheme in
     * between.
     */
    private static UrlPattern pattern(String url) {
        return HttpUrlScheme.getUrlPattern(Uri.parse(url));
    }

    @Test
    public void webUrlsArePickedByTheMostSpecificPattern() {
        // With three segments, svc decides. popular gives PopularRestUrl, kakaotalk gives open
        // search by itself, and cafeapp gives open search only together with searchCtx. Any other
        // case, including no svc, is a plain article.
        assertTrue(pattern("https://m.cafe.daum.net/grp/fld/12?svc=popular") instanceof PopularRestUrl);
        assertTrue(pattern("https://m.cafe.daum.net/grp/fld/12?svc=kakaotalk") instanceof OpenSearchRestUrl);
        assertTrue(pattern("https://m.cafe.daum.net/grp/fld/12?svc=cafeapp&searchCtx=ctx") instanceof OpenSearchRestUrl);
        assertTrue(pattern("https://m.cafe.daum.net/grp/fld/12?svc=cafeapp") instanceof ArticleRestUrl);
        assertTrue(pattern("https://m.cafe.daum.net/grp/fld/12") instanceof ArticleRestUrl);
        // This link has two path segments like a folder URL, yet its path makes it
        // OldOpenSearchRestUrl.
        assertTrue(pattern("http://cafe.daum.net/_c21_/bbs_search_read?grpid=1") instanceof OldOpenSearchRestUrl);
        // Two segments give a folder and one gives the cafe home.
        assertTrue(pattern("https://m.cafe.daum.net/grp/fld") instanceof FolderRestUrl);
        assertTrue(pattern("https://m.cafe.daum.net/grp") instanceof CafeHomeRestUrl);
        // grp/search/list has three segments yet lands on CafeHomeRestUrl. search is also one of
        // the reserved folder ids checked in the last test.
        assertTrue(pattern("https://m.cafe.daum.net/grp/search/list") instanceof CafeHomeRestUrl);
    }

    @Test
    public void unrecognisedUrlsFallBackToNotRestPattern() {
        // Four segments match no pattern.
        UrlPattern deep = pattern("https://m.cafe.daum.net/grp/fld/12/more");
        assertTrue(deep instanceof NotRestPattern);
        // NotRestPattern reports matches() as false and gives NullScheme. A null Uri also reaches
        // it instead of throwing.
        assertFalse(deep.matches());
        assertTrue(deep.getCafeScheme() instanceof NullScheme);
        assertTrue(HttpUrlScheme.getUrlPattern(null) instanceof NotRestPattern);
    }

    @Test
    public void patternsTurnTheUrlIntoInitialDataAndADaumcafeScheme() {
        // Underscores in the folder id survive, so fld_1 stays in the path grp/fld_1/12.
        UrlPattern article = pattern("https://m.cafe.daum.net/grp/fld_1/12");
        CafeInitialData data = article.getCafeInitData();
        // A web article link gets ARTICLE_FROM_SCHEME, while CafeSchemeTest shows a daumcafe
        // article link getting ARTICLE.
        assertEquals(CafeFragmentType.ARTICLE_FROM_SCHEME, data.getType());
        assertEquals("grp/fld_1/12", data.getPath());
        // The scheme built from the pattern carries the same path, so routing through it opens the
        // same article.
        CafeScheme articleScheme = article.getCafeScheme();
        assertTrue(articleScheme instanceof ArticleScheme);
        assertEquals("grp/fld_1/12", articleScheme.getCafeInitData().getPath());

        UrlPattern folder = pattern("https://m.cafe.daum.net/grp/fld");
        assertEquals(CafeFragmentType.FOLDER_FROM_SCHEME, folder.getCafeInitData().getType());
        assertEquals("grp/fld", folder.getCafeInitData().getPath());
        assertTrue(folder.getCafeScheme() instanceof FolderScheme);

        // Home keeps only the first segment, so grp/search/list gives grp.
        UrlPattern home = pattern("https://m.cafe.daum.net/grp/search/list");
        assertEquals("grp", home.getCafeInitData().getPath());
        assertEquals(CafeFragmentType.CAFE_HOME, home.getCafeInitData().getType());
        assertTrue(home.getCafeScheme() instanceof CafeHomeScheme);
    }

    @Test
    public void openSearchAndPopularUrlsCarryTheirQueryIntoTheScheme() {
        UrlPattern openSearch = pattern("https://m.cafe.daum.net/grp/fld/12?svc=kakaotalk&searchCtx=ctx");
        // Open search links ask for a new activity.
        assertTrue(openSearch.useNewActivity());
        CafeScheme search = openSearch.getCafeScheme();
        assertTrue(search instanceof OpenSearchScheme);
        // The scheme URI is a daumcafe query: searchCtx is copied over, and the article id 12 from
        // the path becomes dataid.
        assertEquals("ctx", search.getUri().getQueryParameter("searchCtx"));
        assertEquals("12", search.getUri().getQueryParameter("dataid"));

        CafeScheme popular = pattern("https://m.cafe.daum.net/grp/fld/12?svc=popular").getCafeScheme();
        assertTrue(popular instanceof PopularCategoryScheme);
        // The first path segment, grp, becomes grpcode.
        assertEquals("grp", popular.getUri().getQueryParameter("grpcode"));

        Uri old = Uri.parse("http://cafe.daum.net/_c21_/bbs_search_read?grpid=1");
        CafeScheme oldSearch = HttpUrlScheme.getUrlPattern(old).getCafeScheme();
        assertTrue(oldSearch instanceof OldOpenSearchScheme);
        // The old search link is not rewritten, so its scheme keeps a URI equal to the parsed one.
        assertEquals(old, oldSearch.getUri());
    }

    @Test
    public void checkDataAndFixDropsReservedFoldersAndInvalidArticleIds() {
        // With the reserved folder id _rec, both the folder and the article are dropped and the
        // data falls back to the cafe home, path grp.
        CafeInitialData reserved = HttpUrlScheme.checkDataAndFix(
                new CafeInitialData(CafeFragmentType.ARTICLE_FROM_SCHEME, "grp", "_rec", "12"));
        assertEquals(CafeFragmentType.CAFE_HOME, reserved.getType());
        assertEquals("grp", reserved.getPath());

        // 12a is not a valid article id, so only the folder is kept: path grp/fld with
        // FOLDER_FROM_SCHEME.
        CafeInitialData badId = HttpUrlScheme.checkDataAndFix(
                new CafeInitialData(CafeFragmentType.ARTICLE_FROM_SCHEME, "grp", "fld", "12a"));
        assertEquals(CafeFragmentType.FOLDER_FROM_SCHEME, badId.getType());
        assertEquals("grp/fld", badId.getPath());

        CafeInitialData good = HttpUrlScheme.checkDataAndFix(
                new CafeInitialData(CafeFragmentType.ARTICLE_FROM_SCHEME, "grp", "fld", "12"));
        assertEquals(CafeFragmentType.ARTICLE_FROM_SCHEME, good.getType());
        assertEquals("grp/fld/12", good.getPath());

        // 99999999999 is all digits and larger than Integer.MAX_VALUE (2147483647), yet still
        // counts as invalid, so a digits-only check would not catch it. An empty id is not
        // flagged.
        assertTrue(HttpUrlScheme.hasInvalidDataId("99999999999"));
        assertFalse(HttpUrlScheme.hasInvalidDataId(""));
        assertTrue(HttpUrlScheme.hasReservedWordFldid("search"));
        assertFalse(HttpUrlScheme.hasReservedWordFldid("fld"));
    }
}
