/*
 * Handles the result of an article screen and pull-to-refresh for a profile article list. When the
 * returned intent carries an ArticleInfo under "return_article_info", the fragment reopens that
 * article using its group, folder and data ids, plus the row number and search context from the
 * article view model. A refresh calls loadInit on that view model.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import net.daum.android.cafe.model.ArticleInfo;

public final class ArticleResultHandler implements androidx.activity.result.ActivityResultCallback, RefreshListener {

    public final ProfileArticleFragment viewModel;

    public ArticleResultHandler(ProfileArticleFragment profileArticleFragment) {
        this.viewModel = profileArticleFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        result.getClass();
        Intent data = result.getData();
        ArticleInfo articleInfo = null;
        if (data != null) {
            // Missing data or a missing extra leaves articleInfo null, so nothing is started.
            articleInfo = BundleCompat.getSerializableExtraCompat(data, "return_article_info", ArticleInfo.class);
        }
        if (articleInfo != null) {
            String grpcode = articleInfo.getGrpcode();
            String fldid = articleInfo.getFldid();
            String dataid = articleInfo.getDataid();
            ProfileArticleFragment fragment = this.viewModel;
            String searchCtx = fragment.getArticleViewModel().getSearchCtx();
            fragment.startCafeActivity(fragment.getArticleViewModel().getRowNum(), grpcode, fldid, dataid, searchCtx);
        }
    }

    @Override
    public void onRefresh() {
        this.viewModel.getArticleViewModel().loadInit();
    }
}
