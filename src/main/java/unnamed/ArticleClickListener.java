/*
 * Routes clicks on an article list back into the owning ProfileCommentArticleFragment. An article
 * click opens the article in search context, or shows a toast when the article counts as deleted,
 * and a comment click opens the comments screen for that article.
 */
package unnamed;

import net.daum.android.cafe.R;

import net.daum.android.cafe.model.profile.Article;
import net.daum.android.cafe.util.ToastUtil;

public final class ArticleClickListener implements OnArticleClickListener {
    public final ProfileCommentArticleFragment activity;

    public ArticleClickListener(ProfileCommentArticleFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Article article, int index) {
        // A registration time of zero is treated as a deleted article, so it is not opened and the
        // toast below is shown instead.
        if (article.getRegDateTime() != 0L) {
            String grpCode = ProfileCommentArticleFragment._access$getActivityViewModel(activity).getGrpCode();
            // The group code comes from the fragment's activity view model, and the list index is
            // passed modulo 20, so index 45 is sent as 5.
            ProfileCommentArticleFragment.access$startCafeActivity(
                activity,
                grpCode,
                article.getFldid(),
                String.valueOf(article.getDataid()),
                "SEARCH",
                article.getSearchCtx(),
                index % 20
            );
        } else {
            ToastUtil.showToast(activity.getContext(), R.string.MCAFE_BBS_BULLETIN_READ_DELALREADY);
        }
    }

    @Override
    public void onClickComment(Article article, int index) {
        ProfileCommentArticleFragment._access$startCommentsActivity(activity, article, index);
    }
}
