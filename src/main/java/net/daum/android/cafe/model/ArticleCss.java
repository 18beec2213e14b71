/*
 * Request result holding one CSS string, set and read through accessors.
 */
package net.daum.android.cafe.model;

public class ArticleCss extends RequestResult {
	String css;

	public String getCss() {
		return css;
	}

	public void setCss(String css) {
		this.css = css;
	}
}
