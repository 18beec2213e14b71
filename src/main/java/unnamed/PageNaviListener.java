/*
 * Callbacks for page navigation: moving to the previous page, moving to the next page, and showing
 * the write form.
 */
package unnamed;

public interface PageNaviListener {
	public void onClickPageNaviPrev();
	public void onClickPageNaviNext();
	public void onShowWriteForm();
}
