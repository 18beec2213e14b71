/*
 * Request result carrying two version strings, one for JS and one for CSS.
 */
package net.daum.android.cafe.model;

public class JsCssVersionInfo extends RequestResult {

	String jsVer;
	String cssVer;

	public String getJsVer() {
		return jsVer;
	}

	public String getCssVer() {
		return cssVer;
	}

}
