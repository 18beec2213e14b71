/*
 * Request result whose only added data is the int activeCnt. It is read through getActiveCnt and
 * is 0 when never set.
 */
package net.daum.android.cafe.model.mynotice;

import java.io.Serializable;

import net.daum.android.cafe.model.RequestResult;

public class NoticeActivityCount extends RequestResult implements Serializable {
    private int activeCnt;

    public int getActiveCnt() {
        return activeCnt;
    }
}
