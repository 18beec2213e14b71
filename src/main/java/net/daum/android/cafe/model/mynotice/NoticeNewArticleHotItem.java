/*
 * Hot-article notification item. It deletes through AlimDao.deleteHotArticle, reports
 * Layer.hotpl_noti as its click code, and opens the article screen of CafeActivity whatever cnt
 * is.
 */
package net.daum.android.cafe.model.mynotice;

import android.content.Context;
import android.content.Intent;

import net.daum.android.cafe.dao.AlimDao;
import net.daum.android.cafe.util.CafeStringUtil;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.external.tiara.Layer;

public class NoticeNewArticleHotItem extends NoticeNewArticleItem {

    public NoticeNewArticleHotItem(NoticeNewArticle newArticle) {
        super(newArticle);
    }

    @Override
    public boolean deleteSelf(AlimDao articleDeleter) {
        // Returns true only when the response reports an OK result.
        return articleDeleter.deleteHotArticle(getNoticeNewArticle()).isResultOk();
    }

    @Override
    public Intent getCafeActivityIntent(Context context) {
        // The target is built from grpcode, fldid and dataid, starting on the ARTICLE fragment.
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-Activity Context.
        return CafeActivity.intent(context).flags(Intent.FLAG_ACTIVITY_NEW_TASK).startFragment(CafeFragmentType.ARTICLE).grpCode(getGrpcode()).fldId(getFldid()).dataId(getDataid())
                .get();
    }

    @Override
    public Layer getClickCode() {
        return Layer.hotpl_noti;
    }

    @Override
    public String getContentMessage(Context context) {
        // Only the article title appears, cut with limit 30; cnt plays no part in this text.
        return context.getResources().getString(R.string.NoticeCafeActionItemView_hot_article, CafeStringUtil.cutString(getDataname(), 30));
    }

    @Override
    public int getFollowTypeNameResId() {
        return R.string.NoticeNewArticle_hot;
    }
}
