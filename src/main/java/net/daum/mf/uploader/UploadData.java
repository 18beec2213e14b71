/*
 * Mutable description of one upload request: service name, target URL, one UploadItem, headers and
 * request parameters. Headers accumulate in a list, so setting the same name twice keeps both.
 * Parameters live in a map, so a repeated name replaces the earlier value. The getters return the
 * live collections.
 */
package net.daum.mf.uploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

public class UploadData {
    private String serviceName;
    private String uploadUrl;

    private UploadItem uploadItem;
    private List<Header> headerList = new ArrayList<Header>();
    private HashMap<String, String> requestParamList = new HashMap<String, String>();

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    /**
     * Appends rather than replaces; calling it twice with "Cookie" yields two Cookie headers.
     */
    public void setHeader(String name, String value) {
        headerList.add(new BasicHeader(name, value));
    }

    /**
     * A repeated name overwrites the earlier value.
     */
    public void setRequestParameter(String name, String value) {
        requestParamList.put(name, value);
    }

    /**
     * Returns the live map, so changes made through it alter this request.
     */
    public HashMap<String, String> getRequestParamList() {
        return requestParamList;
    }

    public List<Header> getHeaders() {
        return headerList;
    }

    public UploadItem getUploadItem() {
        return uploadItem;
    }

    public void setUploadItem(UploadItem uploadItem) {
        this.uploadItem = uploadItem;
    }

    @Override
    public int hashCode() {
        // Mixes serviceName, uploadItem and uploadUrl with the multiply-by-31 scheme, counting
        // null fields as 0. For example, with all three null the result is 31*(31*(31*1)) = 29791.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((serviceName == null) ? 0 : serviceName.hashCode());
        result = prime * result + ((uploadItem == null) ? 0 : uploadItem.hashCode());
        result = prime * result + ((uploadUrl == null) ? 0 : uploadUrl.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        UploadData other = (UploadData) obj;
        if (serviceName == null) {
            if (other.serviceName != null)
                return false;
        } else if (!serviceName.equals(other.serviceName))
            return false;
        if (uploadItem == null) {
            if (other.uploadItem != null)
                return false;
        } else if (!uploadItem.equals(other.uploadItem))
            return false;
        return true;
    }

}
