/*
 * Response holder for a profile's articles, with cafe info, member, total size and search context,
 * on top of RequestResult. Every field except cafeInfo starts non-null: 0, an empty string, a new
 * Member and an empty list. The getters return these defaults until the setters replace them, and
 * the setters store whatever they are given, null included.
 */
package net.daum.android.cafe.model.profile;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.RequestResult;

public class Articles extends RequestResult {

	private CafeInfo cafeInfo;
	private Integer totalSize = 0;
	private String searchCtx = "";
	private net.daum.android.cafe.model.Member member = new net.daum.android.cafe.model.Member();
	/**
	 * The list starts empty, so getArticle() can be iterated before setArticle is ever called.
	 */
	private List<Article> article = new ArrayList<Article>();

	public List<Article> getArticle() {
		return this.article;
	}

	public CafeInfo getCafeInfo() {
		return this.cafeInfo;
	}

	public net.daum.android.cafe.model.Member getMember() {
		return this.member;
	}

	public String getSearchCtx() {
		return this.searchCtx;
	}

	public Integer getTotalSize() {
		return this.totalSize;
	}

	public void setArticle(List<Article> article) {
		this.article = article;
	}

	public void setCafeInfo(CafeInfo cafeinfo) {
		this.cafeInfo = cafeinfo;
	}

	public void setMember(net.daum.android.cafe.model.Member member) {
		this.member = member;
	}

	public void setSearchCtx(String searchctx) {
		this.searchCtx = searchctx;
	}

	public void setTotalSize(Integer totalsize) {
		this.totalSize = totalsize;
	}

}
