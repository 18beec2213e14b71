/*
 * Article action that opens the write screen as a reply to the given article, using the article's
 * cafe group code.
 */
package unnamed;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.model.Article;

public final class ReplyArticleAction extends ArticleActionBase {
    public static final int $stable = ArticleActionBase.$stable;

    @Override
    public void doAction(androidx.fragment.app.FragmentActivity fragmentActivity, Article article, BlockListener blockListener) {
        // A null article does nothing.
        if(article == null) {
            return;
        }
        String grpcode = article.getCafeInfo().getGrpcode();
        // Passes null as the third argument and uses the reply request code.
        WriteArticleUtils.startWriteArticleActivity(fragmentActivity, grpcode, null, article, RequestCode.WRITE_ACTIVITY_REPLY.getCode());
    }
}
