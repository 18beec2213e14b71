/*
 * Plain mutable holder of three int counts, for activity, chat and new-article notices, each with
 * its own getter and setter.
 */
package net.daum.android.cafe.model.mynotice;

import java.io.Serializable;

public class TotalTabCount implements Serializable {
    /**
     * Unset counts read as 0, the int default.
     */
    private int noticeActivityCount;
    private int noticeChatCount;
    private int noticeNewArticleCount;

    public int getNoticeActivityCount() {
        return noticeActivityCount;
    }

    public int getNoticeChatCount() {
        return noticeChatCount;
    }

    public int getNoticeNewArticleCount() {
        return noticeNewArticleCount;
    }

    public void setNoticeActivityCount(int noticeActivityCount) {
        this.noticeActivityCount = noticeActivityCount;
    }

    public void setNoticeChatCount(int noticeChatCount) {
        this.noticeChatCount = noticeChatCount;
    }

    public void setNoticeNewArticleCount(int noticeNewArticleCount) {
        this.noticeNewArticleCount = noticeNewArticleCount;
    }
}
