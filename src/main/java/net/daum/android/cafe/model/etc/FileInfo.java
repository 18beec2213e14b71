/*
 * Serializable value object that pairs a MIME type string with a view type string. Both are given
 * at construction and can be replaced later through the setters.
 */
package net.daum.android.cafe.model.etc;

import java.io.Serializable;

public class FileInfo  implements Serializable {

    /**
     * 카페  파일의 종류에 대한 정보를 갖는다.
     * mime-type 정보와 뷰타입 정보를 갖는다.
     *
     */

    private String mimeType;
    private String viewType;


    /**
     * Either value may be null, and nothing here validates them.
     */
    public FileInfo(String mimeType, String viewType){
        this.mimeType = mimeType;
        this.viewType = viewType;
    }


    public String getMimeType() {
        return mimeType;
    }

    public String getViewType() {
        return viewType;
    }


    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }
}
