/*
 * List item for keyword-followed entries; it deletes through AlimDao's keyword call and quotes the
 * data name in its message.
 */
package net.daum.android.cafe.model.mynotice;

import android.content.Context;

import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.dao.AlimDao;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.tiara.Layer;

public class NoticeNewArticleKeywordItem extends NoticeNewArticleItem {

    public NoticeNewArticleKeywordItem(NoticeNewArticle noticeNewArticle) {
        super(noticeNewArticle);
    }

    @Override
    public boolean deleteSelf(AlimDao cafeArticleDeleter) {
        // True only when the DAO's keyword delete result reports OK.
        return cafeArticleDeleter.deleteKeywordArticle(getNoticeNewArticle()).isResultOk();
    }

    @Override
    public Layer getClickCode() {
        return Layer.keyword_noti;
    }

    @Override
    public String getContentMessage(Context context) {
        // The data name is cut to MAX_FIELD_LENGTH (30) before it fills the keyword message
        // resource.
        return context.getResources()
                .getString(R.string.NoticeCafeActionItemView_keyword,
                        CafeStringUtil.cutString(getDataname(), MAX_FIELD_LENGTH));
    }

    @Override
    public int getFollowTypeNameResId() {
        return R.string.NoticeNewArticle_keyword;
    }
}
