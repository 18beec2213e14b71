/*
 * Declares a single hook that supplies the dependencies of a write-article activity.
 */
package unnamed;

import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity;

public interface CafeWriteArticleInjector {
    void injectCafeWriteArticleActivity(CafeWriteArticleActivity activity);
}
