/*
 * List item for user-followed entries; it deletes through AlimDao's user call and puts both the
 * nickname and the data name in its message.
 */
package net.daum.android.cafe.model.mynotice;

import android.content.Context;

import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.dao.AlimDao;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.tiara.Layer;

public class NoticeNewArticleUserItem extends NoticeNewArticleItem {

    public NoticeNewArticleUserItem(NoticeNewArticle noticeNewArticle) {
        super(noticeNewArticle);
    }

    @Override
    public boolean deleteSelf(AlimDao cafeArticleDeleter) {
        // True only when the DAO's user delete result reports OK.
        return cafeArticleDeleter.deleteUserArticle(getNoticeNewArticle()).isResultOk();
    }

    @Override
    public Layer getClickCode() {
        return Layer.friend_noti;
    }

    @Override
    public String getContentMessage(Context context) {
        // Two format arguments: the nickname as is, then the data name cut to MAX_FIELD_LENGTH
        // (30).
        return context.getResources()
                .getString(R.string.NoticeCafeActionItemView_user,
                        getNickname(),
                        CafeStringUtil.cutString(getDataname(), MAX_FIELD_LENGTH));
    }

    @Override
    public int getFollowTypeNameResId() {
        return R.string.NoticeNewArticle_user;
    }
}
