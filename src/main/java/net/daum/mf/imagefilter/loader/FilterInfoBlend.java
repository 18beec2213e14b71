/*
 * A read-only pair naming the chain a blend depends on and the input it reads.
 */
package net.daum.mf.imagefilter.loader;

public class FilterInfoBlend{
	
	private String chainDepends;
	private String input;
	
	public FilterInfoBlend(String chainDepends, String input) {
		this.chainDepends= chainDepends;
		this.input= input;
	}
	
	public String getChainDepends() {
		return chainDepends;
	}
	
	public String getInput() {
		return input;
	}
}
