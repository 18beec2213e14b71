/*
 * Checks how CafeScheme.getCafeScheme turns a parsed Uri into one CafeScheme subclass, and checks
 * the static helpers next to it. Each test parses a string, then checks the subclass it gets back
 * and, in some tests, the CafeInitialData built from the query. For daumcafe links the host picks
 * the subclass, web URLs on the cafe host become HttpUrlScheme, and unknown or null input becomes
 * NullScheme. Rewritten kakaolink URIs become plain daumcafe URIs, so they reach the same
 * subclasses as direct links. Robolectric is needed because android.net.Uri only works with the
 * framework present.
 */
package net.daum.android.cafe.util.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.R;

@RunWith(RobolectricTestRunner.class)
public class CafeSchemeTest {

    /**
     * Parses with android.net.Uri and hands the result to the factory, so each assertion sees what
     * a routed link would produce.
     */
    private static CafeScheme scheme(String uri) {
        return CafeScheme.getCafeScheme(Uri.parse(uri));
    }

    @Test
    public void daumcafeHostsPickTheirScheme() {
        // Only the host decides the subclass here. The keyword to schedule links carry no query at
        // all and still get their own subclass, so picking one needs no grpcode.
        assertTrue(scheme("daumcafe://cafehome?grpcode=g") instanceof CafeHomeScheme);
        assertTrue(scheme("daumcafe://article?grpcode=g") instanceof ArticleScheme);
        assertTrue(scheme("daumcafe://folder?grpcode=g") instanceof FolderScheme);
        assertTrue(scheme("daumcafe://comments?grpcode=g") instanceof CommentScheme);
        assertTrue(scheme("daumcafe://keyword") instanceof KeywordScheme);
        assertTrue(scheme("daumcafe://write") instanceof WriteScheme);
        assertTrue(scheme("daumcafe://open") instanceof AppOpenScheme);
        assertTrue(scheme("daumcafe://searcharticle") instanceof OpenSearchScheme);
        // Two hosts, searcharticle and favorite, lead to the same OpenSearchScheme.
        assertTrue(scheme("daumcafe://favorite") instanceof OpenSearchScheme);
        assertTrue(scheme("daumcafe://profile") instanceof ProfileScheme);
        assertTrue(scheme("daumcafe://popular") instanceof PopularCategoryScheme);
        assertTrue(scheme("daumcafe://schedule") instanceof ScheduleScheme);
        // Only isSchemeUrl is checked for bookmarks. This pins that the host is recognised without
        // fixing which subclass handles it.
        assertTrue(scheme("daumcafe://bookmarks").isSchemeUrl());
    }

    @Test
    public void unknownOrMissingUriGivesNullScheme() {
        // An unknown host under the right scheme still falls to NullScheme. That NullScheme
        // reports it is not a scheme URL and carries no initial data.
        CafeScheme unknownHost = scheme("daumcafe://nowhere?grpcode=g");
        assertTrue(unknownHost instanceof NullScheme);
        assertFalse(unknownHost.isSchemeUrl());
        assertNull(unknownHost.getCafeInitData());
        // A null Uri gives NullScheme instead of throwing, and isUriScheme answers false for null.
        assertTrue(CafeScheme.getCafeScheme(null) instanceof NullScheme);
        assertFalse(CafeScheme.isUriScheme(null));
    }

    @Test
    public void cafeWebHostsAndOldSearchHostsAreHttpSchemes() {
        // Both the m. host and the bare cafe host, over https or http, count as web links.
        assertTrue(scheme("https://m.cafe.daum.net/grp/fld/3") instanceof HttpUrlScheme);
        assertTrue(scheme("http://cafe.daum.net/grp") instanceof HttpUrlScheme);
        // A numbered cafe host is not a cafe web host but still reaches the old open search link.
        assertTrue(scheme("http://cafe986.daum.net/_c21_/bbs_search_read?grpid=1") instanceof HttpUrlScheme);
        assertTrue(CafeScheme.isUriScheme(Uri.parse("http://cafe.daum.net/grp")));
    }

    @Test
    public void articleFolderAndHomeSchemesGiveInitialDataFromTheQuery() {
        // The path joins grpcode, fldid and dataid with slashes, so g, f and 3 give g/f/3.
        CafeInitialData article = scheme("daumcafe://article?grpcode=g&fldid=f&dataid=3").getCafeInitData();
        assertEquals(CafeFragmentType.ARTICLE, article.getType());
        assertEquals("g/f/3", article.getPath());

        // A folder link drops dataid even when it is present, so the same three values give g/f.
        CafeInitialData folder = scheme("daumcafe://folder?grpcode=g&fldid=f&dataid=3").getCafeInitData();
        assertEquals(CafeFragmentType.FOLDER_FROM_SCHEME, folder.getType());
        assertEquals("g/f", folder.getPath());

        // A home link keeps only grpcode and ignores fldid, giving g.
        CafeInitialData home = scheme("daumcafe://cafehome?grpcode=g&fldid=f").getCafeInitData();
        assertEquals(CafeFragmentType.CAFE_HOME, home.getType());
        assertEquals("g", home.getPath());

        // useCurrentActivityScheme is true for a folder scheme and false for a comments scheme,
        // even with the same grpcode.
        assertTrue(CafeScheme.useCurrentActivityScheme(scheme("daumcafe://folder?grpcode=g")));
        assertFalse(CafeScheme.useCurrentActivityScheme(scheme("daumcafe://comments?grpcode=g")));
    }

    @Test
    public void popularArticleLinkNeedsCafeHostThreeSegmentsAndPopularSvc() {
        // Three things must hold together: a cafe host, three path segments (grp/fld/3) and
        // svc=popular. Each of the three false cases below breaks exactly one of them.
        assertTrue(CafeScheme.isPopularArticleLink("http://m.cafe.daum.net/grp/fld/3?svc=popular"));
        assertFalse(CafeScheme.isPopularArticleLink("http://m.cafe.daum.net/grp/fld?svc=popular"));
        assertFalse(CafeScheme.isPopularArticleLink("http://m.cafe.daum.net/grp/fld/3?svc=cafeapp"));
        assertFalse(CafeScheme.isPopularArticleLink("http://example.com/grp/fld/3?svc=popular"));
    }

    @Test
    public void snsAndSvcParametersOfOpaqueUrisAreNull() {
        assertNull(CafeScheme.getParameterSNS(Uri.parse("mailto:a@b.c")));
        assertNull(CafeScheme.getParameterSVC(Uri.parse("mailto:a@b.c")));
        assertEquals("kakao", CafeScheme.getParameterSNS(Uri.parse("http://cafe.daum.net/g?sns=kakao")));
    }

    @Test
    public void kakaoLinkIsRewrittenAsDaumcafeUriWithoutTheActionParameter() {
        // The action value becomes the host, the scheme becomes daumcafe, and the remaining
        // parameters are copied across, while action itself is dropped.
        Uri converted = KakaoScheme.convertUriKakaoToDaum(
                Uri.parse("kakaoapp://kakaolink?action=article&grpcode=g&fldid=f&dataid=3"));
        assertEquals("daumcafe", converted.getScheme());
        assertEquals("article", converted.getHost());
        assertEquals("g", converted.getQueryParameter("grpcode"));
        assertEquals("3", converted.getQueryParameter("dataid"));
        assertNull(converted.getQueryParameter("action"));
        // The rewrite gives a plain daumcafe article URI, so the factory routes it to
        // ArticleScheme like any direct link.
        assertTrue(CafeScheme.getCafeScheme(converted) instanceof ArticleScheme);

        // Without an action there is no host to build, so the conversion returns null.
        assertNull(KakaoScheme.convertUriKakaoToDaum(Uri.parse("kakaoapp://kakaolink?grpcode=g")));
    }

    @Test
    public void kakaoLinkValuesKeepTheirAmpersandsWhenRewritten() {
        // %26 decodes to an ampersand inside the query value. If the decoded values were joined
        // back into a query string, it would split into query=tea and a stray cake key.
        Uri kakao = Uri.parse("kakao://kakaolink?action=search&query=tea%26cake&grpcode=g");
        // Both converters get the same URI and must give the same decoded values.
        for (Uri converted : new Uri[] {KakaoScheme.convertUriKakaoToDaum(kakao),
                unnamed.KakaoSchemeHandler.convertUriKakaoToDaum(kakao)}) {
            assertEquals("tea&cake", converted.getQueryParameter("query"));
            assertEquals("g", converted.getQueryParameter("grpcode"));
            assertNull(converted.getQueryParameter("cake"));
        }
    }

    @Test
    @Config(application = MainApplication.class)
    public void kakaoLinksAreKeptAsTheirDaumcafeUri() {
        // Config starts MainApplication so getInstance has a context for reading the string
        // resources. The test follows whatever scheme and host those resources hold.
        String kakao = MainApplication.getInstance().getString(R.string.kakao_scheme);
        String host = MainApplication.getInstance().getString(R.string.kakaolink_host);
        CafeScheme scheme = scheme(kakao + "://" + host + "?action=folder&grpcode=g&fldid=f");
        assertTrue(scheme instanceof KakaoScheme);
        assertTrue(scheme.isSchemeUrl());
        // getUri gives the rewritten daumcafe URI, not the link that came in: action is removed
        // and the other parameters keep their order.
        assertEquals("daumcafe://folder?grpcode=g&fldid=f", scheme.getUri().toString());
        // The right scheme on another host and a web URL off the cafe host both fall to
        // NullScheme.
        assertTrue(scheme(kakao + "://elsewhere?action=folder") instanceof NullScheme);
        assertTrue(scheme("https://example.com/a") instanceof NullScheme);
    }
}
