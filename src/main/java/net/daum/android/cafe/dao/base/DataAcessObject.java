/*
 * Declares generic request methods that each take a URL and, in most overloads, a Class<T> that
 * fixes the return type. Some overloads also take String-to-String parameter or header maps, or an
 * arbitrary object, and the interface adds isLoginCheck and cancel.
 */
package net.daum.android.cafe.dao.base;

import java.util.Map;

public interface DataAcessObject {
	<T> T requestGet(String url, Class<T> cls, Map<String, String> params, Map<String, String> headers);
	<T> T requestGet(String url, Class<T> cls, Map<String, String> params);
	<T> T requestGet(String url, Class<T> cls);
	<T> T requestDel(String url, Class<T> cls);
	<T> T requestDel(String url, Class<T> cls, Map<String, String> headers);
	<T> T requestPost(String url, Class<T> cls);
	/**
	 * These two overloads return nothing, so callers that need a response object use an overload
	 * that takes a Class<T>.
	 */
	void requestPost(String url);
	void requestPost(String url, Map<String, String> params);
	<T> T requestPost(String url, Class<T> cls, Map<String, String> params);
	<T> T requestPostWrite(String url, Class<T> cls, Map<String, String> params);
	<T> T requestDeleteWithJsonObject(String url, Class<T> cls, Object object);
	<T> T requestJson(String url, Class<T> cls, Map<String, String> params);

	<T> T requestJsonWithObject(String url, Class<T> cls, Object object);
	boolean isLoginCheck();

	void cancel();
}
