/*
 * Interest notification item. It deletes through AlimDao.deleteInterestArticle, reports
 * Layer.comment_noti as its click code, and opens the comments screen for the article. Unlike the
 * board, hot and default items, it also supplies a request code for that launch.
 */
package net.daum.android.cafe.model.mynotice;

import android.content.Context;
import android.content.Intent;

import net.daum.android.cafe.dao.AlimDao;
import net.daum.android.cafe.util.CafeStringUtil;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.comment.CommentsActivity;
import net.daum.android.cafe.external.tiara.Layer;

public class NoticeNewArticleInterestItem extends NoticeNewArticleItem {

    public NoticeNewArticleInterestItem(NoticeNewArticle newArticle) {
        super(newArticle);
    }

    @Override
    public boolean deleteSelf(AlimDao articleDeleter) {
        // Returns true only when the response reports an OK result.
        return articleDeleter.deleteInterestArticle(getNoticeNewArticle()).isResultOk();
    }

    @Override
    public Intent getCafeActivityIntent(Context context) {
        // The comments screen is keyed by grpcode, fldid and dataid, and also receives fldtype.
        return CommentsActivity.newIntent(context, getGrpcode(), getFldid(), getDataid(), getFldtype());
    }

    @Override
    public Layer getClickCode() {
        return Layer.comment_noti;
    }

    @Override
    public String getContentMessage(Context context) {
        // The title is cut with limit 30 and the count is passed as text; for example, cnt 3
        // becomes "3".
        return context.getResources().getString(R.string.NoticeCafeActionItemView_interest, CafeStringUtil.cutString(getDataname(), 30), Integer.toString(getCnt()));
    }

    @Override
    public int getRequestCode() {
        // Returns the COMMENT_ACTIVITY code in place of the inherited request code.
        return RequestCode.COMMENT_ACTIVITY.getCode();
    }

    @Override
    public int getFollowTypeNameResId() {
        return R.string.NoticeNewArticle_interest;
    }
}
