/*
 * One filter entry: its id, the module name it uses, and its parameter list, which is kept as
 * passed rather than copied.
 */
package net.daum.mf.imagefilter.loader;

import java.util.ArrayList;

public class FilterInfoFilter {

	private String id;
	private String module;
	private ArrayList<FilterInfoParam> params;
	
	public FilterInfoFilter(String id,String module,ArrayList<FilterInfoParam> params){
		
		this.id= id;
		this.module= module;
		this.params= params;
	}
	
	public String getId() {
		return id;
	}
	
	public String getModule() {
		return module;
	}
	
	public ArrayList<FilterInfoParam> getParams() {
		return params;
	}
}
