/*
 * Routes comment actions from the article screen to the article view fragment and its presenter.
 * Reads come from the presenter's current article. Edit and reply open the fragment's write form.
 * Spam and delete send the presenter an entity built from the current article meta and the
 * comment's seq. Block and spam also record a tracker click on the comment view.
 */
package unnamed;

import android.content.Context;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.TiaraTracker2;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.SpamReportInfo;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.article.ArticleMeta;

public final class CommentActionsDelegate implements CommentActions {

    /**
     * Every action goes through this fragment, so it must stay attached while actions can arrive:
     * requireContext and getArticlePresenter are read at click time.
     */
    public final CafeArticleViewFragment fragment;

    public CommentActionsDelegate(CafeArticleViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Article getArticle() {
        // Can be null. goUserProfile checks for that, but getSpamInfo does not.
        return this.fragment.getArticlePresenter().getArticle();
    }

    @Override
    public SpamReportInfo getSpamInfo() {
        // Built fresh on each call from whatever article the presenter holds at that moment.
        return SpamReportInfo.Companion.fromArticle(getArticle());
    }

    @Override
    public void clickCommentEditForm(Comment comment) {
        this.fragment.editCommentWriteForm(comment);
    }

    @Override
    public void clickCommentReplyForm(Comment comment) {
        this.fragment.replyCommentWriteForm(comment);
    }

    @Override
    public void goUserProfile(Comment comment) {
        CafeArticleViewFragment fragment = this.fragment;
        Article article = fragment.getArticlePresenter().getArticle();
        // With no loaded article there is no group code for the profile screen, so the click is
        // dropped without any message.
        if (article == null) return;

        String userid = comment.userid;
        // Comments without a user id, including an empty string, cannot open a profile and are
        // ignored.
        if (userid == null || userid.length() == 0) return;

        ProfileActivity.IntentFactory intentFactory = ProfileActivity.Companion;

        Context context = fragment.requireContext();

        // The group code comes from the loaded article, not from the article meta used by the spam
        // and delete paths.
        ProfileActivity.IntentBuilder grpcode = intentFactory.intent(context)
                .grpcode(article.getGrpcode());

        String userid_ = comment.userid;

        // Started for a result under the PROFILE_ACTIVITY request code, so the result comes back
        // tagged with that code.
        grpcode
                .userid(userid_)
                .startForResult(RequestCode.PROFILE_ACTIVITY.getCode());
    }

    @Override
    public void onClickBlockMember(Comment comment) {
        CafeArticleViewFragment fragment = this.fragment;
        fragment.getArticlePresenter().blockMemberFromComment(comment);
        // The tracker click is sent after the block request is handed to the presenter.
        TiaraTracker2.click(fragment.getBoard(), Page.comment_view, Layer.block_btn);
    }

    @Override
    public void onClickSpam(Comment comment) {
        CafeArticleViewFragment fragment = this.fragment;
        // The click is logged before the article meta is read, so it is recorded even if building
        // the entity below fails.
        TiaraTracker2.click(fragment.getBoard(), Page.comment_view, Layer.comment_spam_btn);

        ArticleMeta articleMeta = fragment.getArticlePresenter().getArticlePageInfo().getCurrentArticleMeta();
        ArticlePresenter articlePresenter = fragment.getArticlePresenter();

        // The group, folder and data ids come from the current article meta and the comment number
        // from comment.seq, so together they identify a single comment.
        WriteCommentEntity writeCommentEntity = WriteCommentEntity.createEmpty(
                articleMeta.getGrpcode(),
                articleMeta.getFldid(),
                articleMeta.getDataid(),
                comment.seq
        );
        articlePresenter.spamComment(writeCommentEntity);
    }

    @Override
    public void onClickDelete(Comment comment) {
        CafeArticleViewFragment fragment = this.fragment;
        ArticleMeta articleMeta = fragment.getArticlePresenter().getArticlePageInfo().getCurrentArticleMeta();
        ArticlePresenter articlePresenter = fragment.getArticlePresenter();

        WriteCommentEntity writeCommentEntity = WriteCommentEntity.createEmpty(
                articleMeta.getGrpcode(),
                articleMeta.getFldid(),
                articleMeta.getDataid(),
                comment.seq
        );

        // Builds the same entity as the spam path, but sends no tracker click.
        articlePresenter.deleteComment(writeCommentEntity);
    }
}
