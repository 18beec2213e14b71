package unnamed;

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment;
import net.daum.android.cafe.activity.articleview.basiclistener.BasicCafeLayoutEventListener;
import net.daum.android.cafe.model.article.ArticleData;
import net.daum.android.cafe.model.commentwrite.CommentInputData;

public final class ArticleCommentNavigator extends BasicCafeLayoutEventListener {
    public final ArticleData articleData;
    public final ArticleViewFragment fragment;

    public ArticleCommentNavigator(ArticleViewFragment articleViewFragment, ArticleData articleData) {
        super();
        this.fragment = articleViewFragment;
        this.articleData = articleData;
    }

    @Override // BasicCafeLayoutEventListener
    public void showCommentWriteView() {
        ArticleViewFragment articleViewFragment = this.fragment;
        if (ArticleViewFragment._access$checkAllowOrientation(articleViewFragment)) {
            return;
        }
        // The form is filled from the article's comment metadata before it is shown.
        articleViewFragment.getCommentWriteForm().create(new CommentInputData(this.articleData.getCommentEntityMeta()));
        ArticleViewFragment._access$toggleWriteForm(articleViewFragment, true);
    }
}
