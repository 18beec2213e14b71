/*
 * Sends API error reports to a remote collection service through Retrofit and writes failure
 * details to the app logger. The four-string sendError queues each report asynchronously, so
 * callers never wait on the network. The exception overload unpacks a NestedCafeException and
 * forwards only some of them.
 */
package unnamed;

import retrofit2.Retrofit;

import java.util.Map;

import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.log.Logger;

public class ApiErrorReporter {
    public static final String ANDROID_STATUS_PREFIX = "ANDROID_STATUS_";
    public static final String HOST_ANDROID_CAFE = "ANDROID_CAFE";
    public static final String INTERNAL_EXCEPTION = "400";

    public static void sendError(final String exceptionCode, final String occurrentNode, final String requestUrl, final String resultMessage) {
        // A new Retrofit client and service proxy are built on every call; enqueue returns at once
        // and the outcome goes to ErrorReportCallback.
        new Retrofit.Builder().baseUrl("https://errors.service.example/").build().create(ErrorCollectService.class).sendError(exceptionCode, occurrentNode, requestUrl, resultMessage).enqueue(new ErrorReportCallback());
    }

    public static void sendError(NestedCafeException nestedCafeException) {
        // Only exceptions whose internal result code equals "400" are reported; any other code,
        // including null, is ignored.
        if (INTERNAL_EXCEPTION.equals(nestedCafeException.getInternalResultCode())) {
            String internalExceptionCode = nestedCafeException.getInternalExceptionCode();
            String internalOccurrentNode = nestedCafeException.getInternalOccurrentNode();
            String sendRequestURL = nestedCafeException.getSendRequestURL();
            String internalExceptionDesc = nestedCafeException.getInternalExceptionDesc();
            String internalResultMessage = nestedCafeException.getInternalResultMessage();
            if (CafeTextUtils.isNotEmpty(internalExceptionDesc)) {
                // A description is joined before the message with a pipe, e.g. description
                // "timeout" and message "no reply" send "timeout|no reply".
                internalResultMessage = internalExceptionDesc + "|" + internalResultMessage;
            }
            // Both the code and the node must be non-empty; the URL and message are sent as they
            // are.
            if (CafeTextUtils.isNotEmpty(internalExceptionCode) && CafeTextUtils.isNotEmpty(internalOccurrentNode)) {
                sendError(internalExceptionCode, internalOccurrentNode, sendRequestURL, internalResultMessage);
            }
        }
    }

    public static void log(Exception exc) {
        Logger.w(Logger.Tag.EXCEPTION, exc);
    }

    public static void log(String request, Map<String, String> params, String message) {
        Logger.Tag tag = Logger.Tag.API;
        Logger.e(tag, message);
        Logger.e(tag, "request : %s", request);
        // Null params skip the params line, while the String overload below skips empty text
        // instead.
        if (params != null) {
            Logger.e(tag, "params : %s", params.toString());
        }
    }

    public static void log(String request, String params, String message) {
        Logger.Tag tag = Logger.Tag.API;
        Logger.e(tag, message);
        Logger.e(tag, "request : %s", request);
        if (CafeTextUtils.isNotEmpty(params)) {
            Logger.e(tag, "params : %s", params);
        }
    }
}
