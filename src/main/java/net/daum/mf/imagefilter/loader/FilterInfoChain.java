/*
 * Base type for filter chains, carrying an id and an int tag that says whether an instance is a
 * base chain or a blend chain.
 */
package net.daum.mf.imagefilter.loader;

public class FilterInfoChain {
	
	protected static final int FILTER_INFO_CHAIN_TYPE_BASE_CHAIN = 0;
	protected static final int FILTER_INFO_CHAIN_TYPE_BLEND_CHAIN = 1;
	
	/**
	 * Defaults to base; the blend subclass overwrites it in its constructor.
	 */
	private int filterInfoChainType = FILTER_INFO_CHAIN_TYPE_BASE_CHAIN;
	protected void setFilterInfoChainType(int filterInfoChainType) {
		this.filterInfoChainType = filterInfoChainType;
	}
	public boolean isBaseChain(){
		return filterInfoChainType == FILTER_INFO_CHAIN_TYPE_BASE_CHAIN;
	}
	public boolean isBlendChain(){
		return filterInfoChainType == FILTER_INFO_CHAIN_TYPE_BLEND_CHAIN;
	}
	
	protected String id;
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public FilterInfoChain() {
	}
	
	/**
	 * Defaults for a plain chain: no entries, and a null id at any index.
	 */
	public int getChainSize(){
		return 0;
	}
	
	public String getFilterChainIdAtIndex(int index){
		return null;
	}
	
}
