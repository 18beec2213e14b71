/*
 * Immutable holder for one article hit from a cafe search: every field is set once by the
 * constructor and only read back through getters, with no setters or checks in between.
 */
package net.daum.android.cafe.model.cafesearch;

public class CafeArticle {
	private String cmt_count;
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
	 * The only non-String field; it is passed as the last constructor argument.
	 */
	private long dataid;

	/**
	 * Stores every argument exactly as given, without null or format checks, so values such as
	 * pubDate and cmt_count stay as strings for callers to parse. Twelve of the thirteen
	 * parameters are Strings, so swapping two of them still compiles; argument order must match
	 * the field meanings.
	 */
	public CafeArticle(String cmt_count, String link, String description, String cafeUrl, String id, String cafeName, String title, String pubDate,
			String link_bold, String thumbnailUrl, String grpcode, String fldid, long dataid) {
		super();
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

	public String getCafeName() {
		return cafeName;
	}

	public String getCafeUrl() {
		return cafeUrl;
	}

	public String getCmt_count() {
		return cmt_count;
	}

	public long getDataid() {
		return dataid;
	}

	public String getDescription() {
		return description;
	}

	public String getFldid() {
		return fldid;
	}

	public String getGrpcode() {
		return grpcode;
	}

	public String getId() {
		return id;
	}

	public String getLink() {
		return link;
	}

	public String getLink_bold() {
		return link_bold;
	}

	public String getPubDate() {
		return pubDate;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public String getTitle() {
		return title;
	}

}
