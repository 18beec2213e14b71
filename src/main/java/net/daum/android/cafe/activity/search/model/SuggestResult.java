/*
 * Carries the suggestion strings of a response as subkeys on top of RequestResult; getSubkeys
 * returns the stored list itself, null if never set.
 */
package net.daum.android.cafe.activity.search.model;

import java.util.List;

import net.daum.android.cafe.model.RequestResult;

public class SuggestResult extends RequestResult {
	private List<String> subkeys;

	@Override
	public String toString() {
		return super.toString() + " SuggestResult{" +
		       "subkeys=" + subkeys +
		       "}";
	}

	public List<String> getSubkeys() {
		return subkeys;
	}
}
