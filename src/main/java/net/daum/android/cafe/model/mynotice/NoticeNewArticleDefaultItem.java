/*
 * Item that does no work. deleteSelf reports failure without calling AlimDao, getClickCode returns
 * null, and the content text is the fixed string "Error". Only its follow-type name resource is
 * specific to it. Its activity intent comes from NoticeNewArticleItem unchanged.
 */
package net.daum.android.cafe.model.mynotice;

import android.content.Context;

import net.daum.android.cafe.dao.AlimDao;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.tiara.Layer;

public class NoticeNewArticleDefaultItem extends NoticeNewArticleItem {

    public NoticeNewArticleDefaultItem(NoticeNewArticle newArticle) {
        super(newArticle);
    }

    @Override
    public boolean deleteSelf(AlimDao articleDeleter) {
        // No DAO call is made, so deleting this item always reports failure.
        return false;
    }

    @Override
    public Layer getClickCode() {
        return null;
    }

    @Override
    public String getContentMessage(Context context) {
        return "Error";
    }

    @Override
    public int getFollowTypeNameResId() {
        return R.string.NoticeNewArticle_default;
    }
}
