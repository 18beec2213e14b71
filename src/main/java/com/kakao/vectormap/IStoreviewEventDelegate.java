/*
 * Declares storeview outcome callbacks: a result carrying request and pano ids, a biz id and type,
 * a photo list and a MapPoint; a failure; or no result.
 */
package com.kakao.vectormap;

import java.util.ArrayList;

interface IStoreviewEventDelegate {
    void onStoreviewRequestResultReceived(String reqId,
                                           String panoId,
                                           String bizId,
                                           String bizType,
                                           ArrayList<String> photoList,
                                           MapPoint mapPoint);

    void onStoreviewRequestFailed();

    void onStoreviewNoResultReceived();
}
