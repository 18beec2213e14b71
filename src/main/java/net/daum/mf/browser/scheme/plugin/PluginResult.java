/*
 * Each constructor stores the status as its enum ordinal and the message as JavaScript literal
 * text, ready for getJSONString to place as is. toSuccessCallbackString and toErrorCallbackString
 * wrap that object in a call to PhoneGap.callbackSuccess or PhoneGap.callbackError for the given
 * callback id.
 */
package net.daum.mf.browser.scheme.plugin;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The outcome of a plugin action: a status, a message (a JSON value) and whether the callback stays
 * registered for more results, turned into the JavaScript that reports it to the page.
 */
public class PluginResult {
    /**
     * Each constant's ordinal indexes StatusMessages, so both must keep the same order and length;
     * a constant without a matching entry makes PluginResult(Status) throw
     * ArrayIndexOutOfBoundsException.
     */
    public enum Status {
        NO_RESULT,
        OK,
        CLASS_NOT_FOUND_EXCEPTION,
        ILLEGAL_ACCESS_EXCEPTION,
        INSTANTIATION_EXCEPTION,
        MALFORMED_URL_EXCEPTION,
        IO_EXCEPTION,
        INVALID_ACTION,
        JSON_EXCEPTION,
        ERROR
    }

    public static final String[] StatusMessages = new String[] {
            "No result",
            "OK",
            "Class not found",
            "Illegal access",
            "Instantiation error",
            "Malformed url",
            "IO error",
            "Invalid action",
            "JSON error",
            "Error"
    };

    private final int status;
    private final String message;
    private boolean keepCallback = false;

    public PluginResult(Status status) {
        this(status, StatusMessages[status.ordinal()]);
    }

    public PluginResult(Status status, String message) {
        this.status = status.ordinal();
        // The text is quoted into a JavaScript string literal, so a message OK is stored as "OK"
        // with its quotes.
        this.message = JSONObject.quote(message);
    }

    public PluginResult(Status status, JSONArray message) {
        this.status = status.ordinal();
        this.message = message.toString();
    }

    public PluginResult(Status status, JSONObject message) {
        this.status = status.ordinal();
        this.message = message.toString();
    }

    public PluginResult(Status status, int i) {
        this.status = status.ordinal();
        // Numbers and booleans are written bare, e.g. 3 becomes 3 and true becomes true.
        this.message = "" + i;
    }

    public PluginResult(Status status, float f) {
        this.status = status.ordinal();
        this.message = "" + f;
    }

    public PluginResult(Status status, boolean b) {
        this.status = status.ordinal();
        this.message = "" + b;
    }

    public void setKeepCallback(boolean keepCallback) {
        this.keepCallback = keepCallback;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean getKeepCallback() {
        return keepCallback;
    }

    /**
     * The keys are unquoted, so this is a JavaScript object literal rather than strict JSON; new
     * PluginResult(Status.OK) gives { status: 1, message: "OK", keepCallback: false }.
     */
    public String getJSONString() {
        return "{ status: " + status + ", message: " + message + ", keepCallback: " + keepCallback + " }";
    }

    /**
     * For id "cb1" and an OK result this gives PhoneGap.callbackSuccess('cb1', { status: 1,
     * message: "OK", keepCallback: false } ); for the page to run.
     */
    public String toSuccessCallbackString(String callbackId) {
        return "PhoneGap.callbackSuccess('" + callbackId + "', " + getJSONString() + " );";
    }

    public String toErrorCallbackString(String callbackId) {
        return "PhoneGap.callbackError('" + callbackId + "', " + getJSONString() + " );";
    }
}
