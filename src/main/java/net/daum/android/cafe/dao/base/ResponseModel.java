/*
 * Holds a request URL and the raw response body text; BaseRequestHandler.invoke creates it, and it
 * has no setters.
 */
package net.daum.android.cafe.dao.base;

/** 
 * 모든 API 응답을 대표하는 모델 객체
 */
public class ResponseModel {

	private String requestURL;
	private String responseText;

	public ResponseModel(String requestURL, String responseText) {
		this.requestURL = requestURL;
		this.responseText = responseText;
	}

	public String getRequestURL() {
		return requestURL;
	}

	public String getResponseAsText() {
		return responseText;
	}

}
