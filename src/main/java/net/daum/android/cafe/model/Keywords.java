/*
 * Request result for a keyword list. getKeywords returns a new empty list instead of null, so
 * items added to that empty result are not kept.
 */
package net.daum.android.cafe.model;

import java.util.ArrayList;
import java.util.List;

public class Keywords extends RequestResult {
	List<Keyword> keywords;
	
	public List<Keyword> getKeywords() {
		return keywords == null ? new ArrayList<Keyword>() : keywords; 
	}
}
