/*
 * A blend chain: one filter applied over a list of blends, each pairing a chain it depends on with
 * an input.
 */
package net.daum.mf.imagefilter.loader;

import java.util.ArrayList;

public class FilterInfoBlendChain extends FilterInfoChain {

	private String filterId;
	private ArrayList<FilterInfoBlend> blends;

	public FilterInfoBlendChain(String id,String filterId) {
		setFilterInfoChainType(FILTER_INFO_CHAIN_TYPE_BLEND_CHAIN);
		this.id= id;
		this.filterId= filterId;
		this.blends= new ArrayList<FilterInfoBlend>();
	}
	
	public void addBlend(FilterInfoBlend blend){
		blends.add(blend);
	}

	@Override
	public String getFilterChainIdAtIndex(int index) {
		// The index is ignored, so every position reports the same filter id, while getChainSize
		// counts the blends.
		return this.filterId;
	}
	
	public String getFilterId() {
		return filterId;
	}
	
	public ArrayList<FilterInfoBlend> getBlend() {
		return blends;
	}
	
	@Override
	public int getChainSize() {
		return blends.size();
	}
	@Override
	public String getId() {
		return id;
	}
	

}
