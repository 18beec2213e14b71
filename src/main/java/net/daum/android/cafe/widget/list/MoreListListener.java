/*
 * Reports whether more rows exist past a count, and fetches the next page.
 */
package net.daum.android.cafe.widget.list;

public interface MoreListListener {
	public boolean hasMoreList(int cnt);
	public void more();
	public String getMoreDefaultMessage();
}
