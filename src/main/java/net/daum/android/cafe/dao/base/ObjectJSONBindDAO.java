/*
 * Base for data-access objects that send HTTP calls through an HttpExecutor and bind the JSON
 * reply to a model class with Gson. Each request method logs the call with ApiErrorReporter and
 * passes URL, parameters and method to the executor from getHttpExecutor(). The resulting
 * ResponseModel then goes to unmarshal. unmarshal first runs checkResponseException, which turns
 * null replies, unreadable JSON and bodies carrying "exceptionCode" into thrown exceptions, and
 * only then binds the text. Subclasses supply isLoginCheck, and the per-object executor is also
 * what cancel() stops.
 */
package net.daum.android.cafe.dao.base;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

import net.daum.android.cafe.exception.ExceptionType;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.log.Logger;

import unnamed.ApiErrorReporter;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ObjectJSONBindDAO implements DataAccessObject {

    /**
     * Public and per instance. Requests reach it through getHttpExecutor(), so a subclass
     * overriding that getter changes where requests go, while cancel() still uses this field.
     */
    public HttpExecutor httpExecutor = new HttpRequestExecutor();
    @Override
    public abstract boolean isLoginCheck();

   /**
    * Joins a base and segments with "/". Example: buildRequestURI("a", "b", "c") gives "a/b/c".
    */
   public String buildRequestURI(String base, String... paths) {
        // With no segments the base comes back unchanged; each segment is appended in order, after
        // a "/" when the test below lets one through.
        StringBuilder sb = new StringBuilder(base);
        for (String path : paths) {
            String current = sb.toString();
            boolean lastSlashAtEnd = current.lastIndexOf("/") == current.length();
            if (!(lastSlashAtEnd && path.startsWith("/"))) {
                sb.append("/");
            }
            sb.append(path);
        }
        return sb.toString();
    }

    /**
     * Reports a JSON parse failure to ApiErrorReporter and returns, rather than throws, a
     * DAOException for the caller to throw. A null URL is still reported; a URL containing the
     * fixed error path is not.
     */
    public final DAOException newParseError(String url, Throwable cause) {
        if (url == null || !url.contains("https://collect.example/error")) {
            ApiErrorReporter.sendError("JSON_PARSE_ERROR", "ANDROID_CAFE", url, "");
        }
        return new DAOException(url, cause);
    }

    /**
     * Carries no data and serves only as the cause of the DAOException thrown when the executor
     * returns no response.
     */
    public class ResponseNullException extends Throwable {

        public ResponseNullException() {
            super("response is null");
        }

    }

    /**
     * Shared path for the GET, POST and DEL overloads: it logs URL and params, sends with the
     * given method, and unmarshals. Null params from the shorter overloads are passed on to the
     * executor as they are.
     */
    public final <T> T requestAndUnmarshal(String url, Class<T> cls, Map<String, String> params, HttpRequestType requestType){
        ApiErrorReporter.log(url,params,"===============");
        ResponseModel response = getHttpExecutor().request(url, requestType, params);
        return unmarshal(response,cls);
    }

    @Override
    public void cancel() {
        httpExecutor.cancel();
    }

    /**
     * Throws on failure and returns normally when the body may be bound. A null response gives a
     * DAOException with an empty URL, and null text gives one naming the request URL. Text that is
     * not a JSON object, such as "[1,2]" or "ok", raises JSONException and becomes a reported
     * parse error. An object without "exceptionCode" returns.
     */
    public final void checkResponseException(ResponseModel response) {
        if (response == null) {
            throw new DAOException("", new ResponseNullException());
        }

        String responseAsText = response.getResponseAsText();
        if (responseAsText == null) {
            throw new DAOException(response.getRequestURL(), "response is null.");
        }

        // An empty body skips the JSON check; unmarshal then hands "" to Gson, which yields null
        // instead of throwing.
        if (responseAsText.length() == 0) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(responseAsText);
            boolean has = jsonObject.has("exceptionCode");
            if (has == false) {
                return;
            }
            String requestURL = response.getRequestURL();
            Logger.e(Logger.Tag.API, "RESPONSE EXCEPTION : %s", responseAsText);
            // The error body is bound to ExceptionType, reported, and thrown. If Gson cannot bind
            // it, a parse error is thrown instead. A NestedCafeException is not a JSONException,
            // so it passes the outer catch untouched.
            try {
                ExceptionType exceptionType = new Gson().fromJson(responseAsText, ExceptionType.class);
                NestedCafeException e = new NestedCafeException(requestURL, exceptionType);
                ApiErrorReporter.sendError(e);
                throw e;
            } catch (JsonSyntaxException e) {
                DAOException daoException = newParseError(requestURL, e);
                throw daoException;
            }

        } catch (JSONException e) {
            DAOException daoException2 = newParseError(response.getRequestURL(), e);
            throw daoException2;
        }
    }

    public HttpExecutor getHttpExecutor() {
        return httpExecutor;
    }
    @Override
    public <T> T requestDel(String url, Class<T> cls) {
        return requestDel(url,cls,null);
    }
    @Override
    public <T> T requestDel(String url, Class<T> cls, Map<String, String> params) {
        return requestAndUnmarshal(url,cls,params,HttpRequestType.DEL);
    }

    /**
     * Logs obj.toString(), so a null obj throws NullPointerException before any request; the
     * object is then sent as JSON with "DELETE" as the method string.
     */
    @Override
    public <T> T requestDeleteWithJsonObject(String url, Class<T> cls, Object obj) {
        ApiErrorReporter.log(url,obj.toString(),"===============");
        ResponseModel response = getHttpExecutor().requestJsonWithObject(url, obj,"DELETE");
        return unmarshal(response,cls);
    }

    @Override
    public <T> T requestGet(String url, Class<T> cls) {
        return requestGet(url,cls,null);
    }

    @Override
    public <T> T requestGet(String url, Class<T> cls, Map<String, String> params) {
        return requestAndUnmarshal(url,cls,params,HttpRequestType.GET);
    }

    @Override
    public <T> T requestGet(String url, Class<T> cls, Map<String, String> params, Map<String, String> headers) {

        ApiErrorReporter.log(url,params,"===============");
        ResponseModel response = getHttpExecutor().requestWithHeaders(url, HttpRequestType.GET, params, headers);
        return unmarshal(response,cls);
    }

    @Override
    public <T> T requestJson(String url, Class<T> cls, Map<String, String> params) {
        ApiErrorReporter.log(url,params,"===============");
        ResponseModel response = getHttpExecutor().requestJson(url, params);
        return unmarshal(response,cls);
    }

    /**
     * Logs the Gson form of param but hands the object itself to the executor, along with an empty
     * method string.
     */
    @Override
    public <T> T requestJsonWithObject(String url, Class<T> cls, Object param) {
        ApiErrorReporter.log(url, new Gson().toJson(param),"===============");
        ResponseModel response = getHttpExecutor().requestJsonWithObject(url, param, "");
        return unmarshal(response,cls);
    }

    /**
     * The reply is dropped, so neither unmarshal nor the exceptionCode check runs for this
     * overload.
     */
    @Override
    public void requestPost(String url, Map<String, String> params) {
        ApiErrorReporter.log(url,params,"===============");
        getHttpExecutor().request(url, HttpRequestType.POST, params);
    }

    @Override
    public void requestPost(String url) {
        // The cast selects the Map overload; a bare null would be ambiguous with
        // requestPost(String, Class).
        requestPost(url,(Map<String, String>) null);
    }

    @Override
    public <T> T requestPost(String url, Class<T> cls) {
        return requestPost(url,cls,null);
    }

    @Override
    public <T> T requestPost(String url, Class<T> cls, Map<String, String> params) {
        return requestAndUnmarshal(url,cls,params,HttpRequestType.POST);
    }

    @Override
    public <T> T requestPostWrite(String url, Class<T> cls, Map<String, String> params) {
        ApiErrorReporter.log(url,params,"=========FOR WRITE======");
        ResponseModel response = getHttpExecutor().requestWrite(url, params);
        return unmarshal(response,cls);
    }

    /**
     * Returns null when the body is empty or is the JSON literal null. DAOException and
     * NestedCafeException from checkResponseException pass through unchanged. Only a
     * JsonSyntaxException from the final bind becomes a reported parse error, and a null response
     * never reaches that catch because the check throws first.
     */
    public <T> T unmarshal(ResponseModel response, Class<T> cls) {
        T t = null;
        try {
            checkResponseException(response);
            final String responseText = response.getResponseAsText();

            Logger.e(Logger.Tag.API, "response : %s", responseText);
            t = new Gson().fromJson(responseText, cls);
        } catch (JsonSyntaxException syntaxException) {
            String requestURL = response.getRequestURL();
            response.getResponseAsText();
            throw newParseError(requestURL, syntaxException);
        }
        return t;
    }


}
