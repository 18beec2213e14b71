/*
 * Serializable bookmark holding display fields, an id that starts at 0, a deletion flag and a
 * mutable TagBookmark list. Tag lookup and removal match tags by their tag string rather than by
 * object.
 */
package net.daum.android.cafe.model.bookmark;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Bookmark implements Serializable {

	
	private String thumbnail;
	private String title;
	private String permLink;
	private String cafeName;
	private Long id = Long.valueOf(0);
	private String nickname;
	
	private List<TagBookmark> tags = new ArrayList<TagBookmark>();
	private boolean deleted = false;
	private long regDttm;

	public Bookmark() {
	}

	public void addTagBookmark(TagBookmark tag) {
		this.tags.add(tag);
	}

	/**
	 * Equal only when the ids and regDttm match and both hold the same tags list instance;
	 * separate lists with equal contents compare unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof Bookmark) {
			Bookmark b = (Bookmark) o;
			return this.id.equals(b.id)
					&& (b.tags == this.tags)
					&& (b.regDttm == this.regDttm);
		} else {
			return false;
		}
	}

	public String getCafeName() {
		return cafeName;
	}

	public Long getId() {
		return id;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPermLink() {
		return permLink;
	}
	
	
	public List<TagBookmark> getTags() {
		return tags;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	
	public String getTitle() {
		return title;
	}

	public boolean isDeleted() {
		return deleted;
	}

	/**
	 * Stops at the first tag whose string equals t's. t must be non-null, and an empty list gives
	 * false.
	 */
	public boolean isExistTag(TagBookmark t) {
		boolean isHas = false;
		for (TagBookmark bt : tags) {
			isHas = t.getTagString().equals(bt.getTagString());
			if (isHas)
				return isHas;
		}
		return isHas;
	}

	public void removeTagBookmark(TagBookmark t) {
		if (null == t) {
			return;
		}

		for (TagBookmark tag : tags) {
			if (t.getTagString().equals(tag.getTagString())) {
				// Returning right after remove stops the for-each loop before it advances over the
				// changed list, so only the first matching tag is removed.
				tags.remove(tag);
				return;
			}
		}
	}

	public void setTags(List<TagBookmark> tags) {
		this.tags = tags;
	}

	public long getRegDttm() {
		return regDttm;
	}

}
