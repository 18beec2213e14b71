/*
 * Lower-level transport contract that returns the raw ResponseModel for a path.
 * HttpRequestExecutor implements it by choosing a request handler per call. Only the first two
 * methods declare DAOException.
 */
package net.daum.android.cafe.dao.base;

import java.util.Map;

public interface HttpExecutor {
    ResponseModel requestWithHeaders(String apiPath, HttpRequestType requestMethod, Map<String, String> params, Map<String, String> requestPropertySettings) throws DAOException;
    ResponseModel request(String apiPath, HttpRequestType requestMethod, Map<String, String> params) throws DAOException;
    ResponseModel requestWrite(String apiPath, Map<String, String> writeData);
    ResponseModel requestJson(String apiPath, Map<String, String> requestData);
    ResponseModel requestJsonWithObject(String apiPath, Object requestData, String method);
    void cancel();
}
