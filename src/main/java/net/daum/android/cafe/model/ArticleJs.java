/*
 * Request result holding one JavaScript string, read and written through accessors.
 */
package net.daum.android.cafe.model;

public class ArticleJs extends RequestResult {

	String js;

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }
}
