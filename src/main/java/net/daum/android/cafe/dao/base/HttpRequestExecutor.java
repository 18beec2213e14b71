/*
 * Implements HttpExecutor by creating a new BaseRequestHandler subclass for every call, setting
 * its charset and headers, turning the parameters into a string and handing both to invoke.
 * executeRequest lets content-type and JSON-parse exceptions pass unchanged and wraps I/O,
 * out-of-memory and TLS setup failures in DAOException. The handler of the latest call is kept in
 * a field so cancel can disconnect it. cancel works once: after the first call isCanceled stays
 * true and later calls return at once.
 */
package net.daum.android.cafe.dao.base;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import net.daum.android.cafe.dao.base.requesthandler.BaseRequestHandler;
import net.daum.android.cafe.dao.base.requesthandler.DeleteRequestHandler;
import net.daum.android.cafe.dao.base.requesthandler.GetRequestHandler;
import net.daum.android.cafe.dao.base.requesthandler.JsonRequestHandler;
import net.daum.android.cafe.dao.base.requesthandler.PostRequestHandler;
import net.daum.android.cafe.dao.base.requesthandler.WriteRequestHandler;
import net.daum.android.cafe.exception.ApiResponseContentTypeException;
import net.daum.android.cafe.exception.ApiResponseJsonParseException;
import net.daum.android.cafe.util.CafeStringUtil;

public class HttpRequestExecutor implements HttpExecutor {

	private static final String TAG = "HttpRequestExecutor";

	/**
	 * Overwritten by every request method before invoke, so it always refers to the most recent
	 * request.
	 */
	private BaseRequestHandler requestHandler;
	private boolean isCanceled = false;
    /**
     * Empty means handlers keep their UTF-8 default, because setCharSet ignores empty values.
     */
    private String requestCharSet = "";

    public HttpRequestExecutor() {
    }

    public HttpRequestExecutor(String requestCharSet) {
        this.requestCharSet = requestCharSet;
    }

    @Override
    public ResponseModel requestWithHeaders(String apiPath, HttpRequestType requestMethod, Map<String, String> params, Map<String, String> requestPropertySettings) throws DAOException {
        requestHandler = selectRequestHandler(requestMethod);
        requestHandler.setCharSet(requestCharSet);
        // Of the handlers shown, only GetRequestHandler stores these headers; the others inherit
        // the empty implementation and ignore them.
        requestHandler.addRequestHeaderSetting(requestPropertySettings);
        // Runs after setCharSet because getParamsString(Map) encodes with the handler's request
        // charset, so for example EUC-KR changes the percent-encoding of non-ASCII values.
        String paramsString = requestHandler.getParamsString(params);
        return executeRequest(apiPath, requestMethod.toString(), paramsString);
    }

	@Override
	public ResponseModel request(String apiPath, HttpRequestType requestMethod, Map<String, String> params) throws DAOException {
        requestHandler = selectRequestHandler(requestMethod);
        requestHandler.setCharSet(requestCharSet);
        String paramsString = requestHandler.getParamsString(params);
        return executeRequest(apiPath, requestMethod.toString(), paramsString);
	}

	@Override
	public ResponseModel requestWrite(String apiPath, Map<String, String> params) {
		// No setCharSet call here, so write parameters are encoded as UTF-8 whatever charset the
		// executor was built with.
		requestHandler = new WriteRequestHandler();
		String paramsString = requestHandler.getParamsString(params);
		// The method label is used only in the DAOException message.
		return executeRequest(apiPath, "POST_WRITE", paramsString);
	}

    @Override
    public ResponseModel requestJson(String apiPath, Map<String, String> params) {
        // JsonRequestHandler replaces the map encoding with Gson, so the body is a JSON object
        // rather than key=value pairs.
        requestHandler = new JsonRequestHandler();
        String paramsString = requestHandler.getParamsString(params);
        return executeRequest(apiPath, "POST_JSON", paramsString);
    }

    @Override
    public ResponseModel requestJsonWithObject(String url, Object requestData, String method) {
        if (CafeStringUtil.isNotEmpty(method))
            requestHandler = new JsonRequestHandler("DELETE");
        else
            requestHandler = new JsonRequestHandler();
        // The Object overload serializes requestData with Gson.
        String paramsString = requestHandler.getParamsString(requestData);
        return executeRequest(url, method, paramsString);

    }

    /**
     * Any type other than GET or DEL, POST included, falls through to PostRequestHandler.
     */
    private BaseRequestHandler selectRequestHandler(HttpRequestType requestMethod)  {
		if (HttpRequestType.GET.equals(requestMethod)) {
			return new GetRequestHandler();
		} else if (HttpRequestType.DEL.equals(requestMethod)) {
			return new DeleteRequestHandler();
		} else {
			return new PostRequestHandler();
		}
	}

	private ResponseModel executeRequest(String apiPath, String method, String paramsString) {
		try {
			return requestHandler.invoke(apiPath, paramsString);
		} catch (ApiResponseContentTypeException | ApiResponseJsonParseException e1) {
			throw e1;
		} catch (IOException | OutOfMemoryError | NoSuchAlgorithmException | KeyManagementException e) {
			throw new DAOException(apiPath, method, e);
		}
	}

	@Override
	public void cancel() {
		// Makes disconnect run at most once per executor.
		if (isCanceled)
			return;

		if (requestHandler != null)
			requestHandler.disconnect();
		isCanceled = true;
		
	}

}
