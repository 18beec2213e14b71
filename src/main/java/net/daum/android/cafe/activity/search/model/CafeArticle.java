/*
 * Holds one article search hit as a value object: the constructor stores thirteen values and the
 * getters hand them back unchanged. Every field except dataid is a String, including cmt_count, so
 * this class does no number parsing or formatting.
 */
package net.daum.android.cafe.activity.search.model;

public class CafeArticle {
	private String cmt_count;
	private long dataid;
	private String link;
	private String description;
	private String cafeUrl;
	private String id;
	private String cafeName;
	private String title;
	private String pubDate;
	private String link_bold;
	private String thumbnailUrl;
	private String grpcode;
	private String fldid;

	/**
	 * dataid is the last parameter and the only long. The String parameters before it can be
	 * swapped with no compile error, so keep the order cmt_count, link, description, cafeUrl, id,
	 * cafeName, title, pubDate, link_bold, thumbnailUrl, grpcode, fldid.
	 */
	public CafeArticle(String cmt_count, String link, String description, String cafeUrl, String id, String cafeName,
	                   String title, String pubDate, String link_bold, String thumbnailUrl, String grpcode, String fldid,
	                   long dataid) {
		this.cmt_count = cmt_count;
		this.link = link;
		this.description = description;
		this.cafeUrl = cafeUrl;
		this.id = id;
		this.cafeName = cafeName;
		this.title = title;
		this.pubDate = pubDate;
		this.link_bold = link_bold;
		this.thumbnailUrl = thumbnailUrl;
		this.grpcode = grpcode;
		this.fldid = fldid;
		this.dataid = dataid;
	}

	public String getCmt_count() {
		return cmt_count;
	}

	public String getLink() {
		return link;
	}

	public String getDescription() {
		return description;
	}

	public String getCafeUrl() {
		return cafeUrl;
	}

	public String getId() {
		return id;
	}

	public String getCafeName() {
		return cafeName;
	}

	public String getTitle() {
		return title;
	}

	public String getPubDate() {
		return pubDate;
	}

	public String getLink_bold() {
		return link_bold;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public String getGrpcode() {
		return grpcode;
	}

	public String getFldid() {
		return fldid;
	}

	public long getDataid() {
		return dataid;
	}
}
