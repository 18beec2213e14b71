/*
 * Holds one answer in the knowledge data as a mutable record: its author, content, regdttm string,
 * selected flag and url, each with a getter and setter.
 */
package net.daum.android.cafe.model.knowledge;

import java.io.Serializable;

/**
 * Java serialization of an instance also serializes user, so KnowAuthor must be Serializable or
 * writing the object fails.
 */
public class KnowArticle implements Serializable {

	private KnowAuthor user;
	private String content;
	private String regdttm;
	private boolean selected;
	private String url;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getRegdttm() {
		return regdttm;
	}

	public void setRegdttm(String regdttm) {
		this.regdttm = regdttm;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public KnowAuthor getUser() {
		return user;
	}

	public void setUser(KnowAuthor user) {
		this.user = user;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
