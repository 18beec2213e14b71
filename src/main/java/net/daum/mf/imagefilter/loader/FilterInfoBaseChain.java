/*
 * A base chain: an ordered list of filter references, each naming a filter and its input, plus the
 * id of the chain it depends on.
 */
package net.daum.mf.imagefilter.loader;

import java.util.ArrayList;

public class FilterInfoBaseChain extends FilterInfoChain {

	private String chainDepends;
	private ArrayList<FilterRef> filterRefList;
	
	public FilterInfoBaseChain(String id,String chainDepends) {
		setFilterInfoChainType(FILTER_INFO_CHAIN_TYPE_BASE_CHAIN);
		this.id= id;
		this.chainDepends= chainDepends;
		this.filterRefList = new ArrayList<FilterRef>();
	}
	
	public void addFilterRef(FilterRef ref){
		filterRefList.add(ref);
	}
	
	@Override
	public String getFilterChainIdAtIndex(int index) {
		// Throws for an index outside 0..getChainSize()-1, as ArrayList.get does.
		return filterRefList.get(index).getFilterId();
	}
		
	public ArrayList<FilterRef> getFilterRef(){
		return filterRefList;
	}
	
	@Override
	public int getChainSize() {
		return filterRefList.size();
	}
	@Override
	public String getId() {
		return this.id;
	}
	
	public String getChainDepends() {
		return chainDepends;
	}

}
