/*
 * Calls startActivityByScheme on the CafeScheme each link routes to, using a bare Robolectric
 * Activity as the caller, then reads back the Intent that its shadow recorded. The assertions
 * check the target component and the extras, which pins the extra keys and value types each screen
 * reads. Covered are cafe fragments, the schedule list or detail, the popular tab, and web links
 * that either open a screen or leave the app.
 */
package net.daum.android.cafe.util.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.activity.homemain.HomeMainStartType;
import net.daum.android.cafe.schedule.detail.ScheduleDetailActivity;
import net.daum.android.cafe.schedule.list.ScheduleListActivity;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A scheme link, once routed, opens the screen it names with the ids it carries. */
@RunWith(RobolectricTestRunner.class)
public class SchemeStartTest {

    /**
     * A plain Activity taken through setup. The schemes only need it as something to start
     * activities from.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * getNextStartedActivity takes the recorded Intent off the shadow and gives null when nothing
     * was started. This is how the tests detect a link that opens nothing.
     */
    private Intent start(String uri) {
        CafeScheme.getCafeScheme(Uri.parse(uri)).startActivityByScheme(activity);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        // Throws if the Intent has no explicit component, so use it only for links that open an
        // app screen.
        return intent.getComponent().getClassName();
    }

    @Test
    public void cafeLinksOpenTheCafeScreenAtTheirFragment() {
        Intent article = start("daumcafe://article?grpcode=g&fldid=f&dataid=3");
        assertEquals(CafeActivity.class.getName(), screen(article));
        // The fragment type travels as a serializable enum extra, while grpcode and dataid travel
        // as strings.
        assertEquals(CafeFragmentType.ARTICLE_FROM_SCHEME, article.getSerializableExtra(CafeActivity.FRAGMENT_TYPE));
        assertEquals("g", article.getStringExtra(CafeActivity.GRPCODE));
        assertEquals("3", article.getStringExtra(CafeActivity.DATAID));

        Intent write = start("daumcafe://write?grpcode=g&fldid=f");
        assertEquals(CafeFragmentType.WRITE_FROM_SCHEME, write.getSerializableExtra(CafeActivity.FRAGMENT_TYPE));
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing CafeActivity instead of
        // stacking a new one on top.
        assertTrue((write.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // A home link without grpcode starts nothing.
        assertNull(start("daumcafe://cafehome"));
        assertEquals("g", start("daumcafe://cafehome?grpcode=g").getStringExtra(CafeActivity.GRPCODE));
    }

    @Test
    public void scheduleLinksOpenTheListOrTheDetailByType() {
        Intent created = start("daumcafe://schedule?grpcode=g&fldid=f&type=create");
        assertEquals(ScheduleListActivity.class.getName(), screen(created));
        // type=create opens the list screen with fromShortcut set to true.
        assertTrue(created.getBooleanExtra("fromShortcut", false));
        assertEquals("g", created.getStringExtra("grpcode"));

        Intent modified = start("daumcafe://schedule?grpcode=g&fldid=f&type=modify&scheduleid=9");
        assertEquals(ScheduleDetailActivity.class.getName(), screen(modified));
        // type=modify opens the detail screen, and scheduleid 9 arrives as a long extra, not a
        // string.
        assertEquals(9L, modified.getLongExtra("scheduleId", 0));

        // A type that is neither create nor modify starts nothing.
        assertNull(start("daumcafe://schedule?grpcode=g&type=unknown"));
    }

    @Test
    public void popularLinksOpenTheHomesPopularTabWithTheLink() {
        String link = "daumcafe://popular?categorytype=t&categoryid=1&grpcode=g&fldid=f&dataid=3";
        Intent popular = start(link);
        assertEquals(HomeMainActivity.class.getName(), screen(popular));
        // The whole link is passed to the tab as its Uri, so the category and article ids travel
        // inside it. The comparison relies on UserSelectedTab being equal by value.
        assertEquals(new HomeMainStartType.UserSelectedTab(MainTab.POPULAR, null, Uri.parse(link)),
                popular.getParcelableExtra(HomeMainActivity.START_TYPE));
    }

    @Test
    public void webLinksOpenTheirScreenOrGoToAnOutsideApp() {
        // A plain web article goes to CafeActivity, with dataid taken from the path.
        Intent article = start("https://m.cafe.daum.net/grp/fld/12");
        assertEquals(CafeActivity.class.getName(), screen(article));
        assertEquals("12", article.getStringExtra(CafeActivity.DATAID));

        // The same URL with svc=kakaotalk opens ArticleViewActivity instead.
        assertEquals(ArticleViewActivity.class.getName(), screen(start("https://m.cafe.daum.net/grp/fld/12?svc=kakaotalk")));

        // A URL that no pattern claims leaves the app as an ACTION_VIEW Intent, with the original
        // URI as its data.
        Intent outside = start("https://m.cafe.daum.net/grp/fld/12/more");
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(Uri.parse("https://m.cafe.daum.net/grp/fld/12/more"), outside.getData());
    }
}
