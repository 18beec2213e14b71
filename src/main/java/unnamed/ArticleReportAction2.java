/*
 * Report action for an article. A null article does nothing, and the user's own article only gets
 * a toast. Any other article goes to the report repository's availability check, with separate
 * success and error consumers built around the activity.
 */
package unnamed;

import net.daum.android.cafe.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.ToastUtil;

public final class ArticleReportAction2 extends ArticleActionBase {
    public static final ArticleReportCompanion Companion = new ArticleReportCompanion((DefaultConstructorMarker)null);
    /**
     * Combines the parent's and the repository's flags with bitwise OR.
     */
    public static final int $stable = ArticleActionBase.$stable | ArticleReportRepository.$stable;
    public final ArticleReportRepository reportRepository = new ArticleReportRepository();

    @Override
    public void doAction(androidx.fragment.app.FragmentActivity activity, Article article, BlockListener blockListener) {
        // getClass() serves as a null check, so a null activity throws NullPointerException before
        // anything else runs.
        activity.getClass();
        // A null article ends the action without any message.
        if (article == null) {
            return;
        }

        if (article.isMine()) {
            ToastUtil.showToast(activity, R.string.alert_report_cannot_report_my_article);
        } else {
            String grpcode = article.getGrpcode();
            String fldid = article.getFldid();
            String dataidToString = article.getDataidToString();
            
            // The two consumers use different ActionConsumer constructors. The error one takes the
            // int 26, the activity and this action.
            ActionConsumer onSuccess = new ActionConsumer(this, activity, article);
            ActionConsumer onError = new ActionConsumer(26, activity, this);
            reportRepository.articleAvailable(grpcode, fldid, dataidToString, onSuccess, onError);
        }
    }

    public static final class ArticleReportCompanion {
        public ArticleReportCompanion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
