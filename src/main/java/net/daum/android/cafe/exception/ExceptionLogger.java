/*
 * Routes failures either to the local log or to a remote error report. The log overloads write at
 * once through Logger. sendError first filters a NestedCafeException down to internal failures,
 * then hands the report to a background task so the caller never waits on the network.
 */
package net.daum.android.cafe.exception;

import java.util.Map;

import net.daum.android.cafe.command.base.AsyncTask;
import net.daum.android.cafe.dao.ExternalDAOImpl;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.util.CafeStringUtil;

public class ExceptionLogger {
    public static final String HOST_ANDROID_CAFE = "ANDROID_CAFE";
    public static final String ANDROID_STATUS_PREFIX = "ANDROID_STATUS_";
    public static final String INTERNAL_EXCEPTION = "400";

    public static void log(Exception e) {
        consoleLog(e);
    }

    /**
     * Writes the message, then the URL, then the parameters as the map's toString. A null map
     * skips only the third line.
     */
    public static void log(String url, Map<String, String> queryMap, String message) {
        Logger.e(Logger.Tag.API, message);
        Logger.e(Logger.Tag.API, "request : %s", url);
        if (queryMap != null)
            Logger.e(Logger.Tag.API, "params : %s", queryMap.toString());
    }

    /**
     * Works like the map overload, but the parameter line is skipped when the query string is null
     * or empty.
     */
    public static void log(String url, String queryString, String message) {
        Logger.e(Logger.Tag.API, message);
        Logger.e(Logger.Tag.API, "request : %s", url);
        if (CafeStringUtil.isNotEmpty(queryString))
            Logger.e(Logger.Tag.API, "params : %s", queryString);
    }

    public static void sendError(NestedCafeException exception) {
        // Only result code "400" is reported, and only when both the exception code and the node
        // are non-empty. The node is sent as the host and the request URL as the sub field.
        if (INTERNAL_EXCEPTION.equals(exception.getInternalResultCode())) {
            String internalExceptionCode = exception.getInternalExceptionCode();
            String internalOccurrentNode = exception.getInternalOccurrentNode();
            String sendRequestURL = exception.getSendRequestURL();
            String internalExceptionDesc = exception.getInternalExceptionDesc();

            if (CafeStringUtil.isNotEmpty(internalExceptionCode) && CafeStringUtil.isNotEmpty(internalOccurrentNode))
                sendError(internalExceptionCode, internalOccurrentNode, sendRequestURL, internalExceptionDesc);
        }
    }

    /**
     * Returns at once. The DAO call runs in doInBackground, and any exception it throws is
     * printed, never rethrown to the caller.
     */
    public static void sendError(final String code, final String host, final String sub, final String cause) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    new ExternalDAOImpl().sendError(code, host, sub, cause);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

        }.execute();
    }

    private static void consoleLog(Exception e) {
        Logger.w(Logger.Tag.EXCEPTION, e);
    }

}
