/*
 * Declares the typed request operations of the data layer: GET, POST, write, DELETE and JSON
 * variants that each take a URL and a response class and return a value of that class, plus login
 * checking and cancellation. Optional maps carry query or body parameters and request headers.
 */
package net.daum.android.cafe.dao.base;

import java.util.Map;

public interface DataAccessObject {

    <T> T requestGet(String apiUrl, Class<T> responseClass);
    <T> T requestGet(String apiUrl, Class<T> responseClass, Map<String, String> params);

    <T> T requestGet(String apiUrl, Class<T> responseClass,
                            Map<String, String> params, Map<String, String> requestPropertySettings);

    <T> T requestPost(String apiUrl, Class<T> responseClass);
    /**
     * Unlike the other POST overloads, this one returns nothing, so callers receive no response
     * object.
     */
    void requestPost(String url, Map<String, String> params);
    <T> T requestPost(String apiUrl, Class<T> responseClass, Map<String, String> params);

    <T> T requestPostWrite(String apiUrl, Class<T> responseClass, Map<String, String> paramsOfWriteInfo);

    <T> T requestDel(String apiUrl, Class<T> responseClass);
    <T> T requestDel(String apiUrl, Class<T> responseClass, Map<String, String> params);

    <T> T requestDeleteWithJsonObject(String requestUrl, Class<T> responseClass, Object params);

    <T> T requestJsonWithObject(String url, Class<T> clz, Object requestObject);

    <T> T requestJson(String url, Class<T> responseClass, Map<String, String> params);

    boolean isLoginCheck();
    void cancel();

    void requestPost(String apiUrl);
}
