/*
 * Request result carrying a total notification count. getAllCnt boxes the int field into an
 * Integer, so the value it returns is never null, and it is 0 until set.
 */
package net.daum.android.cafe.model.mynotice;

import java.io.Serializable;

import net.daum.android.cafe.model.RequestResult;

public class NoticeCount extends RequestResult implements Serializable {

    /**
     * 전체 알림 카운트
     */
    private int allCnt;

    public Integer getAllCnt() {
        return allCnt;
    }

    public void setAllCnt(int allCnt) {
        this.allCnt = allCnt;
    }

}
