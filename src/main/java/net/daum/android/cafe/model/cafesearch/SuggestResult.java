/*
 * Request result holding suggestion subkeys; toString appends the list after the parent's text.
 */
package net.daum.android.cafe.model.cafesearch;

import java.util.List;

import net.daum.android.cafe.model.RequestResult;


public class SuggestResult extends RequestResult {
	
	private List<String> subkeys;
	
	public List<String> getSubkeys() {
		return subkeys;
	}
	
	@Override
	public String toString() {
		// If subkeys is null, StringBuilder appends the text null in its place.
		return new StringBuilder().append(super.toString()).append(" SuggestResult{subkeys=")
			.append(subkeys)
			.append('}')
			.toString();
	}
}
