/*
 * Callbacks for paging a comment list, where each load action takes a toLast flag.
 */
package net.daum.android.cafe.activity.comment.listener;

public interface OnCommentsLoadListener {
	
	boolean hasMoreList();
	
	String getMoreDefaultMessage();
	
	void more(boolean toLast);
	
	void refresh(boolean toLast);
	
	void load(boolean toLast);
	
}
