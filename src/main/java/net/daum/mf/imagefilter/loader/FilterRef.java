/*
 * A read-only reference from a base chain to a filter id and the input it takes.
 */
package net.daum.mf.imagefilter.loader;

public class FilterRef {

	private String filterId;
	private String input;
	
	public FilterRef(String filterId, String input) {
		this.filterId= filterId;
		this.input= input;
	}
	
	public String getFilterId() {
		return filterId;
	}
	
	public String getInput() {
		return input;
	}
	
}
