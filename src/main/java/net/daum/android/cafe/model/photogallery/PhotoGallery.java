/*
 * Holds a cafe's info together with a gallery of articles grouped into inner lists, and reports
 * whether any groups are present.
 */
package net.daum.android.cafe.model.photogallery;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.CafeInfo;

public class PhotoGallery {
	private CafeInfo cafeInfo;
	private List<List<Article>> gallery = new ArrayList<>();
	
	public PhotoGallery(CafeInfo cafeInfo, List<List<Article>> gallery) {
		this.cafeInfo = cafeInfo;
		this.gallery = gallery;
	}

	public CafeInfo getCafeInfo() {
		return this.cafeInfo;
	}
	
	public List<List<Article>> getGallery() {
		return this.gallery;
	}

	/**
	 * Returns the negation of isEmpty, so it is true whenever at least one inner list exists, even
	 * an empty one.
	 */
	public boolean hasMore() {
		return this.gallery.size() > 0;
	}

	public boolean isEmpty() {
		return gallery.isEmpty();
	}

	public void setGallery(List<List<Article>> gallery) {
		this.gallery = gallery;
	}

}
