/*
 * Wraps one NoticeNewArticle as a list item, adding edit-mode selection state and per-type
 * behaviour. Data getters forward to the wrapped entry, and subclasses supply deletion, the click
 * layer, the message text and a type-name resource. getCafeActivityIntent builds a CafeActivity
 * Intent from the group code, folder id and data id, and opens a memo screen or an article screen
 * depending on the folder type.
 */
package net.daum.android.cafe.model.mynotice;

import android.content.Context;
import android.content.Intent;

import java.text.ParseException;

import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.dao.AlimDao;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.article.ArticleModelBuilder;

public abstract class NoticeNewArticleItem {
    /**
     * Length that subclasses pass to CafeStringUtil.cutString when they quote the data name.
     */
    public static final int MAX_FIELD_LENGTH = 30;
    private final NoticeNewArticle noticeNewArticle;
    /**
     * Edit-mode selection flag; it starts false and is cleared whenever the checkbox visibility
     * changes.
     */
    private boolean checked;
    private boolean editCheckBoxVisible;

    public NoticeNewArticleItem(NoticeNewArticle noticeNewArticle) {
        this.noticeNewArticle = noticeNewArticle;
        checked = false;
        editCheckBoxVisible = false;
    }

    /**
     * The article route passes the three ids separately; FLAG_ACTIVITY_NEW_TASK lets the Intent
     * start from a Context that is not an Activity.
     */
    private Intent getCafeActivityIntentForArticle(Context context) {
        return CafeActivity.intent(context)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .startFragment(CafeFragmentType.ARTICLE)
                .grpCode(getGrpcode())
                .fldId(getFldid())
                .dataId(getDataid())
                .get();
    }

    /**
     * The memo route packs the same three ids into a memo article model instead.
     */
    private Intent getCafeActivityIntentForMemo(Context context) {
        return CafeActivity.intent(context)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .startFragment(CafeFragmentType.MEMO)
                .article(ArticleModelBuilder.createMemoArticle(getGrpcode(), getFldid(), getDataid()))
                .get();
    }

    /**
     * Implementations delete through the given AlimDao and return whether its result was OK.
     */
    public abstract boolean deleteSelf(AlimDao cafeArticleDeleter);

    public abstract Layer getClickCode();

    public abstract String getContentMessage(Context context);

    public abstract int getFollowTypeNameResId();

    public Intent getCafeActivityIntent(Context context) {
        // A memo-board fldtype goes to the memo route; every other value goes to the article
        // route.
        if (Board.isMemoBoard(getFldtype())) {
            return getCafeActivityIntentForMemo(context);
        } else {
            return getCafeActivityIntentForArticle(context);
        }
    }

    public boolean getChecked() {
        return checked;
    }

    public int getCnt() {
        return noticeNewArticle.getCnt();
    }

    public String getDataid() {
        return noticeNewArticle.getDataid();
    }

    public String getDataname() {
        return noticeNewArticle.getDataname();
    }

    public boolean getEditCheckBoxVisible() {
        return editCheckBoxVisible;
    }

    public String getFldid() {
        return noticeNewArticle.getFldid();
    }

    public String getFldname() {
        return noticeNewArticle.getFldname();
    }

    public String getFldtype() {
        return noticeNewArticle.getFldtype();
    }

    public String getGrpcode() {
        return noticeNewArticle.getGrpcode();
    }

    public String getGrpid() {
        return noticeNewArticle.getGrpid();
    }

    public String getGrpname() {
        return noticeNewArticle.getGrpname();
    }

    public String getNickname() {
        return noticeNewArticle.getNickname();
    }

    public NoticeNewArticle getNoticeNewArticle() {
        return noticeNewArticle;
    }

    public String getRegdttm() {
        return noticeNewArticle.getRegdttm();
    }

    public String getTimelineDate(Context context) {
        try {
            // On a ParseException the raw regdttm string is shown instead, so the row still has a
            // date.
            return DateUtil.formatTimeline(context, getRegdttm());
        } catch (ParseException e) {
            return getRegdttm();
        }
    }

    public String getUserid() {
        return noticeNewArticle.getUserid();
    }

    public int getRequestCode() {
        return 0;
    }

    public void resetChecked() {
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setEditCheckBoxVisible(boolean editCheckBoxVisible) {
        this.editCheckBoxVisible = editCheckBoxVisible;
        // Toggling in either direction clears the selection, so edit mode never starts with stale
        // checks.
        resetChecked();
    }
}
