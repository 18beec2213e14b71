/*
 * Callback pair notified when a view is shown and when it is hidden.
 */
package unnamed;

public interface ArticleViewVisibilityListener2 {
   void onShow();

   void onHide();
}
