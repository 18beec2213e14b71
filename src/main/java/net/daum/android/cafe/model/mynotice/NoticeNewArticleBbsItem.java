/*
 * Board notification item. It deletes itself through AlimDao.deleteBbsArticle, reports
 * Layer.favorite_board_noti as its click code, and uses cnt to choose both its message and whether
 * it opens anything.
 */
package net.daum.android.cafe.model.mynotice;

import android.content.Context;
import android.content.Intent;

import net.daum.android.cafe.dao.AlimDao;
import net.daum.android.cafe.util.CafeStringUtil;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.tiara.Layer;

public class NoticeNewArticleBbsItem extends NoticeNewArticleItem {

    public NoticeNewArticleBbsItem(NoticeNewArticle newArticle) {
        super(newArticle);
    }

    @Override
    public boolean deleteSelf(AlimDao articleDeleter) {
        // Returns true only when the response reports an OK result.
        return articleDeleter.deleteBbsArticle(getNoticeNewArticle()).isResultOk();
    }

    @Override
    public Intent getCafeActivityIntent(Context context) {
        // Only a notice for a single article uses the parent's intent; any other count returns
        // null.
        if (getCnt() == 1) {
            return super.getCafeActivityIntent(context);
        }

        return null;
    }

    @Override
    public Layer getClickCode() {
        return Layer.favorite_board_noti;
    }

    @Override
    public String getContentMessage(Context context) {
        final int cnt = getCnt();
        final String fldname = getFldname();
        final String dataname = getDataname();

        // A count of 0 uses the board_zero text with the board name only. A count of 1 fills the
        // second argument with the article title. Any other count, including negatives, fills it
        // with the number. For example, cnt 7 on board "Free" gives the arguments ("Free", "7").
        // Each name goes through CafeStringUtil.cutString with limit 30.
        if (cnt == 0) {
            return context.getResources().getString(R.string.NoticeCafeActionItemView_board_zero, CafeStringUtil.cutString(fldname, 30));
        }
        else if (cnt == 1) {
            return context.getResources().getString(R.string.NoticeCafeActionItemView_board, CafeStringUtil.cutString(fldname, 30), CafeStringUtil.cutString(dataname, 30));
        }

        return context.getResources().getString(R.string.NoticeCafeActionItemView_board, CafeStringUtil.cutString(fldname, 30), String.valueOf(cnt));
    }

    @Override
    public int getFollowTypeNameResId() {
        return R.string.NoticeNewArticle_board;
    }
}
