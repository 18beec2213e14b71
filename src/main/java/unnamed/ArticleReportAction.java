/*
 * Opens the web report page for a cafe article or memo, unless the article belongs to the current
 * user, in which case a toast says it cannot be reported.
 */
package unnamed;

import net.daum.android.cafe.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Arrays;

import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.dao.base.CafeServerSettings;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.ToastUtil;

public final class ArticleReportAction extends ArticleActionBase {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = ArticleActionBase.$stable;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Builds the report URL from the server's report endpoint plus query parameters. For cafe id
     * abc, folder F1, data id 12 and a non-memo article, the query reads
     * ?isApp=true&grpId=abc&fldId=F1&dataId=12&targetType=ARTICLE, followed by fixed service and
     * platform codes and a URL-encoded return address.
     */
    public static String buildReportUrl(Article info, String cafeId) {
        String format = String.format(
                CafeServerSettings.INSTANCE.getCafeServer().getReportUrl()
                        + "?isApp=true&grpId=%s&fldId=%s&dataId=%s&targetType=%s",
                Arrays.copyOf(
                        new Object[]{
                                cafeId,
                                info.getFldid(),
                                info.getDataidToString(),
                                info.isMemo() ? "MEMO" : "ARTICLE"
                        },
                        4));
        return format + "&serviceCode=1&platformCode=CAFE&returnUrl=https%3A%2F%2Fm.portal.example";
    }

    @Override
    public void doAction(androidx.fragment.app.FragmentActivity activity, Article info, BlockListener blockListener) {
        // A null article is ignored without any feedback to the user.
        if (info == null) {
            return;
        }
        if (info.isMine()) {
            ToastUtil.showToast(
                    activity, R.string.alert_report_cannot_report_my_article);
        } else {
            WebBrowserActivity.Builder type =
                    WebBrowserActivity.Companion.intent(activity)
                            .type(WebBrowserType.Default);
            // This path takes the cafe id from the article's own cafe info, whereas
            // doActionWithGrpId uses the id the caller passes in.
            String grpid = info.getCafeInfo().getGrpid();
            type.url(buildReportUrl(info, grpid)).returnUrl("https://m.portal.example/").start();
        }
    }

    public final void doActionWithGrpId(androidx.fragment.app.FragmentActivity activity, Article info, String cafeId) {
        // Only when the article and the cafe id are both missing does this return silently; a null
        // article with a non-empty cafe id still reaches the toast below.
        if (info == null && CafeTextUtils.isEmpty(cafeId)) {
            return;
        }
        if (info == null || info.isMine()) {
            ToastUtil.showToast(
                    activity, R.string.alert_report_cannot_report_my_article);
            return;
        }
        WebBrowserActivity.Companion.intent(activity)
                .type(WebBrowserType.Default)
                .url(buildReportUrl(info, cafeId))
                .returnUrl("https://m.portal.example/")
                .start();
    }
}
