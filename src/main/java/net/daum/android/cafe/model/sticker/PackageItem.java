/*
 * Sticker package holding a pack name, a URL prefix, an icon and its StickerItem list.
 */
package net.daum.android.cafe.model.sticker;

import java.util.ArrayList;
import java.util.List;

public class PackageItem {

	private String urlPrefix = "";
	private String icon = "";
	private String pack = "";

	private List<StickerItem> stickerList = new ArrayList<StickerItem>();
	private boolean isSetPackValue = false;

	/**
	 * On the first call each sticker receives this package's pack and urlPrefix, and the flag then
	 * stops repeats. Stickers added later through the returned list are not updated.
	 */
	public List<StickerItem> getStickers() {
		if (!isSetPackValue) {
			for (StickerItem stickerItem : stickerList) {
				stickerItem.setPack(pack, urlPrefix);
			}
			isSetPackValue = true;
		}
		return stickerList;
	}

	/**
	 * Counts stickers without triggering the pack assignment.
	 */
	public int size() {
		return stickerList.size();
	}


	@Override
	public String toString() {
		return "PackageItem{" +
			"pack='" + pack + '\'' +
			", stickerList=" + stickerList +
            ", isSetPackValue=" + isSetPackValue +
            '}';
	}

}
