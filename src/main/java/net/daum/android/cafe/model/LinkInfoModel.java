/*
 * Request result wrapping one LinkInfo, which may be null until assigned.
 */
package net.daum.android.cafe.model;

public class LinkInfoModel extends RequestResult {

    private LinkInfo linkInfo;

    /**
     * @return linkInfo
     */
    public LinkInfo getLinkInfo() {
        return linkInfo;
    }

}
