/*
 * Holds the response code parsed from an image upload reply; RESPONSE_CODE_OK gives success as the
 * string "200", not a number.
 */
package net.daum.mf.uploader.impl.xml;

public class ImageUploadResult {

    public static final String RESPONSE_CODE_OK = "200";
    String responseCode;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

}
