/*
 * Callback interface with one no-argument method, onResetRippleHostView, that returns nothing.
 */
package unnamed;

public interface ItemKey2
{
	void onResetRippleHostView();
}
