/*
 * Top-level model of an upload reply: the response code, one item with its file info and URLs, and
 * a raw XML string that UploadResultXmlDataHandler does not fill. RESPONSE_CODE_OK gives success
 * as the string "200", and toString leaves out the raw XML.
 */
package net.daum.mf.uploader.impl.xml;

public class UploadResult {

    public static final String RESPONSE_CODE_OK = "200";

    private String responseCode;
    private UploadResponseItem item;

    private String xmlString;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public UploadResponseItem getItem() {
        return item;
    }

    public void setItem(UploadResponseItem item) {
        this.item = item;
    }

    public String getXmlString() {
        return xmlString;
    }

    public void setXmlString(String xmlString) {
        this.xmlString = xmlString;
    }

    @Override
    public String toString() {
        return "UploadResult [responseCode=" + responseCode + "\n, item=" + item + "]";
    }

}
