/*
 * Request result carrying the number of deleted board articles in delBbsCnt, which has no accessor
 * in this class.
 */
package net.daum.android.cafe.model.mynotice;

import java.io.Serializable;

import net.daum.android.cafe.model.RequestResult;

public class NoticeNewArticleBbsDelete extends RequestResult implements Serializable {

    /**
     * 삭제된 게시판 글수
     */
    private int delBbsCnt;
}
