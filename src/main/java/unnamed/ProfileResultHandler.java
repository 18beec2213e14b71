/*
 * Serves two callbacks for a ProfileCommentArticleFragment. An activity result that carries back
 * an ArticleInfo reopens that article through the fragment, and a swipe-to-refresh calls loadInit
 * on the fragment's ProfileCommentArticleViewModel.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.daum.android.cafe.model.ArticleInfo;

public final class ProfileResultHandler implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    public final ProfileCommentArticleFragment viewModel;

    public ProfileResultHandler(ProfileCommentArticleFragment profileCommentArticleFragment) {
        this.viewModel = profileCommentArticleFragment;
    }

    @Override
    public void onActivityResult(ActivityResult p0) {
        Intent data;
        ArticleInfo articleInfo;
        // Throws NullPointerException for a null result; a result with no Intent or without the
        // article extra leads to no action.
        p0.getClass();
        data = p0.getData();
        if (data != null) {
            articleInfo = BundleCompat.getSerializableExtraCompat(data, "return_article_info", ArticleInfo.class);
        } else {
            articleInfo = null;
        }
        if (articleInfo != null) {
            String grpcode = articleInfo.getGrpcode();
            String fldid = articleInfo.getFldid();
            String dataid = articleInfo.getDataid();
            ProfileCommentArticleFragment viewModel = this.viewModel;
            String searchCtx = viewModel.getProfileCommentArticleViewModel().getSearchCtx();
            // The row number and search context are read from the view model when the result
            // arrives, and the fixed string "PROFILE" is passed alongside them.
            viewModel.startCafeActivity(grpcode, viewModel.getProfileCommentArticleViewModel().getRowNum(), fldid, dataid, "PROFILE", searchCtx);
        }
    }

    @Override
    public void onRefresh() {
        this.viewModel.getProfileCommentArticleViewModel().loadInit();
    }
}
