/*
 * Decides whether two articles denote the same post, returning false when either is null.
 */
package unnamed;

import net.daum.android.cafe.model.Article;

public class ArticleEquality {
    public static boolean equals(Article article, Article referArticle) {
        if (article == null || referArticle == null) {
            return false;
        }
        // Rejected only when group id and group code both differ, so matching grpid with a
        // different grpcode still passes on.
        if (!CafeTextUtils.equals(article.getGrpid(), referArticle.getGrpid()) && !CafeTextUtils.equals(article.getGrpcode(), referArticle.getGrpcode())) {
            return false;
        }
        return article.getDataid() == referArticle.getDataid() && CafeTextUtils.equals(article.getFldid(), referArticle.getFldid());
    }
}
