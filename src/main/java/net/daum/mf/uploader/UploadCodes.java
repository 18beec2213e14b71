/*
 * Integer upload status codes grouped by hundreds: 100–102 for already running or waiting, 200 for
 * success that needs a server check, 300 for cancel, 400–402 for failures including a null data or
 * item, and 500 for a network error.
 */
package net.daum.mf.uploader;

public class UploadCodes {

    public static final int ERROR_ALREADY_RUNNING         = 100;
    public static final int ERROR_ALREADY_UPLOADING       = 101;

    public static final int UPLOAD_WAIT                   = 102;
    public static final int UPLOAD_SUCCESS_BUT_CHECK_UPLOAD_SERVER = 200;

    public static final int UPLOAD_CANCEL                 = 300;

    public static final int UPLOAD_FAIL                   = 400;
    public static final int UPLOAD_FAIL_UPLOAD_DATA_IS_NULL = 401;
    public static final int UPLOAD_FAIL_UPLOAD_ITEM_IS_NULL = 402;
    
    public static final int UPLOAD_NETWORK_ERROR = 500;

}
