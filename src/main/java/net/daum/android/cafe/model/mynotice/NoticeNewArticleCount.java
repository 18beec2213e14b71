/*
 * Request result whose only added data is the int feedCnt, read through getFeedCnt and 0 when
 * never set.
 */
package net.daum.android.cafe.model.mynotice;

import java.io.Serializable;

import net.daum.android.cafe.model.RequestResult;

public class NoticeNewArticleCount extends RequestResult implements Serializable {

    /**
     * 새로운 글 알림 갯수
     */
    private int feedCnt;

    public int getFeedCnt() {
        return feedCnt;
    }
}
