/*
 * Declares roadview outcome callbacks: a result carrying a pano id, biz id and biz type lists and
 * a MapPoint, a failure, or no result.
 */
package com.kakao.vectormap;

import java.util.ArrayList;

interface IRoadviewEventDelegate {
    void onRoadviewRequestResultReceived(String panoId,
                                           ArrayList<String> bizIdList,
                                           ArrayList<String> bizTypeList,
                                           MapPoint mapPoint);

    void onRoadviewRequestFailed();

    void onRoadviewNoResultReceived();
}
