/*
 * Holds one named filter's description as a loader builds it: a list of filters with their
 * parameters, and an ordered list of chains that mixes base chains (filter references) and blend
 * chains. The add methods take flat string arrays, read them two entries at a time as pairs, and
 * wrap each pair in one of this package's small value classes. The getters hand out the live
 * lists, so a caller that changes them changes this object. The filter lookup table is created on
 * first access unless one has been set.
 */
package net.daum.mf.imagefilter.loader;

import java.util.ArrayList;
import java.util.Hashtable;

public class FilterInfo {

	private String filterName;
	private ArrayList<FilterInfoFilter> attributedFilters;
	private ArrayList<FilterInfoChain> filterChains;
	
	private Hashtable<java.lang.String, FilterInfoFilter> filterListTable;
	
	
	public FilterInfo(String filterName) {
		this.filterName= filterName;
		this.attributedFilters= new ArrayList<FilterInfoFilter>();
		this.filterChains= new ArrayList<FilterInfoChain>();
	}
	
	public void addAttributedFilter(String id,String module,String[] params){
		
		ArrayList<FilterInfoParam> filterParams= new ArrayList<FilterInfoParam>();
		
		if(params!=null){
			// Entries are read as name, value pairs and an odd trailing element is dropped, so 5
			// entries give 2 parameters. A null params array yields a filter with an empty
			// parameter list.
			for (int i = 0; i < (params.length)/2; i++) {
				
				String name= params[i*2+0];
				String value= params[i*2+1];
				
				FilterInfoParam fParam= new FilterInfoParam(name,value);
				filterParams.add(fParam);
			}			
		}
		FilterInfoFilter infoFilter= new FilterInfoFilter(id,module,filterParams);
		attributedFilters.add(infoFilter);
	}
	public void addFilterChain(String id,String chainDepends,String[] refs){
		FilterInfoBaseChain bc = new FilterInfoBaseChain(id,chainDepends);
		
		// refs must be non-null. Entries are read as filterId, input pairs, and an odd last entry
		// is ignored.
		for (int i = 0; i < (refs.length)/2; i++) {
			
			String filterId= refs[i*2+0];
			String input= refs[i*2+1];
			
			bc.addFilterRef(new FilterRef(filterId,	input));
		}		
		filterChains.add(bc);

	}
	public void addBlendChain(String id,String filterId,String[] blends){
		FilterInfoBlendChain bc = new FilterInfoBlendChain(id,filterId);
		
		// Here each pair is chainDepends, input, and each pair becomes one blend.
		for (int i = 0; i < (blends.length)/2; i++) {
			
			String chainDepends= blends[i*2+0];
			String input= blends[i*2+1];
			bc.addBlend(new FilterInfoBlend(chainDepends, input));
		}
		filterChains.add(bc);
	}
	
	/**
	 *@deprecated 해당 함수 대신 {@link #getFilterName()}을 사용해 주시기 바랍니다.
	 */
	@Deprecated
	public String getText() {
		return getFilterName();
	}
	
	
	public String getFilterName() {
		return filterName;
	}
	
	public ArrayList<FilterInfoFilter> getAttributedFilters() {
		return attributedFilters;
	}
	
	public ArrayList<FilterInfoChain> getFilterChains() {
		return filterChains;
	}
	
	public Hashtable<java.lang.String, FilterInfoFilter> getFilterListTable() {
		// Created lazily, so a FilterInfo that never needs the table never allocates one.
		if(filterListTable==null){
			filterListTable= new Hashtable<java.lang.String, FilterInfoFilter>();
		}
		
		return filterListTable;
	}
	
	/**
	 * Where the filter's resources (files or assets, see MixFilterManager.openInputStream) are
	 * read from; null for the built-in chains.
	 */
	private String resourceRootUri;

	public String getResourceRootUri() {
		return resourceRootUri;
	}

	public void setResourceRootUri(String resourceRootUri) {
		this.resourceRootUri = resourceRootUri;
	}

	public void setFilterListTable(
			Hashtable<String, FilterInfoFilter> filterListTable) {
		this.filterListTable = filterListTable;
	}
	
}
