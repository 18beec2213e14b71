/*
 * Keeps two lookups keyed by FilterName strings. The static map pairs each name with the
 * FilterInfo that its chain class builds, and it is filled once when the class is initialised.
 * Each instance also builds its own map of FilterListFilter entries, which the two list methods
 * read. getAllFilterList returns every entry. getSelectedFilterList follows the caller's order and
 * writes aliases into the stored entries, so later calls on the same instance see that changed
 * text.
 */
package net.daum.mf.imagefilter.filterChain;

import java.util.ArrayList;
import java.util.HashMap;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.SelectedFilterList;
import net.daum.mf.imagefilter.filterChain.Gorgeous.Gorgeous_01;
import net.daum.mf.imagefilter.filterChain.Gorgeous.Gorgeous_02;
import net.daum.mf.imagefilter.filterChain.Gorgeous.Gorgeous_03;
import net.daum.mf.imagefilter.filterChain.Gorgeous.Gorgeous_04;
import net.daum.mf.imagefilter.filterChain.Gorgeous.Gorgeous_05;
import net.daum.mf.imagefilter.filterChain.Gorgeous.Gorgeous_06;
import net.daum.mf.imagefilter.filterChain.Gorgeous.Gorgeous_07;
import net.daum.mf.imagefilter.filterChain.Gorgeous.Gorgeous_08;
import net.daum.mf.imagefilter.filterChain.Portrait.Portrait_01;
import net.daum.mf.imagefilter.filterChain.Portrait.Portrait_02;
import net.daum.mf.imagefilter.filterChain.Portrait.Portrait_03;
import net.daum.mf.imagefilter.filterChain.Portrait.Portrait_04;
import net.daum.mf.imagefilter.filterChain.Portrait.Portrait_05;
import net.daum.mf.imagefilter.filterChain.Scenery.Scenery_01;
import net.daum.mf.imagefilter.filterChain.Scenery.Scenery_02;
import net.daum.mf.imagefilter.filterChain.Scenery.Scenery_03;
import net.daum.mf.imagefilter.filterChain.Scenery.Scenery_04;
import net.daum.mf.imagefilter.filterChain.vintage.Vintage_01;
import net.daum.mf.imagefilter.filterChain.vintage.Vintage_02;
import net.daum.mf.imagefilter.filterChain.vintage.Vintage_03;
import net.daum.mf.imagefilter.filterChain.vintage.Vintage_04;
import net.daum.mf.imagefilter.filterChain.vintage.Vintage_05;
import net.daum.mf.imagefilter.filterChain.vintage.Vintage_06;
import net.daum.mf.imagefilter.loader.FilterInfo;
import net.daum.mf.imagefilter.loader.FilterListFilter;

public class FilterListData {

	/**
	 * Shared by every instance and filled only by the static block; as a plain HashMap it has no
	 * synchronisation for concurrent writers.
	 */
	public static final HashMap<String, FilterInfo> FILTER_LIST_DATA = new HashMap<String, FilterInfo>();
	/**
	 * Per-instance entries keyed by filter name; the same objects are handed out by both list
	 * methods, so changes to them persist on this instance.
	 */
	private HashMap<String, FilterListFilter> filterData =new HashMap<String, FilterListFilter>(); 

	public FilterListData(){
		initFilterData();
	}

	/**
	 * Each entry receives its name twice, as key and as both constructor arguments; if two
	 * FilterName constants held the same string, the later put would replace the earlier entry.
	 */
	private void initFilterData() {
		//Original
		filterData.put(FilterName.ORIGINAL,new FilterListFilter(FilterName.ORIGINAL,FilterName.ORIGINAL));
		
		//Portrait
		filterData.put(FilterName.P01,new FilterListFilter(FilterName.P01,FilterName.P01));
		filterData.put(FilterName.P02,new FilterListFilter(FilterName.P02,FilterName.P02));
		filterData.put(FilterName.P03,new FilterListFilter(FilterName.P03,FilterName.P03));
		filterData.put(FilterName.P04,new FilterListFilter(FilterName.P04,FilterName.P04));
		filterData.put(FilterName.P05,new FilterListFilter(FilterName.P05,FilterName.P05));

		//Scenery
		filterData.put(FilterName.S01,new FilterListFilter(FilterName.S01,FilterName.S01));
		filterData.put(FilterName.S02,new FilterListFilter(FilterName.S02,FilterName.S02));
		filterData.put(FilterName.S03,new FilterListFilter(FilterName.S03,FilterName.S03));
		filterData.put(FilterName.S04,new FilterListFilter(FilterName.S04,FilterName.S04));

		//Vintage
		filterData.put(FilterName.V01,new FilterListFilter(FilterName.V01,FilterName.V01));
		filterData.put(FilterName.V02,new FilterListFilter(FilterName.V02,FilterName.V02));
		filterData.put(FilterName.V03,new FilterListFilter(FilterName.V03,FilterName.V03));
		filterData.put(FilterName.V04,new FilterListFilter(FilterName.V04,FilterName.V04));
		filterData.put(FilterName.V05,new FilterListFilter(FilterName.V05,FilterName.V05));
		filterData.put(FilterName.V06,new FilterListFilter(FilterName.V06,FilterName.V06));

		//Gorgeous
		filterData.put(FilterName.G01,new FilterListFilter(FilterName.G01,FilterName.G01));
		filterData.put(FilterName.G02,new FilterListFilter(FilterName.G02,FilterName.G02));
		filterData.put(FilterName.G03,new FilterListFilter(FilterName.G03,FilterName.G03));
		filterData.put(FilterName.G04,new FilterListFilter(FilterName.G04,FilterName.G04));
		filterData.put(FilterName.G05,new FilterListFilter(FilterName.G05,FilterName.G05));
		filterData.put(FilterName.G06,new FilterListFilter(FilterName.G06,FilterName.G06));
		filterData.put(FilterName.G07,new FilterListFilter(FilterName.G07,FilterName.G07));
		filterData.put(FilterName.G08,new FilterListFilter(FilterName.G08,FilterName.G08));

		// B02 and B01 get list entries here but no FilterInfo in FILTER_LIST_DATA, so a lookup of
		// either in the static map returns null.
		filterData.put(FilterName.B02,new FilterListFilter(FilterName.B02,FilterName.B02));
		filterData.put(FilterName.B01,new FilterListFilter(FilterName.B01,FilterName.B01));

	}

	static{
		// Runs once, when the class is first initialised and before any constructor, so
		// FILTER_LIST_DATA is already filled when the first instance exists.
		FILTER_LIST_DATA.put(FilterName.ORIGINAL, BasicFilterChain.getFilterInfo());
		
		FILTER_LIST_DATA.put(FilterName.P01, Portrait_01.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.P02, Portrait_02.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.P03, Portrait_03.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.P04, Portrait_04.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.P05, Portrait_05.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.S01, Scenery_01.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.S02, Scenery_02.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.S03, Scenery_03.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.S04, Scenery_04.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.V01, Vintage_01.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.V02, Vintage_02.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.V03, Vintage_03.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.V04, Vintage_04.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.V05, Vintage_05.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.V06, Vintage_06.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.G01, Gorgeous_01.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.G02, Gorgeous_02.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.G03, Gorgeous_03.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.G04, Gorgeous_04.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.G05, Gorgeous_05.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.G06, Gorgeous_06.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.G07, Gorgeous_07.getFilterInfo());
		FILTER_LIST_DATA.put(FilterName.G08, Gorgeous_08.getFilterInfo());
	}

	public ArrayList<FilterListFilter> getAllFilterList() {
		// Sized to the map so the list need not grow while every entry is copied.
		ArrayList<FilterListFilter> allFilters = new ArrayList<FilterListFilter>(filterData.size());
		// HashMap iteration order is unspecified, so the returned list need not match the order of
		// the puts in initFilterData.
		for (String key : filterData.keySet()) {
			FilterListFilter eachFilter =filterData.get(key);
			if(eachFilter!=null){
				allFilters.add(eachFilter);
			}
		}
		return allFilters;
	}
	/**
	 * SelectedFilterList 에서 갖고와서 드로잉 시키자.
	 */
	public ArrayList<FilterListFilter> getSelectedFilterList(ArrayList<SelectedFilterList.AliasInfo> selectedFilterList) {
		// The capacity comes from filterData, not from the selection, since the result can hold no
		// more distinct entries than the map.
		ArrayList<FilterListFilter> selectedFilters = new ArrayList<FilterListFilter>(filterData.size());
		for (SelectedFilterList.AliasInfo eachAliasInfo : selectedFilterList) {
			// Names with no entry in filterData are skipped without error, so the result can be
			// shorter than the selection.
			FilterListFilter eachFilter = filterData.get(eachAliasInfo.getFilterName());
			if(eachFilter!=null){
				// A null alias leaves the text as it stands, which may be an alias written by an
				// earlier call, because setText changes the shared entry itself.
				if(eachAliasInfo.getAlias()!=null){
					eachFilter.setText(eachAliasInfo.getAlias());
				}
				// The stored object is added rather than a copy, so a name that appears twice in
				// the selection adds the same entry twice, carrying the alias written last.
				selectedFilters.add(eachFilter);
			}
		}
		return selectedFilters;
	}
}
